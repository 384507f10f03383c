/*
 * Runs the splash: a privacy consent dialog, then a sign-in or user-info request through
 * SplashViewModel, then a progress countdown that opens the body-information screen or the main
 * screen. The "app_privacy" preference decides the first step: initData shows the dialog, and
 * confirming it calls initAppAndLogin. A stored "user_token" makes initData call fetchUserInfo,
 * otherwise loginApp. The view model's navigation event reaches onStartSignal, which starts the
 * countdown that navigates. Its message event, like a missing network, shows the dialog that
 * finishes the activity. The "person_info" preference picks the target screen.
 */
package com.soltano.lightfasting.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ActivitySplashBinding;
import com.soltano.lightfasting.databinding.DialogPrivacyBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.infomation.BodyInformationActivity;
import com.soltano.lightfasting.ui.main.MainActivity;
import com.soltano.lightfasting.ui.person.activity.H5WebActivity;
import com.soltano.lightfasting.ui.splash.viewmodel.SplashViewModel;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.NetworkUtils;

import startup.AppInitializer;

import ui.dialog.LayoutDialog;

import common.AppState;
import prefs.PreferenceUtils;
import common.UserManager;

import util.StatusBarUtil;

import config.AppConstants;

/**
 * 启动页面
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseMVVMActivity<ActivitySplashBinding, SplashViewModel> {


    /**
     * Kept in a field so onTick can stop its own timer early and onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Grows on every countdown tick and is never reset: 0.2 per 20 ms tick over 15 s is about 750
     * × 0.2 = 150; in fast-start mode 0.5 per tick for about 5 s is about 250 × 0.5 = 125.
     */
    public float progress;

    /**
     * Held so onDestroy can dismiss the consent dialog if it is still showing.
     */
    public Dialog privacyDialog; // 隐私对话框
    /**
     * Handler for the view model's navigation event; the Void payload carries nothing, and the
     * countdown started here is what leaves the splash.
     */
    private void onStartSignal( Void ignored) {

        startCountdown();
    }

    /**
     * Waits for nothing itself; it picks the body-information screen until "person_info" is true,
     * the same choice the countdown makes.
     */
    private void navigateToNextScreen() {
        if (!PreferenceUtils.getBoolean("person_info", false)) {
            startActivity(BodyInformationActivity.class);
        } else {
            startActivity(MainActivity.class);
        }
        finish(); // Close the SplashActivity
    }
    @Override
    public void initStatusBar() {
        StatusBarUtil.applyTo(getWindow());
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivitySplashBinding createViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Skips the whole flow when the activity is already finishing.
        if (!isFinishing()) {
            // 第一步：检查隐私协议
            if (!PreferenceUtils.getBoolean("app_privacy", false)) {
                // Returning here leaves the request to the dialog's confirm button, through
                // initAppAndLogin.
                showPrivacyDialog(); // 显示隐私对话框
                return; // 等待用户同意隐私协议
            }

            // 第二步：用户已同意隐私协议，后续流程有网络才执行
            // 第三步：检查网络和用户信息
            String token = PreferenceUtils.getString("user_token", "");

            // Records the first start time only once; initAppAndLogin also writes it, so this
            // covers a stored consent without the flag.
            if (!PreferenceUtils.getBoolean("start_time_save", false)) {
                PreferenceUtils.putLong("start_time", System.currentTimeMillis());
                PreferenceUtils.putBoolean("start_time_save", true);
            }

            // 有 token，尝试获取用户信息
            if (!TextUtils.isEmpty(token)) {
                AppConstants.token = token; // 赋值给全局变量
                // Without a network no request is made, and the dialog's button finishes the
                // activity.
                if (!NetworkUtils.isConnected(this)) {
                    showNoNetworkDialog();
                    return;
                }
                viewModel.fetchUserInfo(); // 调用 ViewModel 的方法获取用户信息
            } else {
                if (!NetworkUtils.isConnected(this)) {
                    showNoNetworkDialog();
                    return;
                }
                // No stored token, so loginApp obtains one and stores it for the next launch.
                viewModel.loginApp();
            }
        }
    }

    @Override
    public void initObserver() {
        // 注册观察者，监听来自 ViewModel 的导航事件
        ((SplashViewModel) viewModel).getNavigationEvent().observe(this, this::onStartSignal);
        // A failed sign-in ends the splash through the same dialog as a missing network.
        viewModel.getMessageEvent().observe(this, message -> showNoNetworkDialog());
    }

    /**
     *  显示隐私对话框
     */
    public void showPrivacyDialog() {
        // 初始化 ViewBinding
        DialogPrivacyBinding dialogBinding = DialogPrivacyBinding.inflate(getLayoutInflater());
        privacyDialog = DialogUtils.createDialog(
                this, dialogBinding.getRoot(), 0.9f, 0.0f, Gravity.CENTER
        );
        // 设置不可取消
        privacyDialog.setCancelable(false);

        // 设置标题加粗
        dialogBinding.tvTitle.getPaint().setFakeBoldText(true);
        // 提取文本
        try {
            String appName = getResources().getString(R.string.app_name);
            String text = "欢迎您使用" + appName;
            dialogBinding.tvTitle.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置按钮点击事件
        dialogBinding.tvCancel.setOnClickListener(v -> {
            // Declining never stores "app_privacy", so the dialog returns on the next launch.
            privacyDialog.dismiss();
            finish(); // 关闭 SplashActivity
        });

        dialogBinding.tvConfirm.setOnClickListener(v -> {
            privacyDialog.dismiss();
            initAppAndLogin();
        });

        String xyString = "欢迎您使用我们的app，我们依据最新的法律法规、监管政策要求，更新了《用户协议》和《隐私政策》。";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(xyString);
        // The offsets are hard-coded against xyString: index 34 is the first bracket of 《用户协议》 and
        // 40 is just past its closing bracket, so any change to the text needs new offsets.
        spannableString.setSpan(new UserAgreementSpan(), 34, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers 《隐私政策》 from index 41 up to, but not including, the final full stop at 47.
        spannableString.setSpan(new PrivacyPolicySpan(), 41, 47, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // ClickableSpan.onClick only fires when the TextView uses LinkMovementMethod.
        dialogBinding.tvXy.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the default highlight drawn behind a tapped link with the R.color.translate
        // resource.
        dialogBinding.tvXy.setHighlightColor(getResources().getColor(R.color.translate));

        dialogBinding.tvXy.setText(spannableString);

        // 用户协议的 ClickableSpan
    }
    /**
     * An inner, non-static class so it can call the activity's startActivity; it opens
     * H5WebActivity with agreement = 1, and the privacy span sends 2.
     */
    public class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 1);
            startActivity(H5WebActivity.class,bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Both spans use the same color and drop the underline so the two links look alike.
            ds.setColor(Color.parseColor("#0091FF")); // 设置链接颜色
            ds.setUnderlineText(false); // 不显示下划线
        }
    }

    // 隐私政策的 ClickableSpan
    public class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 2);
            startActivity(H5WebActivity.class,bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#0091FF")); // 设置链接颜色
            ds.setUnderlineText(false); // 不显示下划线
        }
    }
    /**
     * Consent and start time are stored before the request, so a failed login still skips the
     * dialog on the next launch. The start time is overwritten here, not kept from an earlier
     * save.
     */
    public final void initAppAndLogin() {
        PreferenceUtils.putBoolean("app_privacy", true);
        PreferenceUtils.putBoolean("start_time_save", true);
        PreferenceUtils.putLong("start_time", System.currentTimeMillis());
        // Copies the user id into AppState only when loginType is 1.
        if(AppState.loginType==1){
            AppState.userId = UserManager.getInstance().getUserId();
        }
        AppInitializer.init();

        // 初始化用户数据
        if (TextUtils.isEmpty(PreferenceUtils.getString("user_deviceid", null))) {
            // With no stored "user_deviceid" the login waits 1000 ms. Either way this path always
            // calls loginApp, never fetchUserInfo.
            runDelayed(() -> viewModel.loginApp(), 1000);
        } else {
            viewModel.loginApp(); // 调用 ViewModel 方法
        }

    }
    public void scheduleNavigation() {

        // Navigates after 800 * 2 = 1600 ms, with no countdown.
        runDelayed(() -> navigateToNextScreen(), 800 * 2);
    }
    /**
     * Can't be dismissed by tapping outside, so the confirm button is the only way out, and it
     * always finishes the splash.
     */
    public final void showNoNetworkDialog() {
        new LayoutDialog.LayoutDialogBuilder(this, R.layout.dialog_no_network_layout).
                setCancelOutside(false).
                setClickableIds(R.id.confirm_button).
                setClickListener((which, dialog) -> {
                    dialog.dismiss();
                    finish();
                }).show();
    }

    /**
     * A 15 000 ms timer ticking every 20 ms. With AppState.fastStart non-zero it leaves once less
     * than 10 000 ms remain, about 5 s in; otherwise onFinish leaves after the full 15 s.
     */
    public final void startCountdown() {

        countDownTimer = new CountDownTimer(15000, 20) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (AppState.fastStart != 0) {

                    progress += 0.5F;
                } else {
                    progress += 0.2F;
                }
                binding.progress.setProgress(progress);
                if ((AppState.fastStart != 0) && millisUntilFinished < 10000) {
                    // Cancelled before navigating so onFinish can't later start a second screen.
                    countDownTimer.cancel();
                    if (!PreferenceUtils.getBoolean("person_info", false)) {
                        startActivity(BodyInformationActivity.class);
                    } else {
                        startActivity(MainActivity.class);
                    }
                    finish();
                }
            }

            @Override
            public void onFinish() {
                if (!PreferenceUtils.getBoolean("person_info", false)) {
                    startActivity(BodyInformationActivity.class);
                } else {
                    startActivity(MainActivity.class);
                }
                finish();
            }

        }.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer keeps its callbacks from starting screens after the activity is
        // gone; the dialog is dismissed so its window doesn't outlive the activity.
        super.onDestroy();
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the splash can only be left through the dialogs or the countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
