/*
 * Shows one paged, pull-to-refresh list of food items for a meal and date (or of sport items when
 * the index is "5") and lets the user pick an item and a count in a dialog. Each factory stores
 * the meal index, position and date in the arguments and attaches one SingleLiveData. initView
 * takes that live data from the host activity when it is absent, then builds the adapter, whose
 * confirm handler builds a bean for the attached meal and posts it. initListener, initData and
 * initObserver share pageInfo. Requests go out through the view model, and the observer replaces
 * or appends rows, ends or completes load-more, and advances the page.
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
import com.soltano.lightfasting.bean.FoodAddBean;
import com.soltano.lightfasting.bean.FoodAfterBean;
import com.soltano.lightfasting.bean.FoodEveningBean;
import com.soltano.lightfasting.bean.FoodMorningBean;
import com.soltano.lightfasting.databinding.FragmentRecordAddListBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.AddFoodDialog;
import com.soltano.lightfasting.ui.record.AddRecordListActivity;
import com.soltano.lightfasting.ui.record.adapter.RecordListAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtil;

import entity.FoodRecordPage;

import widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Uses the shared record-list layout binding and RecordViewModel; the view model comes from the
 * application-wide factory in createViewModelFactory.
 */
public class RecordListFragment extends BaseMVVMFragment<FragmentRecordAddListBinding, RecordViewModel> {

    public RecordListAdapter adapter;
    /**
     * Read only by the first request in initData; every later page number comes from pageInfo.
     */
    public int page = 1;
    /**
     * Page size sent with every request, and also the threshold for ending load-more: a page with
     * fewer items than this is taken as the last one.
     */
    public int pageSize = 10;
    /**
     * Meal index from the arguments: "1" to "3" pick a named meal and its live data, "5" switches
     * requests to the sport page, and any other value falls into the extra-meal case.
     */
    public String foodIndex = "1";
    /**
     * Passed unchanged as the position argument of fetchFoodPage.
     */
    public String foodPosition = "1";
    /**
     * Dialog title, chosen in initView from foodIndex.
     */
    public String mealName = "";
    /**
     * Paging cursor shared by refresh, load-more and the observer; initView creates a new one each
     * time it runs.
     */
    public PageInfo pageInfo;
    /**
     * Meal channels: a factory sets exactly one of these four, and the confirm handler posts to
     * the first non-null one in the order morning, after, evening, add.
     */
    public SingleLiveData<FoodMorningBean> morningLiveData;
    public SingleLiveData<FoodAfterBean> afterLiveData;
    public SingleLiveData<FoodEveningBean> eveningLiveData;
    public SingleLiveData<FoodAddBean> foodAddLiveData;
    /**
     * Date string from the arguments, shown in a toast on setup and stamped into every bean built.
     */
    public String currentDate;

