/*
 * Binds each ExerciseItemBean into one exercise_item_layout row of the exercise home list. It
 * fills the title, subtitle and tag texts and loads the cover image through the shared
 * ImageLoader.
 */
package com.soltano.lightfasting.ui.exercise.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;

import util.ImageLoader;

/**
 * <pre>
 * 类描述：运动首页adapter
 * </pre>
 */
public class ExerciseHomeAdapter extends BaseQuickAdapter<ExerciseItemBean, BaseViewHolder> {

    public ExerciseHomeAdapter() {
        super(R.layout.exercise_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ExerciseItemBean item) {
        // The subtitle shows only the item's text. The normal adapter puts the duration in front
        // of it.
        holder.setText(R.id.title_view,item.getTitle());
        holder.setText(R.id.subtitle_view,item.getText());
        holder.setText(R.id.consume_view,item.getTag());
        ImageView imageView = holder.getView(R.id.video_cover);
        loadCover(imageView,item.getImgUrl());
    }

    /**
     * Passes exercise_item_image to the loader as the fallback drawable, where the other exercise
     * adapters pass exercise_header_temp_image.
     */
    public final void loadCover(ImageView imageView, String imgUrl) {
        ImageLoader.getInstance().load(imgUrl,imageView,R.drawable.exercise_item_image);
    }
}
