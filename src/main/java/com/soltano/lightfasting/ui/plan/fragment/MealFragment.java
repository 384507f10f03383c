/*
 * Shows a list of FoodBean items in a vertical list that does not scroll by itself. newInstance
 * stores the list in the arguments under "food_list". initView sets up the RecyclerView and
 * creates the adapter. loadData later reads the list back and hands it to that adapter, so
 * initView has to run before loadData.
 */
package com.soltano.lightfasting.ui.plan.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.lightfasting.adapter.LaunchFoodAdapter;
import com.soltano.lightfasting.bean.FoodBean;
import com.soltano.lightfasting.databinding.FragmentMealBinding;

import java.util.ArrayList;
import java.util.List;

public class MealFragment extends BaseFragment<FragmentMealBinding> {

    public List<FoodBean> foodBeans;
    public LaunchFoodAdapter adapter;

    public static MealFragment newInstance(List<FoodBean> foodBeans) {
        MealFragment fragment = new MealFragment();

        Bundle args = new Bundle();
        // The cast only works if the list passed in is an ArrayList at runtime; any other List
        // type fails the cast.
        args.putParcelableArrayList("food_list", (ArrayList) foodBeans);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public FragmentMealBinding inflateBinding() {
        return FragmentMealBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        if (getArguments() == null) {
            return;
        }
        foodBeans = getArguments().getParcelableArrayList("food_list");
        Log.e("-main-", "foodBeans===>foodBeans" + foodBeans);

        // A null or empty list leaves the adapter as it was, so it keeps whatever rows it already
        // held.
        if (foodBeans != null && foodBeans.size() > 0) {
            adapter.setList(foodBeans);
        }
    }

    @Override
    public void initView() {
        // The layout manager turns off vertical scrolling, so this list never scrolls on its own.
        binding.recipeRecycle.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new LaunchFoodAdapter();
        binding.recipeRecycle.setAdapter(adapter);
    }
}