    /**
     * All four factories put the same three argument keys in the bundle and differ only in which
     * live data field they set. That field is not kept in the arguments, so an instance the system
     * recreates starts with all four fields null.
     */
    public static RecordListFragment newMorningInstance(SingleLiveData<FoodMorningBean> morningLiveData, String index, String pos, String date) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("food_index", index);
        bundle.putString("food_position", pos);
        bundle.putString("current_date", date);
        fragment.setArguments(bundle);
        fragment.setMorningLiveData(morningLiveData);
        return fragment;
    }

    /**
     * Same bundle as newMorningInstance; attaches afterLiveData instead.
     */
    public static RecordListFragment newAfterInstance(SingleLiveData<FoodAfterBean> afterLiveData, String index, String pos, String date) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("food_index", index);
        bundle.putString("food_position", pos);
        bundle.putString("current_date", date);
        fragment.setArguments(bundle);
        fragment.setAfterLiveData(afterLiveData);
        return fragment;
    }

    /**
     * Same bundle as newMorningInstance; attaches eveningLiveData instead.
     */
    public static RecordListFragment newEveningInstance(SingleLiveData<FoodEveningBean> eveningLiveData, String index, String pos, String date) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("food_index", index);
        bundle.putString("food_position", pos);
        bundle.putString("current_date", date);
        fragment.setArguments(bundle);
        fragment.setEveningLiveData(eveningLiveData);
        return fragment;
    }

    /**
     * Same bundle as newMorningInstance; attaches foodAddLiveData instead.
     */
    public static RecordListFragment newFoodAddInstance(SingleLiveData<FoodAddBean> liveData, String index, String pos, String date) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("food_index", index);
        bundle.putString("food_position", pos);
        bundle.putString("current_date", date);
        fragment.setArguments(bundle);
        fragment.setFoodAddLiveData(liveData);
        return fragment;
    }

    @Override
    public FragmentRecordAddListBinding createViewBinding() {
        return FragmentRecordAddListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
    // Precondition: the arguments come from one of the factories, because foodIndex is compared
    // below with no null check.
    Bundle arguments = getArguments();
    foodIndex = arguments.getString("food_index");
    foodPosition = arguments.getString("food_position");
        currentDate = arguments.getString("current_date");
        if (morningLiveData == null && afterLiveData == null && eveningLiveData == null && foodAddLiveData == null) {
            // A copy the system rebuilt after a rotation or restore takes the host's live data
            // for its meal again, as the host's createFragment hands it on.
            AddRecordListActivity host = (AddRecordListActivity) requireActivity();
            // Same index mapping as the meal label below, so index "5" also gets the host's snack
            // live data.
            if (foodIndex.equals("1")) {
                morningLiveData = host.getMorningLive();
            } else if (foodIndex.equals("2")) {
                afterLiveData = host.getAfterLive();
            } else if (foodIndex.equals("3")) {
                eveningLiveData = host.getEveningLive();
            } else {
                foodAddLiveData = host.getSnackLive();
            }
        }
        ToastUtil.show(getActivity(), "当前日期：" + currentDate);
        // Any index other than "1", "2" or "3", including "5", falls through to the last label.
        if (foodIndex.equals("1")) {
            mealName = "早餐";
        } else if (foodIndex.equals("2")) {
            mealName = "午餐";
        } else if (foodIndex.equals("3")) {
            mealName = "晚餐";
        } else {
            mealName = "加餐";
        }

        // A fresh cursor on every view setup, so a rebuilt view starts paging from the beginning
        // again.
        pageInfo = new PageInfo();
        binding.collectRecycle.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecordListAdapter();
        adapter.setAnimationEnable(true);
        // Load-more fires on its own as the list scrolls near its end, but not while the loaded
        // rows do not yet fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint({"NotifyDataSetChanged"})
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // The dialog gets a single unit built from the tapped item's own unit and
                // quantity.
                List<AddFoodDialog.FoodUnit> foodUnits = new ArrayList<>();
                foodUnits.add(new AddFoodDialog.FoodUnit("" + RecordListFragment.this.adapter.getItem(i).unit, 10000, RecordListFragment.this.adapter.getItem(i).quantity));
                // The dialog is bound to the tapped item and titled with the meal label;
                // confirming passes the chosen count in as counterValue.
                AddFoodDialog addFoodDialog = AddFoodDialog.create(requireContext())
                    .setTitle(mealName)
                    .bindFoodItem(RecordListFragment.this.adapter.getItem(i))
                    .setUnits(foodUnits)
                    .setListener(new AddFoodDialog.AddFoodListener() {
                        @Override
                        public void onConfirm(int counterValue) {
                            // The fields are checked in this order, but a fragment built by a
                            // factory or rebuilt in initView has only one of them non-null, so
                            // exactly one bean type is emitted. Each bean is stamped with the
                            // time of confirming, not of opening the dialog.
                            if (morningLiveData != null) {
                                // Worked case: counterValue 2 on an item with quantity 100 gives a
                                // bean carrying 2 and 100 plus the item's name, id, unit and
                                // image. Calorie is set afterwards because it is not among the
                                // constructor arguments.
                                FoodMorningBean foodBean = new FoodMorningBean(currentDate,
                                    System.currentTimeMillis(),
                                    RecordListFragment.this.adapter.getItem(i).name,
                                    RecordListFragment.this.adapter.getItem(i).id,
                                    counterValue,
                                    RecordListFragment.this.adapter.getItem(i).quantity,
                                    RecordListFragment.this.adapter.getItem(i).unit,
                                    RecordListFragment.this.adapter.getItem(i).image);
                                foodBean.calorie = RecordListFragment.this.adapter.getItem(i).calorie;
                                morningLiveData.setValue(foodBean);
                            } else if (afterLiveData != null) {
                                FoodAfterBean foodBean = new FoodAfterBean(currentDate,
                                    System.currentTimeMillis(),
                                    RecordListFragment.this.adapter.getItem(i).name,
                                    RecordListFragment.this.adapter.getItem(i).id,
                                    counterValue,
                                    RecordListFragment.this.adapter.getItem(i).quantity,
                                    RecordListFragment.this.adapter.getItem(i).unit,
                                    RecordListFragment.this.adapter.getItem(i).image);
                                foodBean.calorie = RecordListFragment.this.adapter.getItem(i).calorie;
                                afterLiveData.setValue(foodBean);
                            } else if (eveningLiveData != null) {
                                FoodEveningBean foodBean = new FoodEveningBean(currentDate,
                                    System.currentTimeMillis(),
                                    RecordListFragment.this.adapter.getItem(i).name,
                                    RecordListFragment.this.adapter.getItem(i).id,
                                    counterValue,
                                    RecordListFragment.this.adapter.getItem(i).quantity,
                                    RecordListFragment.this.adapter.getItem(i).unit,
                                    RecordListFragment.this.adapter.getItem(i).image);
                                foodBean.calorie = RecordListFragment.this.adapter.getItem(i).calorie;
                                eveningLiveData.setValue(foodBean);
                            } else if (foodAddLiveData != null) {
                                FoodAddBean foodBean = new FoodAddBean(currentDate,
                                    System.currentTimeMillis(),
                                    RecordListFragment.this.adapter.getItem(i).name,
                                    RecordListFragment.this.adapter.getItem(i).id,
                                    counterValue,
                                    RecordListFragment.this.adapter.getItem(i).quantity,
                                    RecordListFragment.this.adapter.getItem(i).unit,
                                    RecordListFragment.this.adapter.getItem(i).image);
                                foodBean.calorie = RecordListFragment.this.adapter.getItem(i).calorie;
                                foodAddLiveData.setValue(foodBean);
                            }
                            // The toast shows even when no live data is attached and nothing was
                            // posted.
                            ToastUtil.show(getActivity(), "保存成功.");
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

                addFoodDialog.show();
            }
        });
        binding.collectRecycle.setAdapter(adapter);
        binding.swipeFresh.setColorSchemeColors(getResources().getColor(R.color.color_8B80FA));
    }

    @Override
    public void initListener() {
        // Refresh turns load-more off so no load-more request runs beside it; the observer turns
        // it on again when a non-null response arrives.
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                // Resets the cursor, which the observer then checks to decide whether the result
                // replaces the list or extends it.
                pageInfo.reset();
                // Same switch as initData: "5" asks for sport records, every other index for the
                // meal's food page.
                if (foodIndex.equals("5")) {
                    viewModel.fetchSportPage(pageInfo.getPage(), pageSize, "");
                } else {
                    viewModel.fetchFoodPage(pageInfo.getPage(), pageSize, foodIndex, foodPosition, "");
                }
            }
        });
        // Load-more requests pageInfo's current page. initObserver advances it only after a
        // non-empty response, so a null response leads to the same page being requested again.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (foodIndex.equals("5")) {
                    viewModel.fetchSportPage(pageInfo.getPage(), pageSize, "");
                } else {
                    viewModel.fetchFoodPage(pageInfo.getPage(), pageSize, foodIndex, foodPosition, "");
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // Reads the application through the activity, so this needs the fragment to be attached.
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initData() {
        // Shows the loading state over the refresh layout; the observer replaces it with content
        // or with the empty or error view.
        showLoading(binding.swipeFresh);
        // index "5" requests the sport page instead of a food page
        if (foodIndex.equals("5")) {
            viewModel.fetchSportPage(page, pageSize, "");
        } else {
            viewModel.fetchFoodPage(page, pageSize, foodIndex, foodPosition, "");
        }
    }

    @Override
    public void onReload() {
    }

    @Override
    public void initObserver() {
        // Bound to the fragment's lifecycle, so responses that arrive after it is destroyed are
        // not handled.
        viewModel.getFoodEvent().observe(this, new Observer<FoodRecordPage>() {
            @Override
            public void onChanged(FoodRecordPage data) {
                // A null page counts as a failed request and shows the error view, whichever page
                // was being loaded.
                if (data != null) {
                    binding.swipeFresh.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (data.getList() != null && data.getList().size() > 0) {
                        loadService.showSuccess();
                        // A first page replaces the rows and a later page is appended, which is
                        // why the cursor is advanced only after this choice.
                        if (pageInfo.isFirstPage()) {
                            adapter.setNewInstance(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                        // With pageSize 10, 7 rows end load-more for good. Exactly 10 rows mark
                        // this load complete and allow another request, and if that one comes back
                        // empty the branch below ends load-more.
                        if (data.getList().size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Reached only with a non-empty page, so an empty result never moves the
                        // cursor.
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
     * Setters used by the factories; the value bypasses the arguments and lives only as long as
     * this instance.
     */
    public void setMorningLiveData(SingleLiveData<FoodMorningBean> morningLiveData) {
        this.morningLiveData = morningLiveData;
    }

    public void setAfterLiveData(SingleLiveData<FoodAfterBean> afterLiveData) {
        this.afterLiveData = afterLiveData;
    }

    public void setEveningLiveData(SingleLiveData<FoodEveningBean> eveningLiveData) {
        this.eveningLiveData = eveningLiveData;
    }

    public void setFoodAddLiveData(SingleLiveData<FoodAddBean> foodAddLiveData) {
        this.foodAddLiveData = foodAddLiveData;
    }
}
