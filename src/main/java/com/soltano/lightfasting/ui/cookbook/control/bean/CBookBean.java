/*
 * Holds a label and a value string and moves them through a Parcel, writing label then value and
 * reading them back in that same order; changing either order alone swaps the two strings.
 */
package com.soltano.lightfasting.ui.cookbook.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 食谱分类：标签文字和分类值
 */
public
class CBookBean implements Parcelable {
    public String label;
    public String value;

    public CBookBean(Parcel in) {
        label = in.readString();
        value = in.readString();
    }

    public static final Creator<CBookBean> CREATOR = new Creator<CBookBean>() {
        @Override
        public CBookBean createFromParcel(Parcel in) {
            return new CBookBean(in);
        }

        @Override
        public CBookBean[] newArray(int size) {
            return new CBookBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(label);
        parcel.writeString(value);
    }
}
