/*
 * Lists the day-by-day plan sections returned by PlanViewModel, with a header whose select button
 * opens PlanDetailActivity for the current plan. initData requests the list for planKey, creates
 * the sectioned adapter and adds the header; observers then feed sections into the adapter and
 * keep planBean and planType current. Tapping a non-title row or the header button starts
 * PlanDetailActivity with request code 257, and RESULT_OK for that code is passed back to this
 * screen's caller before it finishes. initData must run before initListener, since the adapter is
 * created there.
 */
package com.soltano.lightfasting.ui.plan;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.PlanSectionQuickAdapter;
import com.soltano.lightfasting.bean.PlanBean;
import com.soltano.lightfasting.bean.PlanSection;
import com.soltano.lightfasting.databinding.ActivityPlanListBinding;
import com.soltano.lightfasting.databinding.ViewExclusivePlanHeaderLayoutBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PlanListActivity extends BaseMVVMActivity<ActivityPlanListBinding, PlanViewModel> implements View.OnClickListener {
    public ViewExclusivePlanHeaderLayoutBinding headerLayoutBinding;
    public PlanSectionQuickAdapter planAdapter;
    public String planKey;
    /**
     * Stays null until the view model delivers a plan; header taps are ignored until then.
     */
    public PlanBean planBean;
    /**
     * Starts as "0" until the current-plan-id observer delivers a value; it is handed to
     * PlanDetailActivity with each launch.
     */
    public String planType = "0";

    @Override
    public void observeViewModel() {
        viewModel.getPlanSectionsLiveData().observe(this, new Observer<List<PlanSection>>() {
            @Override
            public void onChanged(List<PlanSection> planSections) {
                // setList replaces the adapter's sections with each emitted list.
                planAdapter.setList(planSections);
            }
        });
        viewModel.getPlanBeanLiveData().observe(this, new Observer<PlanBean>() {
            @Override
            public void onChanged(PlanBean planBean) {
                PlanListActivity.this.planBean = planBean;
            }
        });
        viewModel.getCurrentPlanIdLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                PlanListActivity.this.planType = s;
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * The activity itself is the click listener, and onClick tells the select button apart by
     * comparing the view with this binding's field.
     */
    public final View createHeaderView() {
        headerLayoutBinding = ViewExclusivePlanHeaderLayoutBinding.inflate(getLayoutInflater());
        headerLayoutBinding.selectPlan.setOnClickListener(this);
        return headerLayoutBinding.getRoot();
    }

    @Override
    public ActivityPlanListBinding getViewBinding() {
        return ActivityPlanListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewModel.getPlanList(planKey);
        // Created here rather than in initView, so initListener, which attaches the item click
        // listener, depends on initData having run first.
        this.planAdapter = new PlanSectionQuickAdapter(R.layout.item_day_plan_layout, R.layout.item_day_plan_title_layout);
        binding.planRecycle.setAdapter(planAdapter);
        planAdapter.addHeaderView(createHeaderView());
    }

    @Override
    public void initView() {
        binding.planRecycle.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {
        planAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Section titles are items in the same list; only non-title rows carry a PlanBean
                // that can be opened.
                PlanSection item = (PlanSection) adapter.getData().get(position);
                if (!item.isHeader()) {
                    PlanBean planBean = (PlanBean) item.getObject();
                    // Request code 257 is the one onActivityResult checks to pass a started plan
                    // back up.
                    PlanDetailActivity.start(PlanListActivity.this, planBean, planType, 257);
                }
            }
        });
    }

    /**
     * The caller's requestCode identifies the RESULT_OK this screen sets when a plan is started
     * from its detail screen.
     */
    public static void launch(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PlanListActivity.class), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A RESULT_OK from the detail screen is forwarded as this screen's own result and the
        // screen closes, so the outcome reaches the activity that called launch.
        if (resultCode == RESULT_OK && requestCode == 257) {
            Log.e("requestCode", "onActivityResult 开始计划");
            setResult(RESULT_OK);
            finish();
        }
        // Runs for every result, including the forwarded one, so the base class still sees all
        // results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v == headerLayoutBinding.selectPlan) {
            // A tap before the plan observer has delivered a value does nothing.
            if (planBean == null) return;
            PlanDetailActivity.start(this, planBean, planType, 257);
        }
    }
}
