/*
 * Collects feedback text and an email address, validates them, and sends them through
 * PersonViewModel.sendFeedback. The screen closes as soon as the view model's feedback event
 * emits, after showing a toast.
 */
package com.soltano.lightfasting.ui.person.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ActivityFeedBackBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;
import com.soltano.lightfasting.util.AppUtils;
import com.soltano.lightfasting.util.ToastUtil;

public class FeedbackActivity extends BaseMVVMActivity<ActivityFeedBackBinding, PersonViewModel> implements View.OnClickListener {

    @Override
    public void observeData() {
        // Any emission counts as success, and the Void payload is ignored.
        viewModel.getFeedbackEvent().observe(this, it -> onSubmitSuccess(it));
    }

    private void onSubmitSuccess(Void it) {
        ToastUtil.show(FeedbackActivity.this, "反馈成功");
        finish();
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityFeedBackBinding inflateBinding() {
        return ActivityFeedBackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvCommit) {
            submitFeedback();
        }
    }

    /**
     * Content is checked before the email. Each failure shows its own toast and returns without
     * sending.
     */
    public final void submitFeedback() {
        String subContent = binding.meSubContent.getText().toString().trim();
        String mailbox = binding.etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(subContent)) {
            ToastUtil.show(FeedbackActivity.this, getString(R.string.feedback_content));
            return;
        }

        // An empty address is rejected here before AppUtils.isValid is consulted.
        if (TextUtils.isEmpty(mailbox) || !AppUtils.isValid(mailbox)) {
            ToastUtil.show(FeedbackActivity.this, getString(R.string.feedback_email));
            return;
        }

        // Disabled so repeated taps cannot send duplicate feedback while the request runs. The
        // button is also passed to the view model.
        binding.tvCommit.setEnabled(false);

        viewModel.sendFeedback(FeedbackActivity.this, binding.tvCommit, subContent, mailbox);
    }
}
