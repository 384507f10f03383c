/*
 * Gives fragments a fixed start-up order over a view binding. onAttach keeps the context and host
 * activity, onCreateView builds the binding and returns its root, and onViewCreated runs
 * initHooks. initHooks calls nine empty hooks in a set order, ending with loadData, which onReload
 * calls again. A LoadService shows status pages over one view; onDestroyView calls onRelease and
 * then drops the LoadService.
 */
package com.soltano.commonlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.soltano.commonlib.status.BlankStatus;
import com.soltano.commonlib.status.EmptyStatus;
import com.soltano.commonlib.status.ErrorStatus;
import com.soltano.commonlib.status.LoadingStatus;
import com.soltano.commonlib.widget.call.CallBack;
import com.soltano.commonlib.widget.call.LoadService;

/**
 * A fragment over a view binding. Once its view exists the hooks run in this order: arguments,
 * data, views, listeners, observers.
 */
public class BaseFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;
    /**
     * Set in onAttach, with activity below, before any view exists, so every hook can use both.
     */
    public Context context;
    public FragmentActivity activity;
    public LoadService loadService;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflateBinding returns null here, so a subclass must override a link of this chain or
        // getRoot throws. The inflater and container are not passed on, so the subclass inflates
        // by its own means.
        binding = createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initHooks();
    }

    /**
     * Runs on every onViewCreated, so all hooks run again each time the view is recreated, for
     * example when the fragment comes back from the back stack.
     */
    public void initHooks() {
        readArguments();
        initData();
        initView();
        initViews();
        setupViews();
        initListener();
        bindListeners();
        observeData();
        loadData();
    }

    public VB createBinding() {
        return createViewBinding();
    }

    public VB createViewBinding() {
        return inflateBinding();
    }

    public VB inflateBinding() {
        return null;
    }

    public void readArguments() {
    }

    public void initData() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void initListener() {
    }

    public void bindListeners() {
    }

    public void observeData() {
    }

    public void loadData() {
    }

    public void onRelease() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(context, cls).putExtras(bundle));
    }

    public void showInitView(View view) {
        showStatus(view, BlankStatus.class);
    }

    public void showLoading(View view) {
        showStatus(view, LoadingStatus.class);
    }

    public void showEmptyView(View view) {
        showStatus(view, EmptyStatus.class);
    }

    public void showErrorView(View view) {
        showStatus(view, ErrorStatus.class);
    }

    /**
     * The first call's view is the one wrapped; until onDestroyView clears the field, later calls
     * reuse it and ignore their view.
     */
    public void showStatus(View view, Class<? extends CallBack> status) {
        if (loadService == null) {
            loadService = new LoadService(view, this::onReload);
        }
        loadService.showCallback(status);
    }

    /**
     * A tap on the empty or error page: the page's load runs again, unless the page reloads its own way.
     */
    public void onReload() {
        loadData();
    }

    @Override
    public void onDestroyView() {
        // onRelease runs before super, while the view and binding still exist.
        onRelease();
        super.onDestroyView();
        // Cleared so that a recreated view gets a LoadService of its own instead of one wrapping
        // the old view.
        loadService = null;
    }
}
