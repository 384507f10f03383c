/*
 * Binds ExerciseItemBean entries into exercise_normal_item_layout rows. It sets the title, the tag
 * and a combined subtitle, and loads each cover through the shared ImageLoader with a placeholder
 * drawable.
 */
package com.soltano.lightfasting.ui.exercise.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;

import util.ImageLoader;

public class ExerciseNormalAdapter extends BaseQuickAdapter<ExerciseItemBean, BaseViewHolder> {
    public ExerciseNormalAdapter() {
        super(R.layout.exercise_normal_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ExerciseItemBean item) {
        holder.setText(R.id.title_view,item.getTitle());
        // Joins duration and text with one space. A duration of "10 min" and text "Beginner" give
        // "10 min Beginner", and a null value prints as the word "null".
        holder.setText(R.id.subtitle_view,String.format("%s %s",item.getDuration(),item.getText()));
        holder.setText(R.id.consume_view,item.getTag());
        ImageView imageView = holder.getView(R.id.video_cover);
        loadCover(imageView,item.getImgUrl());
    }

    public final void loadCover(ImageView imageView, String imgUrl) {
        ImageLoader.getInstance().load(imgUrl,imageView,R.drawable.exercise_header_temp_image);
    }
}
