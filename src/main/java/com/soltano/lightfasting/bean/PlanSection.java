/*
 * Row type for a sectioned list adapter. isHeader tells JSectionEntity which kind of row this is,
 * and getObject returns the header text or the item to bind. It is Parcelable: it writes a header
 * byte and then the object with writeValue.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * One row of a sectioned list: a header (its object is the header text) or an item (a PlanBean or
 * a FoodBean).
 */
public class PlanSection extends JSectionEntity implements Parcelable {

    private final boolean header;
    private final Object object;

    public PlanSection(boolean header, Object object) {
        this.header = header;
        this.object = object;
    }

    public PlanSection(Parcel in) {
        header = in.readByte() != 0;
        // readValue can rebuild only the types Parcel supports, so the object must be a String, a
        // Parcelable or another value type that writeValue accepts, or writeToParcel throws.
        object = in.readValue(PlanSection.class.getClassLoader());
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as a byte, 1 or 0; the constructor reads any nonzero byte as true.
        dest.writeByte((byte) (header ? 1 : 0));
        dest.writeValue(object);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlanSection> CREATOR = new Creator<PlanSection>() {
        @Override
        public PlanSection createFromParcel(Parcel in) {
            return new PlanSection(in);
        }

        @Override
        public PlanSection[] newArray(int size) {
            return new PlanSection[size];
        }
    };
}
