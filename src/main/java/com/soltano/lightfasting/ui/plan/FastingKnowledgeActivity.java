/*
 * Shows a vertical list of fasting knowledge entries taken from the FastingStateProvider
 * singleton. initView creates the adapter and attaches it to the RecyclerView, and initData then
 * fills it, so initView has to run before initData or the adapter field is still null.
 */
package com.soltano.lightfasting.ui.plan;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.adapter.KnowledgeAdapter;
import com.soltano.lightfasting.databinding.ActivityFastingKnowledgeBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;
import com.soltano.lightfasting.util.FastingStateProvider;

public class FastingKnowledgeActivity extends BaseMVVMActivity<ActivityFastingKnowledgeBinding, PlanViewModel> {
    public KnowledgeAdapter knowledgeAdapter;
    /**
     * Nothing is observed here; the list comes straight from the provider, not from PlanViewModel.
     */
    @Override
    public void observeViewModel() {

    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityFastingKnowledgeBinding getViewBinding() {
        return ActivityFastingKnowledgeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // setList replaces whatever the adapter held, so running this again shows the provider's
        // current list rather than appending to it.
        knowledgeAdapter.setList(FastingStateProvider.getInstance().getKnowledgeList());
    }

    @Override
    public void initView() {
        knowledgeAdapter = new KnowledgeAdapter();
        binding.knowRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.knowRecycle.setAdapter(knowledgeAdapter);
    }
}
