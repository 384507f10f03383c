/*
 * Carries a list of BookItem objects across a Parcel: writeToParcel writes the list as a typed
 * list, and the Parcel constructor reads it back through BookItem.CREATOR, so the two sides must
 * stay in step.
 */
package com.soltano.lightfasting.ui.cookbook.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 一页食谱
 */
public
class BookData implements Parcelable {
    public List<BookItem> list;

    public BookData(Parcel in) {
        // Gives null when a null list was written, so getList can return null.
        list = in.createTypedArrayList(BookItem.CREATOR);
    }

    public static final Creator<BookData> CREATOR = new Creator<BookData>() {
        @Override
        public BookData createFromParcel(Parcel in) {
            return new BookData(in);
        }

        @Override
        public BookData[] newArray(int size) {
            return new BookData[size];
        }
    };

    public List<BookItem> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(list);
    }
}
