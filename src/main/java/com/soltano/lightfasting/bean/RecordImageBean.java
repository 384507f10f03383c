/*
 * Image entry for a photo preview. It holds a URL, a video URL and the thumbnail's screen bounds,
 * and implements IThumbViewInfo so the preview can read them. It parcels url, bounds and videoUrl
 * in that order, and the Parcel constructor reads them back the same way.
 */
package com.soltano.lightfasting.bean;

import android.graphics.Rect;
import android.os.Parcel;

import com.soltano.commonlib.widget.preview.IThumbViewInfo;

/**
 * One picture of a record's photo grid, with its thumbnail's on-screen bounds for the preview.
 */
public class RecordImageBean implements IThumbViewInfo {

    private String url;
    /**
     * Null until setBounds is called; in that case it is written as a null parcelable.
     */
    private Rect mBounds;
    private String videoUrl;

    public RecordImageBean(String url) {
        this.url = url;
    }

    /**
     * Reads must keep the order of writeToParcel: url, then bounds, then videoUrl.
     */
    protected RecordImageBean(Parcel in) {
        url = in.readString();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    /**
     * Has no setter, so a bean built from the String constructor returns null here; only the
     * Parcel constructor fills it.
     */
    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(mBounds, flags);
        dest.writeString(videoUrl);
    }

    public static final Creator<RecordImageBean> CREATOR = new Creator<RecordImageBean>() {
        @Override
        public RecordImageBean createFromParcel(Parcel in) {
            return new RecordImageBean(in);
        }

        @Override
        public RecordImageBean[] newArray(int size) {
            return new RecordImageBean[size];
        }
    };
}
