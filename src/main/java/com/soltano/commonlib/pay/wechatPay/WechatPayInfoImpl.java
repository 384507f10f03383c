/*
 * Holds seven string fields of a payment request and carries them between Android components as a
 * Parcelable. Values are filled in through setters or rebuilt from a Parcel, and read back through
 * getters. writeToParcel and the Parcel constructor must use one shared field order.
 */
package com.soltano.commonlib.pay.wechatPay;

import android.os.Parcel;
import android.os.Parcelable;

import pay.PayInfo;

public class WechatPayInfoImpl implements PayInfo, Parcelable {

    private String sign;
    private String timeStamp;
    private String partnerId;
    private String packageValue;
    private String appId;
    private String nonceStr;
    private String prepayId;

    /**
     * Reads fields in exactly the order writeToParcel writes them: sign, timeStamp, partnerId,
     * packageValue, appId, nonceStr, prepayId. Reordering only one side swaps values between
     * fields. A null that was written is read back as null.
     */
    public WechatPayInfoImpl(Parcel in) {
        sign = in.readString();
        timeStamp = in.readString();
        partnerId = in.readString();
        packageValue = in.readString();
        appId = in.readString();
        nonceStr = in.readString();
        prepayId = in.readString();
    }

    /**
     * The Parcelable framework uses this to rebuild single instances and arrays. newArray returns
     * an array of nulls of the requested size.
     */
    public static final Creator<WechatPayInfoImpl> CREATOR = new Creator<WechatPayInfoImpl>() {
        @Override
        public WechatPayInfoImpl createFromParcel(Parcel in) {
            return new WechatPayInfoImpl(in);
        }

        @Override
        public WechatPayInfoImpl[] newArray(int size) {
            return new WechatPayInfoImpl[size];
        }
    };

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppid() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerid() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timeStamp;
    }

    public void setAppid(String appid) {
        this.appId = appid;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerid(String partnerid) {
        this.partnerId = partnerid;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timeStamp = timestamp;
    }


    /**
     * Lists all seven fields by name; an unset field prints as null.
     */
    @Override
    public String toString() {
        return "WechatPayInfoImpl{" +
                "sign='" + sign + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", appId='" + appId + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", prepayId='" + prepayId + '\'' +
                '}';
    }

    /**
     * The flags argument is ignored. Each field is written as one string, in the fixed order the
     * Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sign);
        parcel.writeString(timeStamp);
        parcel.writeString(partnerId);
        parcel.writeString(packageValue);
        parcel.writeString(appId);
        parcel.writeString(nonceStr);
        parcel.writeString(prepayId);
    }
}
