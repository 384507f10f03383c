/*
 * Screen for a multi-day recipe. loadData asks the view model for the detail of the id from the
 * intent, and showDetail fills the cover, title, time and the day list adapter. The collect icon
 * toggles the favourite through submitCookAction. isCollect is the shared state: showDetail and
 * showCollect set it, and the click handler reads it to send the opposite value. cookId must be
 * read in initView before loadData uses it.
 */
package com.soltano.lightfasting.ui.cookbook;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ActivityCbookGridDescBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.control.adapter.CBookDetailListAdapter;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;

import bean.CookDetailBean;
import util.ImageLoader;

/**
 * 多日食谱详情：封面、标题、收藏和每日三餐。The recipe id comes in the "cbook_index" extra; after an
 * un-collect the caller gets RESULT_OK with "collect_type" true.
 */
public class CBookGridDetailActivity extends BaseMVVMActivity<ActivityCbookGridDescBinding, CookBookViewModel> {

    public String cookId;
    /**
     * 1 means collected, and any other value is shown as not collected; it is 0 before the detail
     * arrives, so a click at that point sends 1.
     */
    public int isCollect;
    public CBookDetailListAdapter adapter;

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityCbookGridDescBinding inflateBinding() {
        return ActivityCbookGridDescBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Null when the extra is absent; it is passed on to the view model unchecked.
        cookId = getIntent().getStringExtra("cbook_index");
        adapter = new CBookDetailListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.leftBack.setOnClickListener(v -> finish());
        binding.cbookContentTag.setOnClickListener(this::onCollectClick);
    }

    private void onCollectClick(View view) {
        // Sends 0 to un-collect when isCollect is 1, and 1 otherwise; the icon changes only when
        // the result comes back through showCollect.
        viewModel.submitCookAction(cookId, isCollect == 1 ? 0 : 1);
    }

    @Override
    public void observeData() {
        viewModel.getCookDetail().observe(this, this::showDetail);
        viewModel.getCollectResult().observe(this, this::showCollect);
    }

    private void showDetail(CookDetailBean detail) {
        ImageLoader.getInstance().load(detail.imgUrl, binding.cbookDescCoverTitle, R.drawable.image_error_cover);
        binding.cbookCenterTitle.setText(detail.name);
        binding.cbookCenterLeftTitle.setText(detail.cookTime);
        adapter.setList(detail.dayEatList);
        // Kept so that the next click sends the opposite state.
        isCollect = detail.isCollect;
        binding.cbookContentTag.setImageResource(isCollect == 1 ? R.drawable.cbook_collect_on : R.drawable.cbook_collect_off);
    }

    private void showCollect(Integer state) {
        isCollect = state;
        binding.cbookContentTag.setImageResource(isCollect == 1 ? R.drawable.cbook_collect_on : R.drawable.cbook_collect_off);
        // collect_type is true only when the new state is 0; each toggle replaces the previous
        // result, so the caller sees the last one.
        setResult(RESULT_OK, new Intent().putExtra("collect_type", isCollect == 0));
    }

    @Override
    public void loadData() {
        // The result arrives on getCookDetail, which observeData observes.
        viewModel.loadCookDetail(cookId);
    }
}
