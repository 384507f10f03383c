/*
 * Shows mood and body-state records. Each row gets a formatted time, a caption, an optional mood
 * icon chosen by name, and a nine-grid of photos built from a comma-separated URL string. One
 * shared NineGridAdapter loads the images for every grid. On each bind, convert builds a fresh
 * RecordImageBean list and a click listener that captures it. A click first writes each
 * thumbnail's screen rectangle into that list through calculateImageBounds, then hands the list to
 * GPreviewBuilder to open a dot-indicated preview at the tapped index.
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
import com.soltano.lightfasting.bean.RecordEmojiBean;
import com.jaeger.ninegridimageview.NineGridImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ninegrid.ItemImageClickListener;
import ninegrid.NineGridAdapter;

import util.DateUtils;
import util.ImageLoader;

public class EmojiListAdapter extends BaseQuickAdapter<RecordEmojiBean, BaseViewHolder>{
        /**
         * Shared by every row's grid. It keeps no per-row state, because each row passes its own
         * images through setImagesData.
         */
        public NineGridAdapter<RecordImageBean> imageAdapter = new NineGridAdapter<RecordImageBean>() {
            @Override
            public ImageView onCreateImageView(Context context) {
                return super.onCreateImageView(context);
            }

            @Override
            public void onDisplayImage(Context context, ImageView imageView, RecordImageBean recordImageBean) {
                // Loads the bean's URL and falls back to the error image.
                ImageLoader.getInstance().load(recordImageBean.getUrl(),imageView,R.drawable.image_error_cover);

            }

            @Override
            public void onItemImageClick(Context context, ImageView imageView, int index, List<RecordImageBean> list) {
            }
        };

    public EmojiListAdapter() {
            // Null initial data leaves the list empty until items are supplied.
            super(R.layout.record_emoji_item,null);
        }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, RecordEmojiBean item) {
            // Prefixing "" forces string concatenation, so the String overload of setText is used
            // whatever formatDate returns.
            helper.setText(R.id.food_title_time,""+ DateUtils.formatDate(item.getTime()));
            // Rows are recycled, so the caption is made visible again before a previous row's GONE
            // can carry over.
            helper.getView(R.id.food_title_desc).setVisibility(View.VISIBLE);
            // A body-state name takes priority over the mood name. With neither, the caption is
            // hidden.
            if(item.getPersonName()!=null&&!item.getPersonName().isEmpty()){
                helper.setText(R.id.food_title_desc,"我的身体：" + item.getPersonName());
            }else{
                if(item.getEmojiName()!=null&&!item.getEmojiName().isEmpty()){
                    helper.setText(R.id.food_title_desc,"我的心情：" + item.getEmojiName());
                }else {
                    helper.getView(R.id.food_title_desc).setVisibility(View.GONE);

                }

            }
        // Names outside the seven cases below leave the emoji image hidden.
        helper.getView(R.id.emoji_image).setVisibility(View.GONE);
        // The null check is needed because a switch on a null String throws NullPointerException.
        if(item.getEmojiName()!=null&&!item.getEmojiName().isEmpty()){

                switch (item.getEmojiName()) {
                    case "精神":
                        ((ImageView)helper.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon2);
                        helper.getView(R.id.emoji_image).setVisibility(View.VISIBLE);

                        break;
                    case "焦虑":
                        ((ImageView)helper.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon5);
                        helper.getView(R.id.emoji_image).setVisibility(View.VISIBLE);

                        break;
                    case "发呆":
                        ((ImageView)helper.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon4);
                        helper.getView(R.id.emoji_image).setVisibility(View.VISIBLE);

                        break;
                    case "疲惫":
                        ((ImageView)helper.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon6);
                        helper.getView(R.id.emoji_image).setVisibility(View.VISIBLE);

                        break;
                    case "开心":
                        ((ImageView)helper.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon3);
                        helper.getView(R.id.emoji_image).setVisibility(View.VISIBLE);

                        break;
                    case "皱眉":
                        ((ImageView)helper.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon7);
                        helper.getView(R.id.emoji_image).setVisibility(View.VISIBLE);


                        break;
                    case "良好":
                        ((ImageView)helper.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon1);
                        helper.getView(R.id.emoji_image).setVisibility(View.VISIBLE);

                        break;
                }
        }
        NineGridImageView gridView = helper.getView(R.id.grid_view);
        // Image paths arrive as one comma-separated string. An empty string clears the grid's
        // images and click listener.
        if (!item.getEmojiUrl().isEmpty()){

            // String.split drops trailing empty strings: "a,b," gives two entries, while "a,,b"
            // keeps an empty middle one.
            List<String> list = Arrays.asList(item.getEmojiUrl().split(","));
            List<RecordImageBean> imageList = new ArrayList<>();
            for (String imageUrl : list) {
                imageList.add(new RecordImageBean(imageUrl));
            }
            // The adapter, data and listener are reset on every bind so a recycled grid never
            // keeps another row's images.
            gridView.setAdapter(imageAdapter);
            gridView.setImagesData(imageList);
            gridView.setItemImageClickListener(new ItemImageClickListener<RecordImageBean>() {
                @Override
                public void onItemImageClick(Context context, ImageView imageView, int index, List<RecordImageBean> list) {
                    // Bounds are measured at click time because the thumbnails' screen positions
                    // change as the list scrolls. The same imageList object is then given to the
                    // preview.
                    refreshImageBounds(EmojiListAdapter.this, gridView, imageList);
                    // The cast requires the grid's context to be an Activity.
                    GPreviewBuilder.from((Activity) context)
                            .setData(imageList)
                            .setSingleFling(true)
                            .setCurrentIndex(index)
                            .setType(GPreviewBuilder.IndicatorType.Dot)
                            .start();
                }
            });

        } else {
            gridView.setAdapter(imageAdapter);
            gridView.setImagesData(new ArrayList<RecordImageBean>());
            // Clearing the listener stops taps on an emptied grid from opening the last row's
            // preview.
            gridView.setItemImageClickListener(null);
        }

        }
    // Stores each thumbnail's on-screen bounds so the preview can animate from it
    public final void calculateImageBounds(NineGridImageView<RecordImageBean> gridView, List<RecordImageBean> imageList) {
        // Child i is paired with imageList entry i, so the list must hold at least as many entries
        // as the grid has children.
        for (int i = 0; i < gridView.getChildCount(); i++) {
            View itemView = gridView.getChildAt(i);
            // A null child leaves this Rect empty, with every side at zero.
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
     * Static entry point used by the click listener, which passes EmojiListAdapter.this.
     */
    public static void refreshImageBounds(EmojiListAdapter adapter, NineGridImageView<RecordImageBean> gridView, List<RecordImageBean> imageList) {
        adapter.calculateImageBounds(gridView, imageList);
    }
}
