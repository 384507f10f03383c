/*
 * Room entity for a food eaten before, one row per food and meal type. The constructor fills every
 * column except id, and the getters read back all of them except id and type.
 */
package com.soltano.lightfasting.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for a food the user has eaten before, by meal type (1 breakfast .. 4 snack).
 */
@Entity(tableName = "FoodNoteListBean")
public class FoodNoteListBean {

    /**
     * Stays 0 until the row is inserted, when Room assigns the generated key.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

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

    /**
     * Meal type on the scale given in the class comment, stored as passed in with no range check.
     */
    @ColumnInfo(name = "type")
    public int type;

    /**
     * Room can build rows with this constructor because its parameters match the fields by name;
     * id is written through the public field.
     */
    public FoodNoteListBean(String imgUrl, String name, int foodNumber, int num, String unit, int calorie, int type) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.foodNumber = foodNumber;
        this.num = num;
        this.unit = unit;
        this.calorie = calorie;
        this.type = type;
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
