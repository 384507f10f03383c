/*
 * One day's meal plan, made of a breakfast, a dinner and a lunch text. It crosses a Parcel as
 * three strings in that exact order. The only constructor reads from a Parcel.
 */
package com.soltano.lightfasting.ui.cookbook.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

public
class Dayeatlist implements Parcelable {
    public String breakfast;
    public String dinner;
    public String lunch;

    /**
     * Reads run in the order breakfast, dinner, lunch, which is also the order writeToParcel uses.
     * Swapping either side would put dinner text into lunch and lunch text into dinner.
     */
    public Dayeatlist(Parcel in) {
        breakfast = in.readString();
        dinner = in.readString();
        lunch = in.readString();
    }

    /**
     * Android locates this field when it rebuilds a Dayeatlist, for example inside a typed list.
     */
    public static final Creator<Dayeatlist> CREATOR = new Creator<Dayeatlist>() {
        @Override
        public Dayeatlist createFromParcel(Parcel in) {
            return new Dayeatlist(in);
        }

        @Override
        public Dayeatlist[] newArray(int size) {
            return new Dayeatlist[size];
        }
    };

    public String getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }

    public String getDinner() {
        return dinner;
    }

    public void setDinner(String dinner) {
        this.dinner = dinner;
    }

    public String getLunch() {
        return lunch;
    }

    public void setLunch(String lunch) {
        this.lunch = lunch;
    }

    @Override
    public String toString() {
        return "Dayeatlist{" +
                "breakfast='" + breakfast + '\'' +
                ", dinner='" + dinner + '\'' +
                ", lunch='" + lunch + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Dinner is written before lunch to match the read order in the constructor.
        parcel.writeString(breakfast);
        parcel.writeString(dinner);
        parcel.writeString(lunch);
    }
}
