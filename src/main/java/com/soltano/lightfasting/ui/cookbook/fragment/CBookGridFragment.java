/*
 * Shows one recipe category as a two-column grid that grows page by page. requestData makes the
 * first request, a swipe refresh requests again from the reset page, and the load-more footer
 * requests the next page. All three call loadMoreCookBooks with cbookIndex, the current page from
 * pageInfo, and pageSize. A single observer on getMoreCookBookPage handles every reply: it
 * replaces or appends data, sets the footer state, and moves pageInfo on only after a non-empty
 * reply. pageInfo and adapter are created in initView, and requestData, observeData and
 * initListener all use them. Tapping a cell opens the detail screen with that item's id.
 */
package com.soltano.lightfasting.ui.cookbook.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.commonlib.base.BaseMVVMFragment;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PageInfo;
import com.soltano.lightfasting.databinding.FragmentCbookListBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.CBookListDetailActivity;
import com.soltano.lightfasting.ui.cookbook.TodayEatWhatActivity;
import com.soltano.lightfasting.ui.cookbook.control.adapter.CBookGridAdapter;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookData;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;

import widget.CustomLoadMoreView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public
class CBookGridFragment extends BaseMVVMFragment<FragmentCbookListBinding, CookBookViewModel> {

    public int page = 1;
    /**
     * The number of items asked for per request; a reply shorter than this is treated as the last
     * page.
     */
    public int pageSize = 10;

    /**
     * Supplies the page number for every request. It is reset by a refresh and moved on by the
     * observer.
     */
    public PageInfo pageInfo;

    /**
     * Overwritten in initView by the argument stored through newInstance.
     */
    public String cbookIndex = "1";

    /**
     * The category index is stored under cbook_index; initView reads it back with getArguments,
     * which is null unless the fragment was created here.
     */
    public static CBookGridFragment newInstance(String cbook_index) {
        CBookGridFragment fragment = new CBookGridFragment();
        Bundle args = new Bundle();
        args.putString("cbook_index", cbook_index);
        fragment.setArguments(args);
        return fragment;
    }

    public CBookGridAdapter adapter;


    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public FragmentCbookListBinding inflateBinding() {
        return FragmentCbookListBinding.inflate(getLayoutInflater());
    }

    /**
     * The first load, and a reload from the error view, show the loading state and request the
     * page that pageInfo has reached.
     */
    @Override
    public void requestData() {
        showLoading(binding.swipeFresh);
        viewModel.loadMoreCookBooks(cbookIndex, pageInfo.getPage(), pageSize);
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public void observeData() {
        // A null reply means the request failed, while a reply whose list is null or empty means
        // there are no items.
        viewModel.getMoreCookBookPage().observe(this, new Observer<BookData>() {
            @Override
            public void onChanged(BookData collectCookBean) {
                if (collectCookBean != null) {
                    binding.swipeFresh.setRefreshing(false);
                    // Load-more is turned back on here because onRefresh turned it off while the
                    // refresh was running.
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (collectCookBean.getList() != null && collectCookBean.getList().size() > 0) {
                        loadService.showSuccess();
                        // When isFirstPage is true, the reply replaces the grid, which clears old
                        // items after a refresh; otherwise it is appended.
                        if (pageInfo.isFirstPage()) {
                            adapter.setNewData(collectCookBean.getList());
                        } else {
                            adapter.addData(collectCookBean.getList());
                        }
                        // With pageSize 10, a reply of 10 items calls loadMoreComplete so the
                        // footer can ask again, while a reply of 4 items calls loadMoreEnd and
                        // stops paging.
                        if (collectCookBean.getList().size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Runs only after a non-empty reply, so an empty or failed reply leaves
                        // the page number unchanged.
                        pageInfo.nextPage();
                    } else {
                        // An empty first page shows the empty view; an empty later page just
                        // closes the footer.
                        if (pageInfo.isFirstPage()) {
                            showEmptyView(binding.swipeFresh);
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                }else {
                    showErrorView(binding.swipeFresh);
                }
            }
        });
    }

    @Override
    public void initView() {
        cbookIndex = getArguments().getString("cbook_index");
        pageInfo = new PageInfo();
        // Two items per row.
        binding.collectRecycle.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new CBookGridAdapter();
        // Auto load-more fires the load-more listener as the user nears the end, and the end
        // footer does not react to taps.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Uses the fragment's own adapter field, not the parameter of the same name, and
                // passes the tapped item's id under the cbook_index key.
                bundle.putString("cbook_index", CBookGridFragment.this.adapter.getData().get(position).id);
                startActivity(CBookListDetailActivity.class, bundle);
            }
        });
        binding.collectRecycle.setAdapter(adapter);
        binding.swipeFresh.setColorSchemeColors(getResources().getColor(R.color.color_8B80FA));
    }


    @Override
    public void initListener() {
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off so the footer cannot send a page request while
                // pageInfo is being reset and the refresh reply is still pending.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                pageInfo.reset();
                viewModel.loadMoreCookBooks(cbookIndex, pageInfo.getPage(), pageSize);
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for whatever page pageInfo holds now; the observer moves it on once the
                // reply arrives with items.
                viewModel.loadMoreCookBooks(cbookIndex, pageInfo.getPage(), pageSize);
            }
        });
        binding.todayEatWhat.setOnClickListener(this::openTodayEatWhat);
    }

    private void openTodayEatWhat(View view) {
        startActivity(TodayEatWhatActivity.class);
    }
}
