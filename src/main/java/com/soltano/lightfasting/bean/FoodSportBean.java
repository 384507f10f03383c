/*
 * Room entity for one exercise entry on a date. The constructor sets every column except id and
 * calorie, and the getters read the columns back, calorie included.
 */
package com.soltano.lightfasting.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for one exercise of a day: foodNumber minutes done, calorie per sportTime minutes.
 */
@Entity(tableName = "FoodSportBean")
public class FoodSportBean {

    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "date")
    public String date;

    @ColumnInfo(name = "time")
    public long time;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "foodId")
    public int foodId;

    @ColumnInfo(name = "foodNumber")
    public int foodNumber;

    /**
     * Per the class comment, the number of minutes that calorie is given for, as opposed to
     * foodNumber, the minutes done.
     */
    @ColumnInfo(name = "sportTime")
    public int sportTime;

    @ColumnInfo(name = "unit")
    public String unit;

    @ColumnInfo(name = "imgUrl")
    public String imgUrl;

    /**
     * Room fills this through the public field when it reads a row, while a bean built by the
     * constructor holds 0 here until the field is assigned.
     */
    @ColumnInfo(name = "calorie")
    public int calorie;

    /**
     * Room uses this constructor when reading; id and calorie, which it lacks, are set through
     * their public fields.
     */
    public FoodSportBean(String date, long time, String name, int foodId, int foodNumber, int sportTime, String unit, String imgUrl) {
        this.date = date;
        this.time = time;
        this.name = name;
        this.foodId = foodId;
        this.foodNumber = foodNumber;
        this.sportTime = sportTime;
        this.unit = unit;
        this.imgUrl = imgUrl;
    }

    public String getDate() {
        return date;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public int getFoodNumber() {
        return foodNumber;
    }

    public int getSportTime() {
        return sportTime;
    }

    public String getUnit() {
        return unit;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getCalorie() {
        return calorie;
    }
}
