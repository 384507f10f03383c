/*
 * Holds the six text fields of one exercise entry, read back through getters, and moves them
 * across a Parcel. The only constructor takes a Parcel, so instances come from CREATOR or a direct
 * Parcel read, never from plain values. Duration is kept as text, not as a number.
 */
package com.soltano.lightfasting.ui.exercise.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 运动视频
 */
public class ExerciseItemBean implements Parcelable {
    private String title;
    private String text;
    private String tag;
    private String imgUrl;
    private String duration;
    private String videoUrl;

    /**
     * Reads the six strings in exactly the order writeToParcel writes them; a field added to one
     * side must go at the same position in the other.
     */
    public ExerciseItemBean(Parcel in) {
        title = in.readString();
        text = in.readString();
        tag = in.readString();
        imgUrl = in.readString();
        duration = in.readString();
        videoUrl = in.readString();
    }

    public static final Creator<ExerciseItemBean> CREATOR = new Creator<ExerciseItemBean>() {
        @Override
        public ExerciseItemBean createFromParcel(Parcel in) {
            return new ExerciseItemBean(in);
        }

        @Override
        public ExerciseItemBean[] newArray(int size) {
            return new ExerciseItemBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getTag() {
        return tag;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(text);
        parcel.writeString(tag);
        parcel.writeString(imgUrl);
        parcel.writeString(duration);
        parcel.writeString(videoUrl);
    }
}
