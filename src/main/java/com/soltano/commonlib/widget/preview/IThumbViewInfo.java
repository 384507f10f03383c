package com.soltano.commonlib.widget.preview;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * One picture of a preview: its address, where its thumbnail is on screen (the preview opens and
 * closes from there) and, for a video, the video's address.
 */
public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
