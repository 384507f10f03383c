/*
 * Room entity for one food the user made up. The constructor fills every column except id, which
 * Room assigns on insert because of autoGenerate. The getters read the columns back.
 */
package com.soltano.lightfasting.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for a food the user made up, listed under its foodIndex.
 */
@Entity(tableName = "FoodCustomBean")
public class FoodCustomBean {

    /**
     * Stays 0 until the row is inserted; with autoGenerate, Room treats 0 as unset and assigns the
     * next key.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "imgUrl")
    public String imgUrl;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "num")
    public int num;

    @ColumnInfo(name = "unit")
    public String unit;

    @ColumnInfo(name = "calorie")
    public int calorie;

    @ColumnInfo(name = "foodNumber")
    public int foodNumber;

    @ColumnInfo(name = "foodIndex")
    public String foodIndex;

    /**
     * Room can build rows with this constructor because its parameter names match the column
     * fields; id, which it lacks, is set through the public field.
     */
    public FoodCustomBean(String imgUrl, String name, int num, String unit, int calorie, int foodNumber, String foodIndex) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.num = num;
        this.unit = unit;
        this.calorie = calorie;
        this.foodNumber = foodNumber;
        this.foodIndex = foodIndex;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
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

    public int getFoodNumber() {
        return foodNumber;
    }
}
