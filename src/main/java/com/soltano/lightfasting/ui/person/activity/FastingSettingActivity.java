/*
 * Settings menu that routes each row tap to a screen or an action. Most rows open other
 * activities. The member privacy row reuses H5WebActivity with agreement value 3. The display-size
 * row hands off to the system display settings, and the customer service row is delegated to
 * PersonViewModel.getCustomClient. The update row only shows a toast and makes no request.
 * observeData and initData are empty, so the view model serves only the customer service call.
 */
package com.soltano.lightfasting.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityFastingSettingBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.member.MemberHistoryActivity;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;
import com.soltano.lightfasting.util.ToastUtil;

public class FastingSettingActivity extends BaseMVVMActivity<ActivityFastingSettingBinding, PersonViewModel> implements View.OnClickListener {

    @Override
    public void observeData() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityFastingSettingBinding inflateBinding() {
        return ActivityFastingSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Every listed row shares this activity's onClick, which tells the rows apart by comparing
        // the clicked view with each binding field.
        binding.tvUpdate.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        binding.tvSize.setOnClickListener(this);
        binding.tvMemberPrivacy.setOnClickListener(this);
        binding.tvCustomer.setOnClickListener(this);
        binding.tvHistory.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvUpdate) {
            ToastUtil.show(FastingSettingActivity.this, "当前已是最新版本！");
        } else if (v == binding.tvAbout) {
            startActivity(AboutUsActivity.class);
        } else if (v == binding.tvSize) {
            // Uses the standard Settings intent action, so the screen that opens belongs to the
            // system, not to the app.
            startActivity(new Intent(
                    Settings.ACTION_DISPLAY_SETTINGS));//打开系统显示设置
        } else if (v == binding.tvMemberPrivacy) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 3);
            startActivity(H5WebActivity.class, bundle);
        } else if (v == binding.tvCustomer) {
            // The view model receives the activity itself, and decides there what to show or open.
            viewModel.getCustomClient(FastingSettingActivity.this);
        } else if (v == binding.tvHistory) {
            startActivity(MemberHistoryActivity.class);
        } else if (v == binding.tvFeedback) {
            startActivity(FeedbackActivity.class);
        }
    }
}
