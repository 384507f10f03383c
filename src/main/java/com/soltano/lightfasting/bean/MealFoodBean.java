/*
 * Shared columns and getters for the per-meal food tables. It has no @Entity of its own; each
 * subclass, such as FoodMorningBean or FoodEveningBean, turns these inherited fields into the
 * columns of its own table, primary key included. The two constructors fill different subsets: one
 * sets calorie and the other sets foodId, so each leaves the other field at 0.
 */
package com.soltano.lightfasting.bean;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

/**
 * The columns of a meal's food item, one table per meal: foodNumber of unit eaten, calorie per num of unit.
 */
public abstract class MealFoodBean {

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

    /**
     * Amount eaten, in unit; calorie is given per num of the same unit.
     */
    @ColumnInfo(name = "foodNumber")
    public int foodNumber;

    @ColumnInfo(name = "num")
    public int num;

    @ColumnInfo(name = "unit")
    public String unit;

    @ColumnInfo(name = "calorie")
    public int calorie;

    /**
     * Only the second constructor sets this; Room fills it through the public field when reading a
     * row.
     */
    @ColumnInfo(name = "foodId")
    public int foodId;

    /**
     * Reached through the subclasses' Room constructors; foodId stays 0.
     */
    protected MealFoodBean(String date, long time, String imgUrl, String name, int foodNumber, int num, String unit, int calorie) {
        this.date = date;
        this.time = time;
        this.imgUrl = imgUrl;
        this.name = name;
        this.foodNumber = foodNumber;
        this.num = num;
        this.unit = unit;
        this.calorie = calorie;
    }

    protected MealFoodBean(String date, long time, String name, int foodId, int foodNumber, int num, String unit, String imgUrl) {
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
