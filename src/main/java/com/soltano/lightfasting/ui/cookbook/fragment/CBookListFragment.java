/*
 * Shows one recipe category as a paged list with pull-to-refresh, and opens a detail screen when a
 * row is tapped. requestData and both listeners ask CookBookViewModel.refreshCookBooks for the
 * page that pageInfo holds. Every reply comes back through the cookBookPage observer, which
 * replaces the list on the first page, appends to it on later pages, and then moves pageInfo on.
 * initView must run before requestData, initListener and any reply, because all of them use the
 * pageInfo and bookAdapter it creates.
 */
package com.soltano.lightfasting.ui.cookbook.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.commonlib.base.BaseMVVMFragment;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PageInfo;
import com.soltano.lightfasting.databinding.FragmentCbookListBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.CBookGridDetailActivity;
import com.soltano.lightfasting.ui.cookbook.TodayEatWhatActivity;
import com.soltano.lightfasting.ui.cookbook.control.adapter.CBookListAdapter;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookData;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;

import widget.CustomLoadMoreView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class CBookListFragment extends BaseMVVMFragment<FragmentCbookListBinding, CookBookViewModel> {

    /**
     * Category value sent as the request's type. initView overwrites it from the "cbook_index"
     * argument, so the "1" here only holds until then.
     */
    public String cbookIndex = "1";
    public CBookListAdapter bookAdapter;
    public PageInfo pageInfo;
    public int pageNo = 1;
    /**
     * Rows asked for in each request, and also the last-page threshold: a reply shorter than this
     * ends load-more.
     */
    public int pageSize = 10;

    public CBookListFragment() {
        // Required empty public constructor
    }

    /**
     *
     * @param cbookIndex 食谱分类值
     *
     * @return A new instance of fragment CBookListFragment.
     */
    public static CBookListFragment newInstance(String cbookIndex) {
        // The category travels in the arguments bundle under "cbook_index", the key that initView
        // reads back.
        CBookListFragment fragment = new CBookListFragment();
        Bundle args = new Bundle();
        args.putString("cbook_index", cbookIndex);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void observeData() {
        viewModel.getCookBookPage().observe(this, new Observer<BookData>() {
            @Override
            public void onChanged(BookData collectCookBean) {
                // A null page means the request failed or the server reported no success, and it
                // is shown as the error view.
                if (collectCookBean != null) {
                    binding.swipeFresh.setRefreshing(false);
                    // Turns load-more back on after a pull-to-refresh switched it off, for every
                    // non-null reply, whether full or empty.
                    bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (collectCookBean.getList() != null && collectCookBean.getList().size() > 0) {
                        loadService.showSuccess();
                        if (pageInfo.isFirstPage()) {
                            bookAdapter.setNewData(collectCookBean.getList());
                        }else {
                            bookAdapter.addData(collectCookBean.getList());
                        }

                        // With pageSize 10, a reply of 7 rows ends paging. A reply of exactly 10
                        // allows another load-more, which may then come back empty and take the
                        // loadMoreEnd branch below.
                        if (collectCookBean.getList().size() < pageSize) {
                            bookAdapter.getLoadMoreModule().loadMoreEnd();
                        }else {
                            bookAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // pageInfo is advanced only after rows arrive, so an empty or failed reply
                        // leaves the page number where it was.
                        pageInfo.nextPage();

                    } else {
                        // An empty first page means the category has no recipes; an empty later
                        // page only means the list has run out.
                        if (pageInfo.isFirstPage()) {
                            showEmptyView(binding.swipeFresh);
                        }else {
                            bookAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }
                } else {
                    showErrorView(binding.swipeFresh);
                }

            }
        });
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public FragmentCbookListBinding inflateBinding() {
        return FragmentCbookListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void requestData() {
        showLoading(binding.swipeFresh);
        // Asks for whatever page pageInfo holds, so it relies on initView having created pageInfo.
        viewModel.refreshCookBooks(cbookIndex, pageInfo.getPage(), pageSize);
    }

    @Override
    public void initView() {
        // Needs the arguments set by newInstance; getArguments() is null for a fragment built with
        // the bare constructor.
        cbookIndex = getArguments().getString("cbook_index");

        pageInfo = new PageInfo();
        binding.collectRecycle.setLayoutManager(new LinearLayoutManager(context));
        bookAdapter = new CBookListAdapter();
        bookAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, a first page too short to fill the screen does not trigger an automatic
        // load-more.
        bookAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        bookAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's id is passed to the detail screen under the same "cbook_index"
                // key that categories use here.
                bundle.putString("cbook_index", bookAdapter.getData().get(position).id);
                startActivity(CBookGridDetailActivity.class,bundle);
            }
        });
        binding.collectRecycle.setAdapter(bookAdapter);
        binding.swipeFresh.setColorSchemeColors(getResources().getColor(R.color.color_8B80FA));
    }

    @Override
    public void initListener() {
        binding.swipeFresh.setOnRefreshListener(()->{
            // Load-more stays off until the refreshed page arrives, so a scroll cannot fire a
            // second request for a page number that reset has just changed.
            bookAdapter.getLoadMoreModule().setEnableLoadMore(false);
            pageInfo.reset();
            viewModel.refreshCookBooks(cbookIndex, pageInfo.getPage(),pageSize);
        });

        bookAdapter.getLoadMoreModule().setOnLoadMoreListener(()->{
            // No pageInfo change here, because the observer already advanced it after the previous
            // page.
            viewModel.refreshCookBooks(cbookIndex, pageInfo.getPage(),pageSize);
        });

        binding.todayEatWhat.setOnClickListener(this::openEatWhat);
    }

    private void openEatWhat(View view) {
        startActivity(TodayEatWhatActivity.class);
    }


}
