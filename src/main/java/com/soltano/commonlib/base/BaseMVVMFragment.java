package com.soltano.commonlib.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.soltano.commonlib.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * A {@link BaseFragment} with a view model of its own, of the class named by its second type
 * argument. The hooks run arguments and views first, then data, listeners and observers; the
 * first time the fragment shows, the lazy-load hooks run.
 */
public class BaseMVVMFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB> {

    public VM viewModel;
    public boolean loaded;

    @Override
    @SuppressWarnings("unchecked")
    public void initHooks() {
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        viewModel = new ViewModelProvider(this, createViewModelFactory()).get(type);
        loaded = false;
        readArguments();
        initView();
        initViews();
        setupViews();
        initData();
        initPageListener();
        initListener();
        bindListeners();
        bindPrimaryListeners();
        bindSecondaryListeners();
        initObserver();
        initObservers();
        observeData();
        observeViewModel();
        observeViewModels();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            runLazyLoads();
        }
    }

    private void runLazyLoads() {
        lazyLoad();
        onLazyLoad();
        requestData();
    }

    /** Runs the load hooks of the page's start again. */
    @Override
    public void onReload() {
        super.onReload();
        runLazyLoads();
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        return getViewModelFactory();
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return null;
    }

    public void initPageListener() {
    }

    public void bindPrimaryListeners() {
    }

    public void bindSecondaryListeners() {
    }

    public void initObserver() {
    }

    public void initObservers() {
    }

    public void observeViewModel() {
    }

    public void observeViewModels() {
    }

    public void lazyLoad() {
    }

    public void onLazyLoad() {
    }

    public void requestData() {
    }

    public void onDetachView() {
    }

    @Override
    public void onDestroyView() {
        onDetachView();
        super.onDestroyView();
    }
}
