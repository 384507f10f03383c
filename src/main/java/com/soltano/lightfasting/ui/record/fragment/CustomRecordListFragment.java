/*
 * Lists the custom foods saved for one meal and lets the user pick one to log with an amount.
 * newInstance puts the meal index and position in the arguments and hands over a live data.
 * initView reads them back, falls back to the host's live data, and builds the list and its click
 * handling. initData then observes the repository's custom foods for that index and fills the
 * adapter. Confirming the dialog posts a FoodCustomBean to the shared live data, so whoever
 * observes it on the host side receives the pick.
 */
package com.soltano.lightfasting.ui.record.fragment;

import app.dao.FastingRepository;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.soltano.commonlib.base.BaseMVVMFragment;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.lightfasting.bean.FoodCustomBean;
import com.soltano.lightfasting.databinding.FragmentRecordCustomListBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.AddFoodDialog;
import com.soltano.lightfasting.ui.record.AddRecordListActivity;
import com.soltano.lightfasting.ui.record.RandomFoodActivity;
import com.soltano.lightfasting.ui.record.adapter.CustomListAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomRecordListFragment extends BaseMVVMFragment<FragmentRecordCustomListBinding, RecordViewModel> {
    /**
     * Receives one bean per confirmed pick. It is null after a system rebuild until initView
     * fetches the host's detail live data.
     */
    public SingleLiveData<FoodCustomBean> customLiveData;
    /**
     * Created in initView and used by initData's observer and the click handler, so neither may
     * run before initView.
     */
    public CustomListAdapter adapter;
    /**
     * Meal index as a numeric string, overwritten from the arguments in initView. initData parses
     * it, so a value such as "a" throws NumberFormatException.
     */
    public String foodIndex = "1";
    public String foodPosition = "1";

    /**
     * The system recreates fragments through this no-argument constructor, which is why the
     * indices travel in the arguments Bundle.
     */
    public CustomRecordListFragment() {
    }

    @Override
    public FragmentRecordCustomListBinding createBinding() {
        return FragmentRecordCustomListBinding.inflate(getLayoutInflater());
    }

    public void setCustomLiveData(SingleLiveData<FoodCustomBean> customLiveData) {
        this.customLiveData = customLiveData;
    }

    /**
     * The live data is kept on the instance, not in the arguments Bundle. A copy the system
     * rebuilds through the empty constructor keeps the indices, and initView takes the host's
     * live data again.
     */
    public static CustomRecordListFragment newInstance(SingleLiveData<FoodCustomBean> customLiveData, String foodIndex, String foodPosition) {
        Bundle args = new Bundle();
        args.putString("food_index", foodIndex);
        args.putString("food_position", foodPosition);
        CustomRecordListFragment fragment = new CustomRecordListFragment();
        fragment.setArguments(args);
        fragment.setCustomLiveData(customLiveData);
        return fragment;
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initData() {
        // Observes with this fragment as lifecycle owner, so updates stop once it is destroyed.
        // For example, foodIndex "2" queries the repository with 2.
        FastingRepository.getInstance()
                .getFoodCustomsByIndex(Integer.parseInt(foodIndex))
                .observe(this, new Observer<List<FoodCustomBean>>() {
                    @Override
                    public void onChanged(List<FoodCustomBean> foodBeans) {
                        // A list replaces the blank page that initView shows. A null or empty
                        // list never reaches the adapter; instead the refresh indicator is stopped
                        // and the empty view is shown.
                        if (null != foodBeans && foodBeans.size() > 0) {
                            loadService.showSuccess();
                            adapter.setList(foodBeans);
                        } else {
                            binding.swipeFresh.setRefreshing(false);
                            showEmptyView(binding.swipeFresh);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // getString returns null for a key that was never put, and the later equals calls and
        // parseInt would then fail, so the arguments must come from newInstance.
        foodIndex = bundle.getString("food_index");
        foodPosition = bundle.getString("food_position");
        if (customLiveData == null) {
            // The cast assumes the host is AddRecordListActivity; any other host throws
            // ClassCastException.
            customLiveData = ((AddRecordListActivity) requireActivity()).getDetailLive();
        }
        // The list starts on the blank page until the observer in initData shows success or the
        // empty view.
        showInitView(binding.swipeFresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CustomListAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The item is looked up by position again when confirm is pressed, not when tapped, so
        // this assumes the list has not changed while the dialog is open.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {

                List<AddFoodDialog.FoodUnit> units = new ArrayList<>();
                units.add(new AddFoodDialog.FoodUnit("克", 10000, 100.0));
                // Meal title by food index: 1 breakfast, 2 lunch, 3 dinner, otherwise extra meal
                AddFoodDialog.create(requireContext())
                        .setUnits(units)
                        .setTitle((foodIndex.equals("1") ? "早餐" : foodIndex.equals("2") ? "午餐" : foodIndex.equals("3") ? "晚餐" : "加餐"))
                        .bindFoodDetail(adapter.getItem(position)).setListener(new AddFoodDialog.AddFoodListener() {
                            @Override
                            public void onConfirm(int editNumber) {
                                // With no live data set the pick is dropped, yet the toast below
                                // still reports success.
                                if (customLiveData != null) {
                                    // Copies the tapped item's image, name, num, unit and calorie,
                                    // then appends the confirmed amount and the meal index. For
                                    // index "3" and an amount of 150, the bean ends with 150 and
                                    // "3".
                                    FoodCustomBean customBean = new FoodCustomBean(
                                            adapter.getItem(position).getImgUrl(),
                                            adapter.getItem(position).getName(),
                                            adapter.getItem(position).getNum(),
                                            adapter.getItem(position).getUnit(),
                                            adapter.getItem(position).getCalorie(),
                                            editNumber,
                                            foodIndex
                                    );
                                    customLiveData.setValue(customBean);
                                }
                                ToastUtil.show(getActivity(), "保存成功.");
                            }
                            @Override
                            public void onCancel() {

                            }
                        }).show();
            }
        });
        // Tapping the title opens the random food screen for the same meal, passing foodIndex
        // under the same key it was read from.
        binding.cbookTitleItem.setOnClickListener(view -> {
            Bundle extras = new Bundle();
            extras.putString("food_index", foodIndex);
            startActivity(RandomFoodActivity.class, extras);
        });
        // Pull-to-refresh is off; the list changes only when the repository's live data emits.
        binding.swipeFresh.setEnabled(false);
    }


}
