/*
 * Lets the user search a paged list of food records, or of sport records when food_index is 5, and
 * hand a chosen item back through one of five static SingleLiveData slots. Searches,
 * pull-to-refresh and load-more all go through RecordViewModel with the shared keyword. The two
 * observers merge each returned page into the adapter, and PageInfo decides whether a page
 * replaces the list or is appended to it. Tapping an item opens AddFoodDialog; on confirm, a bean
 * is posted to the first non-null slot and the activity finishes. The slots are set through the
 * static setters and cleared in onDestroy.
 */
package com.soltano.lightfasting.ui.record;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PageInfo;
import com.soltano.lightfasting.bean.FoodAddBean;
import com.soltano.lightfasting.bean.FoodAfterBean;
import com.soltano.lightfasting.bean.FoodEveningBean;
import com.soltano.lightfasting.bean.FoodMorningBean;
import com.soltano.lightfasting.bean.FoodSportBean;
import com.soltano.lightfasting.databinding.ActivityFoodSearchBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.AddFoodDialog;
import com.soltano.lightfasting.ui.record.adapter.RecordListAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtil;

import entity.FoodRecordPage;
import food.RecordEntry;
import entity.SportRecordPage;

import java.util.ArrayList;
import java.util.List;

import widget.CustomLoadMoreView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import listener.OnRightIconClickListener;

