/*
 * Shows food records. Each row gets a formatted time, a description and a nine-grid of photos
 * parsed from a comma-separated URL string. A shared NineGridAdapter loads the images. Each bind
 * builds a fresh RecordImageBean list that a click listener captures. On a click, the listener
 * records the thumbnails' screen bounds into that list and then opens GPreviewBuilder at the
 * tapped index.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.commonlib.widget.preview.GPreviewBuilder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordImageBean;
import com.soltano.lightfasting.bean.RecordFoodBean;
import com.jaeger.ninegridimageview.NineGridImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ninegrid.ItemImageClickListener;
import ninegrid.NineGridAdapter;

import util.DateUtils;
import util.ImageLoader;

public class FoodListAdapter extends BaseQuickAdapter<RecordFoodBean, BaseViewHolder> {

        /**
         * One instance serves every row's grid and keeps no per-row state.
         */
        public NineGridAdapter<RecordImageBean> imageAdapter = new NineGridAdapter<RecordImageBean>() {
            @Override
            public ImageView onCreateImageView(Context context) {
                return super.onCreateImageView(context);
            }

            @Override
            public void onDisplayImage(Context context, ImageView imageView, RecordImageBean recordImageBean) {
                ImageLoader.getInstance().load(recordImageBean.getUrl(),imageView,R.drawable.image_error_cover);

            }

            @Override
            public void onItemImageClick(Context context, ImageView imageView, int index, List<RecordImageBean> list) {
            }
        };

    public FoodListAdapter() {
            super(R.layout.record_food_item,null);
        }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, RecordFoodBean item) {
            // Prefixing "" forces the String overload of setText whatever formatDate returns.
            helper.setText(R.id.food_title_time,""+ DateUtils.formatDate(item.getTime()));
            helper.setText(R.id.food_title_desc,item.getDesc());

        NineGridImageView gridView = helper.getView(R.id.grid_view);
        // There is no empty check here. "".split(",") yields one empty string, so an empty URL
        // field gives a single item with an empty URL, while "a,b" gives two items.
        List<String> list = Arrays.asList(item.getImageUrl().split(","));
        List<RecordImageBean> imageList = new ArrayList<>();
        for (String imageUrl : list) {
            imageList.add(new RecordImageBean(imageUrl));
        }

        // The adapter, images and listener are set on every bind so a recycled grid shows only
        // this row's photos.
        gridView.setAdapter(imageAdapter);
        gridView.setImagesData(imageList);
        gridView.setItemImageClickListener(new ItemImageClickListener<RecordImageBean>() {
            @Override
            public void onItemImageClick(Context context, ImageView imageView, int index, List<RecordImageBean> list) {
                // Bounds are taken at tap time because thumbnail positions move with scrolling.
                // The same list then feeds the preview, and the cast below needs an Activity
                // context.
                refreshImageBounds(FoodListAdapter.this, gridView, imageList);
                GPreviewBuilder.from((Activity) context)
                        .setData(imageList)
                        .setSingleFling(true)
                        .setCurrentIndex(index)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .start();
            }
        });
        }
    // Stores each thumbnail's on-screen bounds so the preview can animate from it
    public final void calculateImageBounds(NineGridImageView<RecordImageBean> gridView, List<RecordImageBean> imageList) {
        // Child i maps to list entry i, so the list needs at least getChildCount() entries. A null
        // child yields an all-zero Rect.
        for (int i = 0; i < gridView.getChildCount(); i++) {
            View itemView = gridView.getChildAt(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView imageView = (ImageView)itemView;
                imageView.getGlobalVisibleRect(bounds);
            }
            imageList.get(i).setBounds(bounds);
            imageList.get(i).setUrl(imageList.get(i).getUrl());
        }
    }
    /**
     * Static wrapper that the click listener calls with FoodListAdapter.this.
     */
    public static void refreshImageBounds(FoodListAdapter adapter, NineGridImageView<RecordImageBean> gridView, List<RecordImageBean> imageList) {
        adapter.calculateImageBounds(gridView, imageList);
    }

}
