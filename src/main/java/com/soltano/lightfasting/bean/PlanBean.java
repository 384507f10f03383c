/*
 * Describes one fasting plan: an id, a type, a name, a title, a level, an image path, a long text,
 * a paid flag and a tag type. It passes them between Android components as a Parcelable. The only
 * constructor takes a Parcel, reached through CREATOR, and it reads the nine fields in the exact
 * order writeToParcel writes them. Setters change values after the object is built.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanBean implements Parcelable {
    /**
     * id : gGA5U8XxtB
     * planType : 1
     * name : 18/6
     * title : 开启进阶计划
     * level : 1
     * imgUrl : /plan/planGuide/planDetails/bg_18_6.png
     * text : 18/6周期间，完全没有进食时间间隔为18小时，可吃固体饮食的进食窗口为6小时。 tips：1、18/6对应体脂降低率为22%-26%。 2、mini一天，降低脂肪率可达。 3、既是一个短期的减肥方案，也能作为长期的生活方式与饮食；做好计划，更易成功。 4、如果3个月无成效，可能是饮食太多，或者运动方式需要改进。
     */

    private String id;
    private int planType;
    private String name;
    private String title;
    private int level;
    private String imgUrl;
    private String text;
    private int isPay;//1是付费  0否
    private int tagType;

    /**
     * Reads string, int, string, string, int, string, string, int, int. isPay and tagType come
     * last, so a new field appended at the end of both this constructor and writeToParcel leaves
     * the earlier fields aligned.
     */
    public PlanBean(Parcel in) {
        id = in.readString();
        planType = in.readInt();
        name = in.readString();
        title = in.readString();
        level = in.readInt();
        imgUrl = in.readString();
        text = in.readString();
        isPay = in.readInt();
        tagType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsPay() {
        return isPay;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    /**
     * planType, level, isPay and tagType are plain ints with no range checks. Whatever was
     * parceled or set is returned unchanged.
     */
    public int getPlanType() {
        return planType;
    }

    public int getTagType() {
        return tagType;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "RegularPlanBean{" +
                "id='" + id + '\'' +
                ", planType=" + planType +
                ", name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", level=" + level +
                ", imgUrl='" + imgUrl + '\'' +
                ", text='" + text + '\'' +
                ", isPay=" + isPay +
                ", tagType=" + tagType +
                '}';
    }

    /**
     * Mirrors the constructor field for field. Parcel's writeString accepts null, so a null imgUrl
     * or text comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(id);
        dest.writeInt(planType);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeInt(level);
        dest.writeString(imgUrl);
        dest.writeString(text);
        dest.writeInt(isPay);
        dest.writeInt(tagType);
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds a PlanBean
     * from a Parcel.
     */
    public static final Creator<PlanBean> CREATOR = new Creator<PlanBean>() {
        @Override
        public PlanBean createFromParcel(Parcel in) {
            return new PlanBean(in);
        }

        @Override
        public PlanBean[] newArray(int size) {
            return new PlanBean[size];
        }
    };
}
