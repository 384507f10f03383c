/*
 * Carries one fasting plan choice: eating and fasting durations, a first eating time, a plan id
 * and a display title. It passes them between Android components as a Parcelable. It is built
 * either from all five values at once or from a Parcel through CREATOR. The Parcel path reads int,
 * int, long, string, string, the order in which writeToParcel writes them.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonPlanBean implements Parcelable {

    /**
     * eatTime : 0
     * fastTime : 0
     * eatBegin : 0
     * planId : BcPDZRsufZq
     * title :
     */

    private int eatTime;//进食时间
    private int fastTime;//空腹时间
    /**
     * Held as a long, so it is written with writeLong and read with readLong. Using an int call on
     * only one side would shift every later read, including planId and title.
     */
    private long eatBegin;//第一进食时间
    private String planId;
    private String title;//断食时间 开始时间 --- 断食时间结束时间 断食时间：X+X （相减得出时间）

    /**
     * Stores the five values as given, with no checks. Zero durations or a null planId pass
     * through unchanged.
     */
    public PersonPlanBean(int eatTime, int fastTime, long eatBegin, String planId, String title) {
        this.eatTime = eatTime;
        this.fastTime = fastTime;
        this.eatBegin = eatBegin;
        this.planId = planId;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getEatBegin() {
        return eatBegin;
    }

    public int getEatTime() {
        return eatTime;
    }

    public int getFastTime() {
        return fastTime;
    }

    public String getPlanId() {
        return planId;
    }

    public String getTitle() {
        return title;
    }

    public void setEatBegin(long eatBegin) {
        this.eatBegin = eatBegin;
    }

    public void setEatTime(int eatTime) {
        this.eatTime = eatTime;
    }

    public void setFastTime(int fastTime) {
        this.fastTime = fastTime;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "PersonPlanBean{" +
                "eatTime=" + eatTime +
                ", fastTime=" + fastTime +
                ", eatBegin=" + eatBegin +
                ", planId='" + planId + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eatTime);
        dest.writeInt(fastTime);
        // The only 64-bit value in the stream, placed between the two ints and the two strings.
        // Both the write and the read side must keep that position.
        dest.writeLong(eatBegin);
        dest.writeString(planId);
        dest.writeString(title);
    }

    public static final Creator<PersonPlanBean> CREATOR = new Creator<PersonPlanBean>() {
        @Override
        public PersonPlanBean createFromParcel(Parcel in) {
            return new PersonPlanBean(in);
        }

        @Override
        public PersonPlanBean[] newArray(int size) {
            return new PersonPlanBean[size];
        }
    };

    /**
     * Must read in the same order as writeToParcel: eatTime, fastTime, eatBegin, planId, title.
     */
    public PersonPlanBean(Parcel in) {
        eatTime = in.readInt();
        fastTime = in.readInt();
        eatBegin = in.readLong();
        planId = in.readString();
        title = in.readString();
    }
}
