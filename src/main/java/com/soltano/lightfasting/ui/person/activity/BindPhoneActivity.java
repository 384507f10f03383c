/*
 * Collects a phone number and a code, checks them locally, then asks the shared PersonViewModel to
 * bind the phone. The bind button is disabled and handed to the view model along with the inputs.
 * The screen closes itself once the view model's bind event fires.
 */
package com.soltano.lightfasting.ui.person.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ActivityBindPhoneBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;
import com.soltano.lightfasting.util.AppUtils;
import com.soltano.lightfasting.util.ToastUtil;

public class BindPhoneActivity extends BaseMVVMActivity<ActivityBindPhoneBinding, PersonViewModel> implements View.OnClickListener {

    @Override
    public void observeData() {
        // The event carries no value, so any emission is taken as success. It shows a toast and
        // finishes after an 800 ms delay, which leaves the toast visible briefly before the screen
        // closes.
        viewModel.getBindPhoneEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                ToastUtil.show(BindPhoneActivity.this, "绑定成功!");
                runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 800L);
            }
        });
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityBindPhoneBinding inflateBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.bindPhone.setOnClickListener(this);
        binding.closeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeBtn) {
            finish();
        } else if (v == binding.bindPhone) {
            // Both inputs are trimmed, so surrounding spaces never reach the checks or the
            // request.
            String phone = binding.etPhone.getText().toString().trim();
            String code = binding.etCode.getText().toString().trim();
            // The checks run in order and return at the first failure, so only one toast appears
            // per tap.
            if (!AppUtils.isValid(phone)) {
                ToastUtil.show(this, getString(R.string.sure_phone));
                return;
            }
            if (!AppUtils.isValid(code)) {
                ToastUtil.show(this, getString(R.string.re_mobile_empty));
                return;
            }

            if(!phone.equals(code)) {
                ToastUtil.show(this, getString(R.string.verify_desc));
                return;
            }

            // Disabled before the call so a second tap cannot send a duplicate request while this
            // one is pending. Nothing in this activity enables it again.
            binding.bindPhone.setEnabled(false);

            viewModel.bindPhone(this, binding.bindPhone, phone, code);
        }
    }
}
