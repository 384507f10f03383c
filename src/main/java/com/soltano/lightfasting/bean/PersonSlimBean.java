/*
 * Holds a person's slimming inputs: current weight, weight to lose, height, plan period, sex and
 * target weight. It passes them between Android components as a Parcelable. The parcel layout
 * starts with planPeriod, not with the first declared field, so both writeToParcel and the Parcel
 * constructor follow int, float, float, int, string, float. The only constructor takes a Parcel,
 * so instances come through CREATOR and the setters adjust values afterwards.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonSlimBean implements Parcelable {

    /**
     * user_weight : 173
     * weight_loss : 20.5
     * user_hight : 70
     * sex : 0
     * target_weight : 80.0
     */

    private float userWeight;//当前体重
    private float weightLoss;//要减去的体重
    private int userHight;//身高
    private int planPeriod;//瘦身件数
    private String sex;// [0=女, 1=男]
    private float targetWeight;//目标体重

    /**
     * Reads in writeToParcel order, which differs from the declaration order because planPeriod
     * comes first. Reordering only this side to match the declarations would read planPeriod's int
     * as the userWeight float.
     */
    public PersonSlimBean(Parcel in) {
        planPeriod = in.readInt();
        userWeight = in.readFloat();
        weightLoss = in.readFloat();
        userHight = in.readInt();
        sex = in.readString();
        targetWeight = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPlanPeriod() {
        return planPeriod;
    }

    public String getSex() {
        return sex;
    }

    public float getTargetWeight() {
        return targetWeight;
    }

    public int getUserHight() {
        return userHight;
    }

    public float getUserWeight() {
        return userWeight;
    }

    public float getWeightLoss() {
        return weightLoss;
    }

    public void setPlanPeriod(int planPeriod) {
        this.planPeriod = planPeriod;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * The int argument is widened to float, so 80 is stored as 80.0. A value with a fraction can
     * only arrive through the Parcel constructor.
     */
    public void setTargetWeight(int targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setUserHight(int userHight) {
        this.userHight = userHight;
    }

    /**
     * Same widening as setTargetWeight: an int weight such as 70 is stored as 70.0.
     */
    public void setUserWeight(int userWeight) {
        this.userWeight = userWeight;
    }

    /**
     * Unlike the other weight setters, this one takes a float directly, so a value such as 20.5 is
     * kept as is.
     */
    public void setWeightLoss(float weightLoss) {
        this.weightLoss = weightLoss;
    }

    @Override
    public String toString() {
        return "PersonSlimBean{" +
                "planPeriod=" + planPeriod +
                ", userWeight=" + userWeight +
                ", weightLoss=" + weightLoss +
                ", userHight=" + userHight +
                ", sex='" + sex + '\'' +
                ", targetWeight=" + targetWeight +
                '}';
    }

    /**
     * Writes int, float, float, int, string, float, which the Parcel constructor reads back in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(planPeriod);
        dest.writeFloat(userWeight);
        dest.writeFloat(weightLoss);
        dest.writeInt(userHight);
        dest.writeString(sex);
        dest.writeFloat(targetWeight);
    }

    /**
     * Android resolves this field by the name CREATOR, so it must stay public and static.
     */
    public static final Creator<PersonSlimBean> CREATOR = new Creator<PersonSlimBean>() {
        @Override
        public PersonSlimBean createFromParcel(Parcel in) {
            return new PersonSlimBean(in);
        }

        @Override
        public PersonSlimBean[] newArray(int size) {
            return new PersonSlimBean[size];
        }
    };
}
