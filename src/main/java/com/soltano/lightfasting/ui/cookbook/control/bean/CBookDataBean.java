/*
 * Holds the cookbook home page data: a list of recipe category entries and one BookData block.
 * Both are parceled in a fixed order, the list first and then the object.
 */
package com.soltano.lightfasting.ui.cookbook.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 食谱主页
 */
public
class CBookDataBean implements Parcelable {
    public List<CBookBean> typeList;
    public BookData cookBookData;

    /**
     * Leaves both fields null until the setters or a Parcel fill them.
     */
    public CBookDataBean() {
    }

    public CBookDataBean(Parcel in) {
        // Pairs with writeTypedList and needs CBookBean.CREATOR to rebuild each element; a null
        // list written comes back null.
        typeList = in.createTypedArrayList(CBookBean.CREATOR);
        // BookData's class loader is passed in so the Parcel can find BookData's creator when
        // reading it back.
        cookBookData = in.readParcelable(BookData.class.getClassLoader());
    }


    public static final Creator<CBookDataBean> CREATOR = new Creator<CBookDataBean>() {
        @Override
        public CBookDataBean createFromParcel(Parcel in) {
            return new CBookDataBean(in);
        }

        @Override
        public CBookDataBean[] newArray(int size) {
            return new CBookDataBean[size];
        }
    };

    public BookData getCookBookData() {
        return cookBookData;
    }

    public void setCookBookData(BookData cookBookData) {
        this.cookBookData = cookBookData;
    }

    public List<CBookBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<CBookBean> typeList) {
        this.typeList = typeList;
    }

    @Override
    public String toString() {
        return "CBookDataBean{" +
                "typeList=" + typeList +
                ", cookBookData=" + cookBookData +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(typeList);
        // The flags received here are passed on unchanged to the nested object's write.
        parcel.writeParcelable(cookBookData, i);
    }
}
