/*
 * Carries a plan's full detail: eating and fasting durations in minutes, the eating window's start
 * and end both as millisecond values and as display strings, notes and descriptive texts, a tag
 * type and a nested meal list. It passes all of this between Android components as a Parcelable.
 * The meal list is a tree. Each EatBean is a meal with a name, a value string and a list of
 * EatDataBean groups, and each group has a title and a list of FoodBean items. writeToParcel
 * flattens the scalar fields and then hands the list to writeTypedList, which calls each element's
 * own writeToParcel. The Parcel constructors rebuild the tree from the top down through each
 * level's CREATOR, so every level must read in the same order it writes.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlanDetailBean implements Parcelable {

    /**
     * eatTime : 360
     * eatBeginStr : 11:00
     * eatEndStr : 17:00
     * note :
     * eatEnd : 1541930400000
     * fastTime : 1080
     * tagType : 0
     * introduce : 2只宠物蝌蚪在十二指肠之中悠哉悠哉游哉来去自如游哉游哉两只没有脚的小蝌蚪悠哉悠哉游哉来去自如游哉游哉路过某处发现一本小人书决定看了再走游哉游哉两只没有脚的小蝌蚪 hahah啊哈哈哈哈哈啊哈哈哈哈
     * eatBegin : 1541908800000
     * planReco : 推荐三餐时间
     * eatPoint : 方案要点
     * planId : BcPDZRsufZq
     * eat : [{"type":0,"typeName":"早餐：","typeValue":"50g","data":[{"title":"燕麦片","data":[{"text":"饼干","info":500},{"text":"面包","info":300}]},{"title":"蔬菜","data":[{"text":"胡萝卜","info":100},{"text":"西兰花","info":100}]}]},{"type":1,"typeName":"午餐：","typeValue":"75g","data":[{"title":"燕麦片","data":[{"text":"饼干","info":500},{"text":"面包","info":300}]},{"title":"蔬菜","data":[{"text":"胡萝卜","info":100},{"text":"西兰花","info":100}]}]},{"type":2,"typeName":"晚餐：","typeValue":"150g","data":[{"title":"燕麦片","data":[{"text":"饼干","info":500},{"text":"面包","info":300}]},{"title":"蔬菜","data":[{"text":"胡萝卜","info":100},{"text":"西兰花","info":100}]}]}]
     */

    private int eatTime;//进食时间（分钟）
    private String eatBeginStr;//进食开始时间
    private String eatEndStr;//进食结束时间
    private String note;//备注
    /**
     * In the sample above, eatEnd minus eatBegin is 1541930400000 - 1541908800000 = 21600000 ms,
     * which is 360 minutes and equals eatTime.
     */
    private long eatEnd;
    /**
     * In the sample above, 1080 fasting minutes plus 360 eating minutes make 1440, a full 24-hour
     * day.
     */
    private int fastTime;//空腹时间(分钟)
    private int tagType;//标签类型：0=无，1=推荐，2=热门，3=新品  --------- 如果为非0时，会显示在首页弹框内（0无 1推荐 2热门 3新功）
    private String introduce;//计划介绍
    private long eatBegin;//进食开始时间 毫秒数
    private String planReco;//计划推荐
    private String eatPoint;//计划要点
    private String planId;
    /**
     * The nested meal list. It is parceled with writeTypedList, so a null list stays null after a
     * round trip instead of becoming empty.
     */
    private List<EatBean> eat;

    /**
     * Reads the scalar fields in writeToParcel order and then the meal list last.
     * createTypedArrayList builds each element with EatBean.CREATOR, which in turn rebuilds that
     * meal's groups.
     */
    public PlanDetailBean(Parcel in) {
        eatTime = in.readInt();
        eatBeginStr = in.readString();
        eatEndStr = in.readString();
        note = in.readString();
        eatEnd = in.readLong();
        fastTime = in.readInt();
        tagType = in.readInt();
        introduce = in.readString();
        eatBegin = in.readLong();
        planReco = in.readString();
        eatPoint = in.readString();
        planId = in.readString();
        // Gives null when a null list was written, so getEat can return null after unparceling.
        eat = in.createTypedArrayList(EatBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<EatBean> getEat() {
        return eat;
    }

    public long getEatBegin() {
        return eatBegin;
    }

    public String getEatBeginStr() {
        return eatBeginStr;
    }

    public long getEatEnd() {
        return eatEnd;
    }

    public String getEatEndStr() {
        return eatEndStr;
    }

    public String getEatPoint() {
        return eatPoint;
    }

    public int getEatTime() {
        return eatTime;
    }

    public int getFastTime() {
        return fastTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNote() {
        return note;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanReco() {
        return planReco;
    }

    public int getTagType() {
        return tagType;
    }

    public void setEat(List<EatBean> eat) {
        this.eat = eat;
    }

    public void setEatBegin(long eatBegin) {
        this.eatBegin = eatBegin;
    }

    public void setEatBeginStr(String eatBeginStr) {
        this.eatBeginStr = eatBeginStr;
    }

    public void setEatEnd(long eatEnd) {
        this.eatEnd = eatEnd;
    }

    public void setEatEndStr(String eatEndStr) {
        this.eatEndStr = eatEndStr;
    }

    public void setEatPoint(String eatPoint) {
        this.eatPoint = eatPoint;
    }

    public void setEatTime(int eatTime) {
        this.eatTime = eatTime;
    }

    public void setFastTime(int fastTime) {
        this.fastTime = fastTime;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanReco(String planReco) {
        this.planReco = planReco;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    /**
     * Concatenating eat calls List.toString, which calls each element's toString, so this prints
     * the whole meal tree down to the food items.
     */
    @Override
    public String toString() {
        return "PlanDetailBean{" +
                "eatTime=" + eatTime +
                ", eatBeginStr='" + eatBeginStr + '\'' +
                ", eatEndStr='" + eatEndStr + '\'' +
                ", note='" + note + '\'' +
                ", eatEnd=" + eatEnd +
                ", fastTime=" + fastTime +
                ", tagType=" + tagType +
                ", introduce='" + introduce + '\'' +
                ", eatBegin=" + eatBegin +
                ", planReco='" + planReco + '\'' +
                ", eatPoint='" + eatPoint + '\'' +
                ", planId='" + planId + '\'' +
                ", eat=" + eat +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eatTime);
        dest.writeString(eatBeginStr);
        dest.writeString(eatEndStr);
        dest.writeString(note);
        // eatEnd and eatBegin are the only long values and are kept apart by the int and string
        // writes between them. The constructor reads them with readLong at the same two positions.
        dest.writeLong(eatEnd);
        dest.writeInt(fastTime);
        dest.writeInt(tagType);
        dest.writeString(introduce);
        dest.writeLong(eatBegin);
        dest.writeString(planReco);
        dest.writeString(eatPoint);
        dest.writeString(planId);
        // Writes the element count and then each EatBean through its own writeToParcel. An empty
        // list comes back as an empty list.
        dest.writeTypedList(eat);
    }

    /**
     * Android resolves this field by the name CREATOR when it unmarshals a PlanDetailBean.
     */
    public static final Creator<PlanDetailBean> CREATOR = new Creator<PlanDetailBean>() {
        @Override
        public PlanDetailBean createFromParcel(Parcel in) {
            return new PlanDetailBean(in);
        }

        @Override
        public PlanDetailBean[] newArray(int size) {
            return new PlanDetailBean[size];
        }
    };

    /**
     * One meal entry, parceled as two strings followed by its list of food groups.
     */
    public static class EatBean implements Parcelable {
        /**
         * type : 0
         * typeName : 早餐：
         * typeValue : 50g
         * data : [{"title":"燕麦片","data":[{"text":"饼干","info":500},{"text":"面包","info":300}]},{"title":"蔬菜","data":[{"text":"胡萝卜","info":100},{"text":"西兰花","info":100}]}]
         */
        private String typeName;
        private String typeValue;
        private List<EatDataBean> eatData;


        /**
         * Reads typeName, then typeValue, then the group list, matching writeToParcel. Each group
         * is rebuilt by EatDataBean.CREATOR.
         */
        public EatBean(Parcel in) {
            typeName = in.readString();
            typeValue = in.readString();
            eatData = in.createTypedArrayList(EatDataBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<EatDataBean> getEatData() {
            return eatData;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public void setEatData(List<EatDataBean> eatData) {
            this.eatData = eatData;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setTypeValue(String typeValue) {
            this.typeValue = typeValue;
        }

        @Override
        public String toString() {
            return "EatBean{" +
                    "typeName='" + typeName + '\'' +
                    ", typeValue='" + typeValue + '\'' +
                    ", eatData=" + eatData +
                    '}';
        }

        /**
         * Writes the list last to mirror the constructor. writeTypedList delegates to each group's
         * writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(typeName);
            dest.writeString(typeValue);
            dest.writeTypedList(eatData);
        }

        /**
         * Must be a public static field named CREATOR inside EatBean itself, because the outer
         * constructor passes it to createTypedArrayList to build the meal list.
         */
        public static final Creator<EatBean> CREATOR = new Creator<EatBean>() {
            @Override
            public EatBean createFromParcel(Parcel in) {
                return new EatBean(in);
            }

            @Override
            public EatBean[] newArray(int size) {
                return new EatBean[size];
            }
        };

        /**
         * One food group within a meal: a title followed by its item list.
         */
        public static class EatDataBean implements Parcelable {
            /**
             * title : 燕麦片
             * data : [{"text":"饼干","info":500},{"text":"面包","info":300}]
             */

            private String title;
            private List<FoodBean> data;


            /**
             * Reads the title first and then the item list, built with FoodBean.CREATOR, matching
             * writeToParcel.
             */
            public EatDataBean(Parcel in) {
                title = in.readString();
                data = in.createTypedArrayList(FoodBean.CREATOR);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public List<FoodBean> getData() {
                return data;
            }

            public String getTitle() {
                return title;
            }

            public void setData(List<FoodBean> data) {
                this.data = data;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public String toString() {
                return "EatDataBean{" +
                        "title='" + title + '\'' +
                        ", data=" + data +
                        '}';
            }

            /**
             * writeTypedList calls each FoodBean's writeToParcel. FoodBean's own write and read
             * order therefore decides the layout of this part of the stream.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeTypedList(data);
            }

            /**
             * The CREATOR that EatBean's constructor uses to rebuild each group in a meal.
             */
            public static final Creator<EatDataBean> CREATOR = new Creator<EatDataBean>() {
                @Override
                public EatDataBean createFromParcel(Parcel in) {
                    return new EatDataBean(in);
                }

                @Override
                public EatDataBean[] newArray(int size) {
                    return new EatDataBean[size];
                }
            };


        }
    }
}
