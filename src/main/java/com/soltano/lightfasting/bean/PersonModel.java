/*
 * Collects thirteen string fields that describe a person and their fasting plan, and passes them
 * between Android components as a Parcelable. An instance is usually built empty with the
 * no-argument constructor and then filled with setters before writeToParcel flattens it. CREATOR
 * rebuilds it through the Parcel constructor, which reads the same thirteen strings in the same
 * order. Every value is kept as a string, so any numeric parsing is left to the code that reads
 * it.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonModel implements Parcelable {
    private String target;//1=健康饮食，2=增肌，3=瘦身
    private String udLevel;//空腹能力
    private String sex;
    private String age;
    private String userHight;
    private String userWeight;
    private String targetWeght;
    private String motionQty;
    private String breakfastTime;
    private String lastLunch;
    private String hungerTime;
    private String planPeriod;
    private String weightLoss;

    /**
     * Leaves every field null until a setter runs. A null string survives a parcel round trip as
     * null.
     */
    public PersonModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAge() {
        return age;
    }

    public String getBreakfastTime() {
        return breakfastTime;
    }

    public String getHungerTime() {
        return hungerTime;
    }

    public String getLastLunch() {
        return lastLunch;
    }

    public String getMotionQty() {
        return motionQty;
    }

    public String getPlanPeriod() {
        return planPeriod;
    }

    public String getSex() {
        return sex;
    }

    public String getTarget() {
        return target;
    }

    /**
     * Returns targetWeght. The accessor pair is spelled TargetWeight, but the field keeps its own
     * spelling, and that spelling is what toString prints.
     */
    public String getTargetWeight() {
        return targetWeght;
    }

    public String getUdLevel() {
        return udLevel;
    }

    /**
     * Returns userHight, exposed here under the UserHeight spelling. Parceling uses the field
     * directly, so the accessor names play no part in the stream.
     */
    public String getUserHeight() {
        return userHight;
    }

    public String getUserWeight() {
        return userWeight;
    }

    public String getWeightLoss() {
        return weightLoss;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBreakfastTime(String breakfastTime) {
        this.breakfastTime = breakfastTime;
    }

    public void setHungerTime(String hungerTime) {
        this.hungerTime = hungerTime;
    }

    public void setLastLunch(String lastLunch) {
        this.lastLunch = lastLunch;
    }

    public void setMotionQty(String motionQty) {
        this.motionQty = motionQty;
    }

    public void setPlanPeriod(String planPeriod) {
        this.planPeriod = planPeriod;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetWeight(String targetWeight) {
        this.targetWeght = targetWeight;
    }

    public void setUdLevel(String udLevel) {
        this.udLevel = udLevel;
    }

    public void setUserHeight(String userHeight) {
        this.userHight = userHeight;
    }

    public void setUserWeight(String userWeight) {
        this.userWeight = userWeight;
    }

    public void setWeightLoss(String weightLoss) {
        this.weightLoss = weightLoss;
    }

    /**
     * Prints the field names, so logs show userHight and targetWeght rather than the accessor
     * spellings.
     */
    @Override
    public String toString() {
        return "PersonModel{" +
                "target='" + target + '\'' +
                ", udLevel='" + udLevel + '\'' +
                ", sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", userHight='" + userHight + '\'' +
                ", userWeight='" + userWeight + '\'' +
                ", targetWeght='" + targetWeght + '\'' +
                ", motionQty='" + motionQty + '\'' +
                ", breakfastTime='" + breakfastTime + '\'' +
                ", lastLunch='" + lastLunch + '\'' +
                ", hungerTime='" + hungerTime + '\'' +
                ", planPeriod='" + planPeriod + '\'' +
                ", weightLoss='" + weightLoss + '\'' +
                '}';
    }

    /**
     * Writes the fields in this order: target, udLevel, sex, age, userHight, userWeight,
     * targetWeght, motionQty, breakfastTime, lastLunch, hungerTime, planPeriod, weightLoss. All
     * thirteen are strings, so a reordering here that is not mirrored in the Parcel constructor
     * still reads without error but silently swaps values. For example, sex could land in age.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(target);
        dest.writeString(udLevel);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(userHight);
        dest.writeString(userWeight);
        dest.writeString(targetWeght);
        dest.writeString(motionQty);
        dest.writeString(breakfastTime);
        dest.writeString(lastLunch);
        dest.writeString(hungerTime);
        dest.writeString(planPeriod);
        dest.writeString(weightLoss);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<PersonModel> CREATOR = new Creator<PersonModel>() {
        @Override
        public PersonModel createFromParcel(Parcel in) {
            return new PersonModel(in);
        }

        @Override
        public PersonModel[] newArray(int size) {
            return new PersonModel[size];
        }
    };

    /**
     * Mirrors writeToParcel one read for one write. To add a field, append a write there and a
     * read here at the same position.
     */
    public PersonModel(Parcel in) {
        target = in.readString();
        udLevel = in.readString();
        sex = in.readString();
        age = in.readString();
        userHight = in.readString();
        userWeight = in.readString();
        targetWeght = in.readString();
        motionQty = in.readString();
        breakfastTime = in.readString();
        lastLunch = in.readString();
        hungerTime = in.readString();
        planPeriod = in.readString();
        weightLoss = in.readString();
    }
}
