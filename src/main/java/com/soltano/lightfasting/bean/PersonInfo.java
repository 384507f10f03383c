/*
 * Holds a user's id, token and three int flags, and passes them between Android components as a
 * Parcelable. writeToParcel flattens the five fields in a fixed order: two strings, then three
 * ints. The Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two methods must always change together.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonInfo implements Parcelable {

    /**
     * id : 1
     * isVip : 0
     * isBandPhone : 0
     * isFreed : 0
     */

    private String id;
    private String token;
    private int isVip;
    private int isBandPhone;
    private int isFreed;

    /**
     * Reads id, token, isVip, isBandPhone and isFreed in exactly the order writeToParcel writes
     * them. Swapping any two reads would put a value into the wrong field or misread the rest of
     * the stream.
     */
    public PersonInfo(Parcel in) {
        id = in.readString();
        token = in.readString();
        isVip = in.readInt();
        isBandPhone = in.readInt();
        isFreed = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when it unmarshals, so the field must stay
     * public, static and keep that name.
     */
    public static final Creator<PersonInfo> CREATOR = new Creator<PersonInfo>() {
        @Override
        public PersonInfo createFromParcel(Parcel in) {
            return new PersonInfo(in);
        }

        @Override
        public PersonInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the caller to fill.
            return new PersonInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public int getIsBandPhone() {
        return isBandPhone;
    }

    public int getIsFreed() {
        return isFreed;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getToken() {
        return token;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBandPhone(int isBandPhone) {
        this.isBandPhone = isBandPhone;
    }

    public void setIsFreed(int isFreed) {
        this.isFreed = isFreed;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "PersonInfo{" +
                "id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", isVip=" + isVip +
                ", isBandPhone=" + isBandPhone +
                ", isFreed=" + isFreed +
                '}';
    }

    /**
     * Zero means none of the flattened fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Parcel writes a null string as a marker, and readString gives null back, so a missing
        // token survives a round trip as null.
        dest.writeString(token);
        dest.writeInt(isVip);
        dest.writeInt(isBandPhone);
        dest.writeInt(isFreed);
    }
}
