/*
 * Replaces BaseActivity's hook order: initHooks first obtains the view model, then calls fifteen
 * overridable hooks from readIntentExtras to loadData, so every hook can use viewModel. The
 * factory comes through a chain of three methods ending in createViewModel, which returns null
 * here and must be overridden somewhere in the chain.
 */
package com.soltano.commonlib.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.soltano.commonlib.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * A {@link BaseActivity} with a view model of the class named by its second type argument, made
 * by the factory the subclass gives before any hook runs.
 */
public class BaseMVVMActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB> {

    public VM viewModel, mViewModel;

    @Override
    @SuppressWarnings("unchecked")
    public void initHooks() {
        // Reads the direct generic superclass of the runtime class. For class PlanActivity extends
        // BaseMVVMActivity<PlanBinding, PlanViewModel>, index 1 is PlanViewModel. A subclass of
        // such an activity has a plain superclass and fails the ParameterizedType cast.
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // ViewModelProvider keyed on this activity returns the same instance after a configuration
        // change; both fields point to it.
        viewModel = mViewModel = new ViewModelProvider(this, createViewModelFactory()).get(type);
        readIntentExtras();
        initParams();
        initView();
        initAdapter();
        initData();
        refreshPlanInfo();
        initLoadView();
        initListener();
        initListeners();
        initObserver();
        initObservers();
        observeData();
        observeViewModel();
        observePlans();
        loadData();
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        return getViewModelFactory();
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return createViewModel();
    }

    public ViewModelProvider.Factory createViewModel() {
        return null;
    }

    public void readIntentExtras() {
    }

    public void initParams() {
    }

    public void initAdapter() {
    }

    public void refreshPlanInfo() {
    }

    public void initLoadView() {
    }

    public void initListeners() {
    }

    public void initObserver() {
    }

    public void initObservers() {
    }

    public void observeData() {
    }

    public void observeViewModel() {
    }

    public void observePlans() {
    }

    public void loadData() {
    }
}
