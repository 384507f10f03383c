/*
 * Shows one paged, pull-to-refresh list of sport items for a given date and lets the user pick an
 * item and a count in a dialog, posting the choice as a FoodSportBean to the sport live data. The
 * live data comes from the factory or, when absent, from the host activity in initView, which also
 * builds the adapter and the paging cursor. Refresh, load-more and initData all ask the view model
 * for sport pages. The observer replaces or appends rows, ends or completes load-more, and
 * advances pageInfo.
 */
package com.soltano.lightfasting.ui.record.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.commonlib.base.BaseMVVMFragment;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PageInfo;
import com.soltano.lightfasting.bean.FoodSportBean;
import com.soltano.lightfasting.databinding.FragmentRecordAddListBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.AddFoodDialog;
import com.soltano.lightfasting.ui.record.AddRecordListActivity;
import com.soltano.lightfasting.ui.record.adapter.SportListAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtil;

import entity.SportRecordPage;

import widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Same binding and view model as RecordListFragment; only the sport request and the sport event
 * are used here.
 */
public class SportListFragment extends BaseMVVMFragment<FragmentRecordAddListBinding, RecordViewModel> {

    public SportListAdapter adapter;
    /**
     * Read only by the first request in initData.
     */
    public int page = 1;
    /**
     * Requested page size and the threshold below which a page counts as the last.
     */
    public int pageSize = 10;
    /**
     * Paging cursor shared by the listeners and the observer; it moves only after a non-empty
     * page.
     */
    public PageInfo pageInfo;
    /**
     * Channel the confirm handler posts to; while it is null, confirming posts nothing.
     */
    public SingleLiveData<FoodSportBean> sportLiveData;
    public String currentDate;

    /**
     * Uses the same argument keys as RecordListFragment, but this fragment reads only current_date
     * from them. The live data is kept in a field, not in the bundle; a copy the system rebuilds
     * takes the host's again in initView.
     */
    public static SportListFragment newSportInstance(SingleLiveData<FoodSportBean> sportLiveData, String index, String pos, String date) {
        SportListFragment fragment = new SportListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("food_index", index);
        bundle.putString("food_position", pos);
        bundle.putString("current_date", date);
        fragment.setArguments(bundle);
        fragment.setSportLiveData(sportLiveData);
        return fragment;
    }

    @Override
    public FragmentRecordAddListBinding createViewBinding() {
        return FragmentRecordAddListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
    // Requires arguments from the factory; only current_date is read from them here.
    Bundle arguments = getArguments();
        currentDate = arguments.getString("current_date");
        // The cast means the host activity must be an AddRecordListActivity whenever the field is
        // still null.
        if (sportLiveData == null) {
            sportLiveData = ((AddRecordListActivity) requireActivity()).getSportLive();
        }
        pageInfo = new PageInfo();
        binding.collectRecycle.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SportListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint({"NotifyDataSetChanged"})
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                List<AddFoodDialog.FoodUnit> foodUnits = new ArrayList<>();
                // Every item gets the same single unit with the fixed label and values shown, none
                // of them taken from the item.
                foodUnits.add(new AddFoodDialog.FoodUnit("分钟", 10000, 100.0));
                AddFoodDialog addFoodDialog = AddFoodDialog.create(requireContext())
                        .setTitle("运动")
                        .bindFoodItem(SportListFragment.this.adapter.getItem(i))
                        .setUnits(foodUnits)
                        .setListener(new AddFoodDialog.AddFoodListener() {
                            @Override
                            public void onConfirm(int counterValue) {
                                if (sportLiveData != null) {
                                    // Unlike the meal beans, the quantity passed is the item's
                                    // sportQuantity. Calorie is copied after construction because
                                    // it is not a constructor argument.
                                    FoodSportBean foodBean = new FoodSportBean(currentDate,
                                            System.currentTimeMillis(),
                                            SportListFragment.this.adapter.getItem(i).name,
                                            SportListFragment.this.adapter.getItem(i).id,
                                            counterValue,
                                            SportListFragment.this.adapter.getItem(i).sportQuantity,
                                            SportListFragment.this.adapter.getItem(i).unit,
                                            SportListFragment.this.adapter.getItem(i).image);
                                    foodBean.calorie = SportListFragment.this.adapter.getItem(i).calorie;
                                    sportLiveData.setValue(foodBean);
                                }
                                // Shown even when no bean was posted.
                                ToastUtil.show(getActivity(), "保存成功.");
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                addFoodDialog.show();
            }
        });
        adapter.setAnimationEnable(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        binding.collectRecycle.setAdapter(adapter);
        binding.swipeFresh.setColorSchemeColors(getResources().getColor(R.color.color_8B80FA));
    }

    @Override
    public void initListener() {
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more stays off until the observer sees a non-null response, so it cannot
                // overlap the refresh.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                pageInfo.reset();
                viewModel.fetchSportPage(pageInfo.getPage(), pageSize, "");
            }
        });
        // Asks for pageInfo's current page, which moves only after a non-empty response, so a
        // retry after a null result requests the same page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.fetchSportPage(pageInfo.getPage(), pageSize, "");
            }
        });
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initData() {
        showLoading(binding.swipeFresh);
        // The first request uses the fixed page field; pageInfo, made in initView, has not been
        // advanced yet.
        viewModel.fetchSportPage(page, pageSize, "");
    }

    @Override
    public void onReload() {
    }

    @Override
    public void initObserver() {
        viewModel.getSportEvent().observe(this, new Observer<SportRecordPage>() {
            @Override
            public void onChanged(SportRecordPage data) {
                // A null page means failure and shows the error view, whichever page was being
                // loaded.
                if (data != null) {
                    binding.swipeFresh.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (data.getList() != null && data.getList().size() > 0) {
                        loadService.showSuccess();
                        // A first page replaces the rows and a later page is appended; the cursor
                        // is advanced only after this choice.
                        if (pageInfo.isFirstPage()) {
                            adapter.setNewInstance(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                        // With pageSize 10, a page of 4 rows ends load-more. A page of exactly 10
                        // leaves it open, and an empty next page then ends it in the branch below.
                        if (data.getList().size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        pageInfo.nextPage();
                    } else {
                        // An empty first page shows the empty view; an empty later page only ends
                        // load-more.
                        if (pageInfo.isFirstPage()) {
                            showEmptyView(binding.swipeFresh);
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    showErrorView(binding.swipeFresh);
                }
            }
        });
    }

    /**
     * Used by the factory; the value is held only by this instance, not in the arguments.
     */
    public void setSportLiveData(SingleLiveData<FoodSportBean> sportLiveData) {
        this.sportLiveData = sportLiveData;
    }
}
