package model;

import entity.ListItem;

/** A row of a day's record list: a section title (type 0) or one record (type 1). */
public class Record2 implements ListItem {
    public String eveningTitle;
    public int eveningCalorie;
    public String name;
    public String unit;
    public int foodNumber;
    public int num;
    public String imgUrl;
    public int calorie;
    public int type;
    /** The stored meal or sport record a record row shows; null on title rows. */
    public Object bean;

    public Record2(String title, int calorie, int type) {
        this.eveningTitle = title;
        this.eveningCalorie = calorie;
        this.type = type;
    }

    public Record2(String name, String unit, int foodNumber, int num, String imgUrl, int calorie, int type) {
        this.name = name;
        this.unit = unit;
        this.foodNumber = foodNumber;
        this.num = num;
        this.imgUrl = imgUrl;
        this.calorie = calorie;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getEveningTitle() {
        return eveningTitle;
    }

    public int getEveningCalorie() {
        return eveningCalorie;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public int getFoodNumber() {
        return foodNumber;
    }

    public int getNum() {
        return num;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getCalorie() {
        return calorie;
    }
}
