/*
 * A recipe record shared by the list and grid adapters and the paging fragment. It carries display
 * fields, a pay flag, a collect flag, a tag list and a list of daily meals. Its Parcel form holds
 * name, id, type, image URL, cook time, ingredients, cook step, isPay, isCollect and tagList in a
 * fixed order. The Parcel constructor and writeToParcel must keep that same order. calorie and
 * dayEatList are not part of the Parcel form, so they come back as 0 and null after a round trip.
 */
package com.soltano.lightfasting.ui.cookbook.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public
class BookItem implements Parcelable {
    public int calorie;

    public String name;

    public String id;

    public int type;

    public String imgUrl;
    public String cookTime;
    public String ingredients;//配料

    public String cookStep;

    /**
     * The adapters show the paid marker only when this value is 1.
     */
    public int isPay;
    public int isCollect;

    /**
     * Each entry is one day's meals and is shown by the detail list adapter.
     */
    public List<Dayeatlist> dayEatList;

    /**
     * May be null; CBookListAdapter treats null and empty the same way.
     */
    public List<String> tagList;

    /**
     * Each read here must line up with the write at the same position in writeToParcel. If a field
     * is added to one method but not the other, every value read after it shifts and lands in the
     * wrong field.
     */
    public BookItem(Parcel in) {
        name = in.readString();
        id = in.readString();
        type = in.readInt();
        imgUrl = in.readString();
        cookTime = in.readString();
        ingredients = in.readString();
        cookStep = in.readString();
        isPay = in.readInt();
        isCollect = in.readInt();

        // Pairs with writeStringList; a null list that was written is read back as null, not as an
        // empty list.
        tagList = in.createStringArrayList();

    }

    /**
     * Android finds this static field by name when it rebuilds a BookItem from a Parcel;
     * createFromParcel hands the Parcel to the constructor above.
     */
    public static final Creator<BookItem> CREATOR = new Creator<BookItem>() {
        @Override
        public BookItem createFromParcel(Parcel in) {
            return new BookItem(in);
        }

        @Override
        public BookItem[] newArray(int size) {
            return new BookItem[size];
        }
    };

    public String getCookStep() {
        return cookStep;
    }

    public void setCookStep(String cookStep) {
        this.cookStep = cookStep;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Can return null, so callers must check before reading the size.
     */
    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public String getCookTime() {
        return cookTime;
    }

    public void setCookTime(String cookTime) {
        this.cookTime = cookTime;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Dayeatlist> getDayEatList() {
        return dayEatList;
    }

    public void setDayEatList(List<Dayeatlist> dayEatList) {
        this.dayEatList = dayEatList;
    }

    @Override
    public String toString() {
        // Includes dayEatList even though it does not survive parceling, and leaves out calorie.
        return "BookItem{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", type=" + type +
                ", imgUrl='" + imgUrl + '\'' +
                ", cookTime='" + cookTime + '\'' +
                ", ingredients='" + ingredients + '\'' +
                ", cookStep='" + cookStep + '\'' +
                ", isPay=" + isPay +
                ", isCollect=" + isCollect +
                ", dayEatList=" + dayEatList +
                ", tagList=" + tagList +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes must match the order of the reads in the Parcel constructor,
        // field for field.
        parcel.writeString(name);
        parcel.writeString(id);
        parcel.writeInt(type);
        parcel.writeString(imgUrl);
        parcel.writeString(cookTime);
        parcel.writeString(ingredients);
        parcel.writeString(cookStep);
        parcel.writeInt(isPay);
        parcel.writeInt(isCollect);
        // Written last, to match the createStringArrayList read at the end of the constructor.
        parcel.writeStringList(tagList);
    }
}
