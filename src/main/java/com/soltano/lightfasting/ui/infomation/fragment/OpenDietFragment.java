/*
 * Asks whether to turn on fasting and diet reminders. The open-now button saves both reminder
 * flags as true and requests a permission, moving on once a result returns. Talk-later moves on at
 * once and leaves the flags alone. Moving on means calling the shared next-step event in
 * AppDataManager.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.view.View;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentOpenDietBinding;
import com.soltano.lightfasting.util.AppDataManager;

import java.util.List;

import permission.PermissionRequester;

import prefs.PreferenceUtils;

public class OpenDietFragment extends BaseFragment<FragmentOpenDietBinding> implements View.OnClickListener {
    // Moves on to the next step whatever the permission result is.
    public static void onPermissionResult(List<String> permissions, boolean allGranted) {
        AppDataManager.getInstance().getNextStepEvent().call();
    }

    @Override
    public FragmentOpenDietBinding createBinding() {
        return FragmentOpenDietBinding.inflate(getLayoutInflater());
    }

    public static OpenDietFragment newInstance() {
        return new OpenDietFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Both buttons share the onClick below, which tells them apart by view identity.
        binding.openNow.setOnClickListener(this);
        binding.talkLater.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.openNow) {
            // The flags are written before the request, so they stay on even when the permission
            // is refused.
            PreferenceUtils.putBoolean("fasting_remind", true);
            PreferenceUtils.putBoolean("diet_remind", true);
            PermissionRequester.with(this).permission("android.permission.NOTIFICATION_SERVICE")
                    .request(OpenDietFragment::onPermissionResult);
        }
        if (v == binding.talkLater) {
            AppDataManager.getInstance().getNextStepEvent()
                    .call();
        }
    }
}
