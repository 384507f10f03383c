/*
 * A frame holding a full-size, center-cropped picture with a small delete badge over its top end
 * corner. NineGridView sets the picture through getImageView, and shows, hides and wires the badge
 * through getDeleteView.
 */
package com.soltano.commonlib.widget.ngv;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.soltano.commonlib.R;

/**
 * One picture cell of a NineGridView, with a delete badge in its top right corner in edit mode.
 */
public class NgvChildImageView extends FrameLayout {

    private final ImageView imageView;
    private final ImageView deleteView;

    public NgvChildImageView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        deleteView = new ImageView(context);
        deleteView.setImageResource(R.drawable.ngv_ic_delete);
        int badgeSize = getResources().getDimensionPixelSize(R.dimen.ngv_delete_size);
        // Added after the picture, so it draws on top of it; its size comes from a dimension
        // resource.
        addView(deleteView, new LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.END));
    }

    public ImageView getImageView() {
        return imageView;
    }

    ImageView getDeleteView() {
        return deleteView;
    }
}