public class SearchFoodActivity
    extends BaseMVVMActivity<ActivityFoodSearchBinding, RecordViewModel> {

  public RecordListAdapter adapter;
  /**
   * Tracks the page to request next and whether the next response counts as the first page. A new
   * search or a refresh resets it, and the observers advance it after each non-empty page.
   */
  public PageInfo pageInfo;
  /**
   * Page number sent by a search-icon click; nothing in this class changes it from 1.
   */
  public int pageNum = 1;
  /**
   * Sent with every request, and also the last-page threshold: a response shorter than this ends
   * load-more.
   */
  public int pageSize = 10;
  /**
   * Receiver slots filled by the launching code. On confirm, the slots are checked in the order
   * declared here and only the first non-null one gets the new bean.
   */
  public static SingleLiveData<FoodMorningBean> morningData;
  public static SingleLiveData<FoodAfterBean> afterData;
  public static SingleLiveData<FoodEveningBean> eveningData;
  public static SingleLiveData<FoodAddBean> foodAddData;
  public static SingleLiveData<FoodSportBean> foodBean;
  /**
   * The raw food_index extra. A value of 5 selects sport requests and sport beans; any other value
   * selects food requests, with this index passed through.
   */
  public String foodIndex;
  public String mealName = "";
  public String currentDate;
  /**
   * Last keyword submitted through the search icon. Refresh and load-more reuse it, so they page
   * through the current search's results, or with the empty keyword before any search.
   */
  public String searchKeyword = "";

  @Override public void initView() {
    // initView calls equals on this value several times, so the launching intent must supply
    // food_index.
    foodIndex = getIntent().getStringExtra("food_index");
    currentDate = getIntent().getStringExtra("current_date");
    // Values 1 to 4 pick a meal label and anything else falls through to the sport label. The same
    // mapping picks the title bar text, and mealName becomes the dialog title.
    mealName = foodIndex.equals("1") ? "早餐"
        : (foodIndex.equals("2") ? "午餐" : (foodIndex.equals("3") ? "晚餐"
            : foodIndex.equals("4") ? "加餐" : "运动"));
    binding.titleBar.getCenterTextView()
        .setText(foodIndex.equals("1") ? "搜索早餐"
            : (foodIndex.equals("2") ? "搜索午餐" : (foodIndex.equals("3") ? "搜索晚餐"
                : foodIndex.equals("4") ? "搜索加餐" : "搜索运动")));
    binding.recordAddSearchbox.getEditText().setHint(foodIndex.equals("5") ? "搜索并添加运动" : "搜索并添加食物");

    binding.recordAddSearchbox.setOnRightIcoListener(new OnRightIconClickListener() {
      @Override public void onRightIconClick() {
        searchKeyword = binding.recordAddSearchbox.getText();
        // a new search starts again from the first page
        pageInfo.reset();
        if (foodIndex.equals("5")) {
          viewModel.fetchSportPage(pageNum, pageSize, searchKeyword);
        } else {
          viewModel.fetchFoodPage(pageNum, pageSize, foodIndex, "1", searchKeyword);
        }
      }
    });
    // Created after the search listener is registered; that listener only reads pageInfo when
    // clicked, by which time this line has run.
    pageInfo = new PageInfo();
    binding.collectRecycle.setLayoutManager(new LinearLayoutManager(this));
    adapter = new RecordListAdapter();
    adapter.setAnimationEnable(true);
    // Auto load-more fires when scrolling reaches the end of the list, but not while the list is
    // shorter than one screen.
    adapter.getLoadMoreModule().setAutoLoadMore(true);
    adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @SuppressLint("NotifyDataSetChanged") @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
        // The dialog is offered a single unit, built from the tapped record's unit and calorie.
        List<AddFoodDialog.FoodUnit> list = new ArrayList<>();
        list.add(new AddFoodDialog.FoodUnit(((RecordEntry) adapter.getItem(position)).unit + "", 10000,
            ((RecordEntry) adapter.getItem(position)).calorie));
        AddFoodDialog dialogAddFood = AddFoodDialog.create(SearchFoodActivity.this)
            .setTitle(mealName)
            .bindFoodItem(adapter.getItem(position))
            .setUnits(list);
        // The confirm handler reads adapter.getItem(position) when confirm is pressed, so the bean
        // is built from whatever item sits at that position at that moment.
        dialogAddFood.setListener(new AddFoodDialog.AddFoodListener() {
          @Override public void onConfirm(int editNumber) {
            // Each meal bean copies name, id, the entered number, quantity, unit and image from
            // the record and stamps the current time; calorie is set separately after
            // construction.
            if (morningData != null) {
              FoodMorningBean foodBean =
                  new FoodMorningBean(currentDate, System.currentTimeMillis(),
                      ((RecordEntry) adapter.getItem(position)).name,
                      ((RecordEntry) adapter.getItem(position)).id, editNumber,
                      ((RecordEntry) adapter.getItem(position)).quantity,
                      ((RecordEntry) adapter.getItem(position)).unit,
                      ((RecordEntry) adapter.getItem(position)).image);
              foodBean.calorie = ((RecordEntry) adapter.getItem(position)).calorie;
              morningData.setValue(foodBean);
            } else if (afterData != null) {
              FoodAfterBean foodBean =
                  new FoodAfterBean(currentDate, System.currentTimeMillis(),
                      ((RecordEntry) adapter.getItem(position)).name,
                      ((RecordEntry) adapter.getItem(position)).id, editNumber,
                      ((RecordEntry) adapter.getItem(position)).quantity,
                      ((RecordEntry) adapter.getItem(position)).unit,
                      ((RecordEntry) adapter.getItem(position)).image);
              foodBean.calorie = ((RecordEntry) adapter.getItem(position)).calorie;
              afterData.setValue(foodBean);
            } else if (eveningData != null) {
              FoodEveningBean foodBean =
                  new FoodEveningBean(currentDate, System.currentTimeMillis(),
                      ((RecordEntry) adapter.getItem(position)).name,
                      ((RecordEntry) adapter.getItem(position)).id, editNumber,
                      ((RecordEntry) adapter.getItem(position)).quantity,
                      ((RecordEntry) adapter.getItem(position)).unit,
                      ((RecordEntry) adapter.getItem(position)).image);
              foodBean.calorie = ((RecordEntry) adapter.getItem(position)).calorie;
              eveningData.setValue(foodBean);
            } else if (foodAddData != null) {
              FoodAddBean foodBean =
                  new FoodAddBean(currentDate, System.currentTimeMillis(),
                      ((RecordEntry) adapter.getItem(position)).name,
                      ((RecordEntry) adapter.getItem(position)).id, editNumber,
                      ((RecordEntry) adapter.getItem(position)).quantity,
                      ((RecordEntry) adapter.getItem(position)).unit,
                      ((RecordEntry) adapter.getItem(position)).image);
              foodBean.calorie = ((RecordEntry) adapter.getItem(position)).calorie;
              foodAddData.setValue(foodBean);
            } else if (SearchFoodActivity.foodBean != null) {
              // Sport entries carry consume where the meal beans carry calorie, per sportQuantity minutes.
              FoodSportBean foodBean =
                  new FoodSportBean(currentDate, System.currentTimeMillis(),
                      ((RecordEntry) adapter.getItem(position)).name,
                      ((RecordEntry) adapter.getItem(position)).id, editNumber,
                      ((RecordEntry) adapter.getItem(position)).sportQuantity,
                      ((RecordEntry) adapter.getItem(position)).unit,
                      ((RecordEntry) adapter.getItem(position)).image);
              foodBean.calorie = ((RecordEntry) adapter.getItem(position)).consume;
              SearchFoodActivity.foodBean.setValue(foodBean);
            }
            ToastUtil.show(SearchFoodActivity.this, "保存成功.");
            // Finishing leads to onDestroy, which clears every slot after this bean has been
            // posted.
            finish();
          }

          @Override public void onCancel() {
          }
        }).show();
      }
    });
    binding.collectRecycle.setAdapter(adapter);
    binding.swipeFresh.setColorSchemeColors(getResources().getColor(R.color.color_8B80FA));
  }

  /**
   * Uses adapter, which initView creates, so initView must run before this.
   */
  @Override public void initListener() {
    //下拉刷新
    binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // Load-more is switched off while the refresh request is pending; the observers switch it
        // back on when a non-null page arrives.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        // Resetting makes the next response count as the first page, so the observer replaces the
        // list instead of appending to it.
        pageInfo.reset();
        if (foodIndex.equals("5")) {
          viewModel.fetchSportPage(pageInfo.getPage(), pageSize, searchKeyword);
        } else {
          viewModel.fetchFoodPage(pageInfo.getPage(), pageSize, foodIndex, "1",
              searchKeyword);
        }
      }
    });
    //上拉加载
    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore() {
        // pageInfo.getPage() already points past the last loaded page, because the observer
        // advanced it when that page arrived.
        if (foodIndex.equals("5")) {
          viewModel.fetchSportPage(pageInfo.getPage(), pageSize, searchKeyword);
        } else {
          viewModel.fetchFoodPage(pageInfo.getPage(), pageSize, foodIndex,
              "1", searchKeyword);
        }
      }
    });
  }

  @Override public void observeData() {
    // Handles food pages. A null page means the request failed and shows the error view; a
    // non-null page stops the refresh spinner before its items are examined.
    viewModel.getFoodEvent().observe(this, new Observer<FoodRecordPage>() {
      @Override public void onChanged(FoodRecordPage recordPage) {
        if (recordPage != null) {
          binding.swipeFresh.setRefreshing(false);
          adapter.getLoadMoreModule().setEnableLoadMore(true);
          if (recordPage.getList() != null && recordPage.getList().size() > 0) {
            loadService.showSuccess();
            if (pageInfo.isFirstPage()) {
              adapter.setNewInstance(recordPage.getList());
            } else {
              adapter.addData(recordPage.getList());
            }

            // With pageSize 10, a page of 7 items marks the end so no more requests fire. A page
            // of 10 completes the load and lets auto load-more ask for the next page.
            if (recordPage.getList().size() < pageSize) {
              adapter.getLoadMoreModule().loadMoreEnd();
            } else {
              adapter.getLoadMoreModule().loadMoreComplete();
            }
            // Advanced only after a non-empty page, so an empty or failed response leaves the next
            // request on the same page.
            pageInfo.nextPage();
          } else {
            // An empty first page shows the empty view over the list; an empty later page only
            // ends load-more and keeps the rows already shown.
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

    // Applies the same merge rules as the food observer to sport pages; both observers share
    // pageInfo and the adapter.
    viewModel.getSportEvent().observe(this, new Observer<SportRecordPage>() {
      @Override public void onChanged(SportRecordPage recordPage) {
        if (recordPage != null) {
          binding.swipeFresh.setRefreshing(false);
          adapter.getLoadMoreModule().setEnableLoadMore(true);
          if (recordPage.getList() != null && recordPage.getList().size() > 0) {
            loadService.showSuccess();
            if (pageInfo.isFirstPage()) {
              adapter.setNewInstance(recordPage.getList());
            } else {
              adapter.addData(recordPage.getList());
            }

            if (recordPage.getList().size() < pageSize) {
              adapter.getLoadMoreModule().loadMoreEnd();
            } else {
              adapter.getLoadMoreModule().loadMoreComplete();
            }
            pageInfo.nextPage();
          } else {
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

  @Override public void initLoadView() {
    // Shows the initial state over the refresh layout before any page has arrived.
    showInitView(binding.swipeFresh);
  }

  @Override public ViewModelProvider.Factory getViewModelFactory() {
    return ViewModelFactory.getInstance(getApplication());
  }

  @Override public ActivityFoodSearchBinding createBinding() {
    return ActivityFoodSearchBinding.inflate(getLayoutInflater());
  }

  @Override public void onDestroy() {
    //清空接收事件
    SearchFoodActivity.setMorningData(null);
    SearchFoodActivity.setAfterData(null);
    SearchFoodActivity.setEveningData(null);
    SearchFoodActivity.setFoodAddData(null);
    SearchFoodActivity.setFoodBean(null);
    super.onDestroy();
  }

  /**
   * A slot must be set before an item is confirmed for the bean to be delivered anywhere; passing
   * null empties it, as onDestroy does.
   */
  public static void setMorningData(SingleLiveData<FoodMorningBean> data) {
    morningData = data;
  }

  public static void setAfterData(SingleLiveData<FoodAfterBean> data) {
    afterData = data;
  }

  public static void setEveningData(SingleLiveData<FoodEveningBean> data) {
    eveningData = data;
  }

  public static void setFoodAddData(SingleLiveData<FoodAddBean> data) {
    foodAddData = data;
  }

  public static void setFoodBean(SingleLiveData<FoodSportBean> data) {
    foodBean = data;
  }
}
