/*
 * Shows one of three fixed web pages chosen by the integer "agreement" extra, and tears down its
 * WebView when the activity is destroyed. Callers pass 1, 2 or 3.
 */
package com.soltano.lightfasting.ui.person.activity;

import com.soltano.commonlib.base.BaseActivity;
import com.soltano.lightfasting.databinding.ActivityH5WebBinding;

public class H5WebActivity extends BaseActivity<ActivityH5WebBinding> {

    @Override
    public ActivityH5WebBinding inflateBinding() {
        return ActivityH5WebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Timers are resumed because clearWebView pauses them, and WebView timers are shared by
        // every WebView in the process.
        binding.webView.resumeTimers();
        // A missing extra defaults to 0. Zero, or any value other than 1 to 3, matches no case and
        // loads nothing, leaving the view blank.
        int agreement = getIntent().getIntExtra("agreement", 0);
        switch (agreement) {
            case 1:
                binding.webView.loadUrl("https://app.vendor.example/agreement.html");
                break;
            case 2:
                binding.webView.loadUrl("https://app.vendor.example/terms.html");
                break;
            case 3:
                binding.webView.loadUrl("https://app.vendor.example/vip_policy");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearWebView();
    }

    /**
     * Clears views, history and the disk cache, loads a blank page and pauses timers before
     * destroying the WebView. The WebView must not be used after destroy.
     */
    public final void clearWebView() {
        binding.webView.removeAllViews();
        binding.webView.clearHistory();
        binding.webView.clearCache(true);
        binding.webView.loadUrl("about:blank");
        binding.webView.pauseTimers();
        binding.webView.destroy();
    }
}
