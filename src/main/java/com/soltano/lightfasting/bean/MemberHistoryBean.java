/*
 * Holder for the membership order history: the orders, a channel text and the refund reasons. Only
 * ReasonListBean is Parcelable, so the reasons list can be put into an Intent or Bundle, while the
 * orders stay in this object. All values are read through getters.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's membership orders (member/history), with the refund reasons the refund form offers.
 */
public class MemberHistoryBean {
    private String channelText;
    /**
     * The ArrayList type matches what Intent.putParcelableArrayListExtra and
     * Bundle.putParcelableArrayList accept.
     */
    private ArrayList<ReasonListBean> reasonList;
    private List<DataBean> data;

    public String getChannelText() {
        return channelText;
    }

    public ArrayList<ReasonListBean> getReasonList() {
        return reasonList;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class ReasonListBean implements Parcelable {
        private String text;
        /**
         * Boxed so that a missing value stays null; writeValue and readValue carry the null across
         * the parcel.
         */
        private Integer value;

        /**
         * Reads follow the write order, text and then value; only CREATOR calls this.
         */
        protected ReasonListBean(Parcel in) {
            text = in.readString();
            // readValue returns Object, and null if null was written, hence the cast to Integer.
            value = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public String getText() {
            return text;
        }

        public Integer getValue() {
            return value;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeValue(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this static field by name to rebuild the reasons list from a parcel.
         */
        public static final Creator<ReasonListBean> CREATOR = new Creator<ReasonListBean>() {
            @Override
            public ReasonListBean createFromParcel(Parcel in) {
                return new ReasonListBean(in);
            }

            @Override
            public ReasonListBean[] newArray(int size) {
                return new ReasonListBean[size];
            }
        };
    }

    /**
     * One order record, read-only through getters; its int codes payType, payMode and status are
     * not interpreted in this class.
     */
    public static class DataBean {
        private int payType;
        private String amount;
        private String startTimeStr;
        private String endTimeStr;
        private String payTimeStr;
        private String orderNo;
        private int payMode;
        private int status;
        private String refundTime;
        private String refundReason;

        public int getPayType() {
            return payType;
        }

        public String getAmount() {
            return amount;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public String getPayTimeStr() {
            return payTimeStr;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getPayMode() {
            return payMode;
        }

        public int getStatus() {
            return status;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getRefundReason() {
            return refundReason;
        }
    }
}
