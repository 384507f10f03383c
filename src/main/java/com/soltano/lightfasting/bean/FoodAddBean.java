package com.soltano.lightfasting.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Room entity for one snack item of a day: foodNumber of unit eaten, calorie per num of unit.
 */
@Entity(tableName = "FoodAddBean")
public class FoodAddBean {

    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "date")
    public String date;

    @ColumnInfo(name = "time")
    public long time;

    @ColumnInfo(name = "imgUrl")
    public String imgUrl;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "foodNumber")
    public int foodNumber;

    @ColumnInfo(name = "num")
    public int num;

    @ColumnInfo(name = "unit")
    public String unit;

    @ColumnInfo(name = "calorie")
    public int calorie;

    @ColumnInfo(name = "foodId")
    public int foodId;

    public FoodAddBean(String date, long time, String imgUrl, String name, int foodNumber, int num, String unit, int calorie) {
        this.date = date;
        this.time = time;
        this.imgUrl = imgUrl;
        this.name = name;
        this.foodNumber = foodNumber;
        this.num = num;
        this.unit = unit;
        this.calorie = calorie;
    }

    @Ignore
    public FoodAddBean(String date, long time, String name, int foodId, int foodNumber, int num, String unit, String imgUrl) {
        this.date = date;
        this.time = time;
        this.name = name;
        this.foodId = foodId;
        this.foodNumber = foodNumber;
        this.num = num;
        this.unit = unit;
        this.imgUrl = imgUrl;
    }

    public String getDate() {
        return date;
    }

    public long getTime() {
        return time;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public int getFoodNumber() {
        return foodNumber;
    }

    public int getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }

    public int getCalorie() {
        return calorie;
    }
}
