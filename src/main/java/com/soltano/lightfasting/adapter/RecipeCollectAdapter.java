/*
 * Binds collected recipes to rows with an image, a name and tag labels. Implementing
 * LoadMoreModule gives the adapter the list library's load-more support.
 */
package com.soltano.lightfasting.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.commonlib.widget.label.LabelsView;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.CollectCookBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

import util.ImageLoader;

public class RecipeCollectAdapter extends BaseQuickAdapter<CollectCookBean.RecipeBean, BaseViewHolder> implements LoadMoreModule {

    public RecipeCollectAdapter() {
        super(R.layout.item_collect_recipe_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CollectCookBean.RecipeBean item) {

        ImageLoader.getInstance().load(item.getImgUrl(), (ImageView) helper.getView(R.id.iv_recipe), R.mipmap.ic_launcher);

        helper.setText(R.id.recipe_name, item.getName());

        // Labels are either set or cleared on every bind, because the row view may have been
        // reused from another recipe.
        LabelsView labelsView = (LabelsView) helper.getView(R.id.recipe_label);

        // A null or empty tag list clears the labels view.
        if (item.getTagList() != null && item.getTagList().size() > 0) {

            labelsView.setLabels(item.getTagList());
        } else {
            labelsView.removeAllViews();
        }

    }
}
