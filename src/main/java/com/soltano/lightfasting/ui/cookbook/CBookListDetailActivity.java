/*
 * Screen for a single recipe. loadData requests the detail of the id from the intent, showDetail
 * fills the cover, title, time, ingredients and steps, and the collect icon toggles the favourite
 * through submitCookAction. isCollect is shared between showDetail, showCollect and the click
 * handler, which sends the opposite of it. cookId is read in initView and must be set before
 * loadData uses it.
 */
package com.soltano.lightfasting.ui.cookbook;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ActivityCbookListDescBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;

import bean.CookDetailBean;
import util.ImageLoader;

/**
 * 单个食谱详情：封面、标题、用时、用料、做法和收藏。The recipe id comes in the "cbook_index" extra;
 * after an un-collect the caller gets RESULT_OK with "collect_type" true.
 */
public class CBookListDetailActivity extends BaseMVVMActivity<ActivityCbookListDescBinding, CookBookViewModel> {

    public String cookId;
    /**
     * 1 means collected; it is 0 until the detail arrives, so an early click sends 1.
     */
    public int isCollect;

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityCbookListDescBinding inflateBinding() {
        return ActivityCbookListDescBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Null when the extra is absent; it is passed on to the view model unchecked.
        cookId = getIntent().getStringExtra("cbook_index");
    }

    @Override
    public void initListener() {
        binding.leftBack.setOnClickListener(v -> finish());
        binding.cbookContentTag.setOnClickListener(this::onCollectClick);
    }

    private void onCollectClick(View view) {
        // Sends 0 when currently collected and 1 otherwise; the icon only updates when showCollect
        // receives the result.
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
        binding.cbookContentTime.setText(detail.cookTime);
        binding.cbookContentContent.setText(detail.ingredients);
        binding.cbookContentDesc.setText(detail.cookStep);
        // Kept so that the next click sends the opposite state.
        isCollect = detail.isCollect;
        binding.cbookContentTag.setImageResource(isCollect == 1 ? R.drawable.cbook_collect_on : R.drawable.cbook_collect_off);
    }

    private void showCollect(Integer state) {
        isCollect = state;
        binding.cbookContentTag.setImageResource(isCollect == 1 ? R.drawable.cbook_collect_on : R.drawable.cbook_collect_off);
        // collect_type is true only after an un-collect; a later toggle replaces this result.
        setResult(RESULT_OK, new Intent().putExtra("collect_type", isCollect == 0));
    }

    @Override
    public void loadData() {
        // The detail comes back through getCookDetail, which observeData observes.
        viewModel.loadCookDetail(cookId);
    }
}
