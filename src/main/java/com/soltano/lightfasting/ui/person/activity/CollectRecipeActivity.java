/*
 * Lists the user's collected recipes with pull-to-refresh and automatic load-more, and drops a row
 * when the detail screen reports it was uncollected. Every page request goes through
 * PersonViewModel.getCookCollect. All results return through one LiveData observer, which uses
 * pageInfo to decide whether to replace or append. pageInfo is the shared cursor: refresh resets
 * it, each non-empty page advances it, and load-more reads it. pageInfo and the adapter are
 * created in initView, and the observer and listeners dereference both.
 */
package com.soltano.lightfasting.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.RecipeCollectAdapter;
import com.soltano.lightfasting.bean.CollectCookBean;
import com.soltano.lightfasting.bean.PageInfo;
import com.soltano.lightfasting.databinding.ActivityCollectRecipeBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.CBookGridDetailActivity;
import com.soltano.lightfasting.ui.cookbook.CBookListDetailActivity;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;

import widget.CustomLoadMoreView;

public class CollectRecipeActivity extends BaseMVVMActivity<ActivityCollectRecipeBinding, PersonViewModel> {

    /**
     * Page cursor shared by refresh, load-more and the observer.
     */
    public PageInfo pageInfo;
    /**
     * Used only for the first request in initData. Later requests read pageInfo instead.
     */
    public int page = 1;
    /**
     * Requested page size. It is also the threshold: a page shorter than this is treated as the
     * last one.
     */
    public int pageSize = 10;
    public RecipeCollectAdapter adapter;
    /**
     * Row last opened from the list, kept so onActivityResult knows which row to remove.
     */
    public int selectedPosition;

    @Override
    public void observeData() {
        viewModel.getCookCollectData().observe(this, new Observer<CollectCookBean>() {
            @Override
            public void onChanged(CollectCookBean collectCookBean) {
                // A null value is treated as a failed request and shows the error view. A non-null
                // value with an empty list means there is no more data.
                if (collectCookBean != null) {
                    binding.swipeFresh.setRefreshing(false);
                    // Re-enables load-more, which a pull-to-refresh turns off.
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (collectCookBean.getList() != null && collectCookBean.getList().size() > 0) {
                        loadService.showSuccess();
                        // After a refresh reset, the first page replaces the whole list, and later
                        // pages are appended.
                        if (pageInfo.isFirstPage()) {
                            adapter.setList(collectCookBean.getList());
                        } else {
                            adapter.addData(collectCookBean.getList());
                        }
                        // With pageSize 10, a page of 10 items calls loadMoreComplete, so more can
                        // be requested. A page of 7 calls loadMoreEnd, so the footer shows the end
                        // and no further loads fire.
                        if (collectCookBean.getList().size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // The cursor advances only after a non-empty page, so an empty or failed
                        // response leaves it on the same page for the next attempt.
                        pageInfo.nextPage();
                    } else {
                        // An empty first page means nothing is collected, so the empty view
                        // replaces the list. An empty later page only ends load-more.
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

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityCollectRecipeBinding inflateBinding() {
        return ActivityCollectRecipeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        showInitView(binding.swipeFresh);
        // The first load uses the page field, which starts at 1, rather than pageInfo.
        viewModel.getCookCollect(this, page, pageSize);
    }

    @Override
    public void initView() {
        pageInfo = new PageInfo();
        binding.collectRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecipeCollectAdapter();
        adapter.setAnimationEnable(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this set to false, load-more is not triggered while the first page does not fill
        // the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        binding.collectRecycle.setAdapter(adapter);
        binding.swipeFresh.setColorSchemeColors(getResources().getColor(R.color.color_8B80FA));
    }

    @Override
    public void initListeners() {
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off during refresh so a scroll-triggered request cannot run
                // alongside the reset request. The observer turns it back on for any non-null
                // result.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                pageInfo.reset();
                viewModel.getCookCollect(CollectRecipeActivity.this, pageInfo.getPage(), pageSize);
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.getCookCollect(CollectRecipeActivity.this, pageInfo.getPage(), pageSize);
            }
        });

        //条目点击
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row's type picks the detail screen: type 1 opens the grid detail, and any
                // other value opens the list detail. Both receive the recipe id under
                // "cbook_index".
                CollectCookBean.RecipeBean bean = (CollectCookBean.RecipeBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("cbook_index", bean.getId());
                Intent intent;
                if (bean.getType() == 1) {
                    intent = new Intent(CollectRecipeActivity.this, CBookGridDetailActivity.class);
                } else {
                    intent = new Intent(CollectRecipeActivity.this, CBookListDetailActivity.class);
                }
                intent.putExtras(bundle);
                selectedPosition = position;
                // The request code 0x102 is the one matched in onActivityResult.
                startActivityForResult(intent, 0x102);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code is handled. When the detail screen
        // returns collect_type as true, the stored row is removed locally without reloading the
        // list.
        if (resultCode == RESULT_OK) {
            if(requestCode == 0x102) {
                if(data.getExtras().getBoolean("collect_type")) {
                    adapter.removeAt(selectedPosition);
                }
            }
        }
    }
}
