/*
 * Gives activities a fixed start-up order: onCreate calls initWindow and initStatusBar before the
 * binding exists, sets the binding's root as content, then initHooks runs initView, initData and
 * initListener. Subclasses override only the empty hooks they need. A main-thread Handler backs
 * runDelayed and is emptied in onDestroy. One LoadService, made on first use with onReload as its
 * callback, swaps status pages over a view.
 */
package com.soltano.commonlib.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.soltano.commonlib.status.BlankStatus;
import com.soltano.commonlib.status.EmptyStatus;
import com.soltano.commonlib.status.ErrorStatus;
import com.soltano.commonlib.widget.call.CallBack;
import com.soltano.commonlib.widget.call.LoadService;

/**
 * An activity over a view binding. onCreate sets the binding's root as the content, then runs the
 * hooks in this order: views, data, listeners, observers.
 */
public class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Three names for one binding object, all assigned together in onCreate.
     */
    public VB binding, mBinding, vb;
    public LoadService loadService;
    /**
     * Bound to the main looper, so runnables given to runDelayed run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        // The binding comes from a chain ending in inflateBinding, which returns null here. A
        // subclass must override one link of that chain, or getRoot on the next line throws
        // NullPointerException.
        binding = mBinding = vb = createBinding();
        setContentView(binding.getRoot());
        initHooks();
    }

    public void initHooks() {
        initView();
        initData();
        initListener();
    }

    public VB createBinding() {
        return createViewBinding();
    }

    public VB createViewBinding() {
        return getViewBinding();
    }

    public VB getViewBinding() {
        return inflateBinding();
    }

    public VB inflateBinding() {
        return null;
    }

    public void initWindow() {
    }

    public void initStatusBar() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void runDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void showInitView(View view) {
        showStatus(view, BlankStatus.class);
    }

    public void showEmptyView(View view) {
        showStatus(view, EmptyStatus.class);
    }

    public void showErrorView(View view) {
        showStatus(view, ErrorStatus.class);
    }

    /**
     * Only the first call's view is wrapped; later calls reuse that LoadService and ignore their
     * view argument.
     */
    public void showStatus(View view, Class<? extends CallBack> status) {
        if (loadService == null) {
            loadService = new LoadService(view, this::onReload);
        }
        loadService.showCallback(status);
    }

    /**
     * A tap on the empty or error page.
     */
    public void onReload() {
    }

    @Override
    protected void onDestroy() {
        // Removes every pending runDelayed runnable so none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
