/*
 * Collects preview options as extras on one intent; start then points it at GPreviewActivity and
 * launches it from the given activity without a window animation. The KEY_ constants are shared
 * with GPreviewActivity, which reads the same extras. Options left unset fall back to that
 * activity's defaults: an empty list, position 0, no single-tap close and dots.
 */
package com.soltano.commonlib.widget.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens GPreviewActivity on a list of pictures.
 */
public final class GPreviewBuilder {

    static final String KEY_IMAGE_PATHS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_TYPE = "type";

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        // The items are copied into an ArrayList of Parcelable, the form this extra takes;
        // IThumbViewInfo extends Parcelable.
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<Parcelable>(data));
        return this;
    }

    /**
     * @param singleFling true: a single tap on a picture closes the preview
     */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    public void start() {
        intent.setClass(activity, GPreviewActivity.class);
        activity.startActivity(intent);
        // No window animation, so the preview's own opening is all that shows.
        activity.overridePendingTransition(0, 0);
    }

    public enum IndicatorType {
        /** a dot for each picture */
        Dot,
        /** "2/5" */
        Number
    }
}
