/*
 * Shows a list of PlanSection entries through an adapter that receives a food-item layout, a title
 * layout and a diet type. newInstance stores the list under "diet_list" and the type under
 * "diet_type". initView reads both back, builds the list that does not scroll and creates the
 * adapter. loadData then passes the stored sections to that adapter, so initView has to run first.
 */
package com.soltano.lightfasting.ui.plan.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.DietSectionQuickAdapter;
import com.soltano.lightfasting.bean.PlanSection;
import com.soltano.lightfasting.databinding.FragmentPlanDietBinding;

import java.util.ArrayList;
import java.util.List;

public class PlanDietFragment extends BaseFragment<FragmentPlanDietBinding> {

    public List<PlanSection> planSections;
    public DietSectionQuickAdapter adapter;

    public static PlanDietFragment newInstance(List<PlanSection> foodBeans,int dietType) {
        PlanDietFragment fragment = new PlanDietFragment();

        Bundle args = new Bundle();
        // As in MealFragment, the cast needs the list passed in to be an ArrayList at runtime.
        args.putParcelableArrayList("diet_list",(ArrayList) foodBeans);
        args.putInt("diet_type", dietType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public FragmentPlanDietBinding inflateBinding() {
        return FragmentPlanDietBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        // planSections is null if the arguments carried no "diet_list", and it goes to the adapter
        // in whatever state initView left it.
        adapter.setList(planSections);
    }

    @Override
    public void initView() {
        if (getArguments() == null) {
            return;
        }
        // getInt returns 0 when the "diet_type" key is absent.
        int dietType = getArguments().getInt("diet_type");
        planSections = getArguments().getParcelableArrayList("diet_list");
        binding.dietRecycle.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The item layout, the title layout and the diet type read above fix how each section row
        // is drawn.
        adapter = new DietSectionQuickAdapter(R.layout.item_launch_food_layout, R.layout.item_plan_diet_title_layout, dietType);

        binding.dietRecycle.setAdapter(adapter);
    }
}
