/*
 * Carries one food's image path, name, calorie count, amount and unit between Android components
 * through a Parcel. writeToParcel and the Parcel constructor must keep the same field order and
 * types: string, string, int, int, string. Otherwise values would be read into the wrong fields.
 * CREATOR is the static factory the Parcelable contract requires to rebuild single instances and
 * arrays.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One food of a plan's meal: image path, name, calories per portion, portion size and unit.
 */
public class FoodBean implements Parcelable {

    private String imgUrl;
    private String name;
    private int calorie;
    private int num;
    private String unit;

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    public FoodBean(Parcel in) {
        imgUrl = in.readString();
        name = in.readString();
        calorie = in.readInt();
        num = in.readInt();
        unit = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeString(name);
        dest.writeInt(calorie);
        dest.writeInt(num);
        dest.writeString(unit);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors that would need flagging.
        return 0;
    }

    public static final Creator<FoodBean> CREATOR = new Creator<FoodBean>() {
        @Override
        public FoodBean createFromParcel(Parcel in) {
            return new FoodBean(in);
        }

        @Override
        public FoodBean[] newArray(int size) {
            return new FoodBean[size];
        }
    };

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public String toString() {
        // Lists every field for logging, with string values wrapped in single quotes.
        return "FoodBean{" +
                "imgUrl='" + imgUrl + '\'' +
                ", name='" + name + '\'' +
                ", calorie=" + calorie +
                ", num=" + num +
                ", unit='" + unit + '\'' +
                '}';
    }
}
