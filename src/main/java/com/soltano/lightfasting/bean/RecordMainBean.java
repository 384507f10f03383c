/*
 * Room entity for the RecordMainBean table, holding a date string and three float figures per row
 * under a generated id. Its single constructor takes every column except id, so Room passes the
 * stored values through it and then sets id on the public field.
 */
package com.soltano.lightfasting.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "RecordMainBean")
public class RecordMainBean {

    /**
     * An int key of 0 counts as unset on insert, so each new row receives its id from SQLite.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "date")
    public String date;

    @ColumnInfo(name = "foodLevelNumber")
    public float foodLevelNumber;

    @ColumnInfo(name = "sportEatNumber")
    public float sportEatNumber;

    /**
     * Room matches constructor parameters to fields by name, so this field and its constructor
     * parameter must be renamed together.
     */
    @ColumnInfo(name = "eatdFoodNumber")
    public float eatdFoodNumber;

    public RecordMainBean(String date, float foodLevelNumber, float sportEatNumber, float eatdFoodNumber) {
        this.date = date;
        this.foodLevelNumber = foodLevelNumber;
        this.sportEatNumber = sportEatNumber;
        this.eatdFoodNumber = eatdFoodNumber;
    }

    public String getDate() {
        return date;
    }

    public float getEatdFoodNumber() {
        return eatdFoodNumber;
    }

    public float getFoodLevelNumber() {
        return foodLevelNumber;
    }

    public int getId() {
        return id;
    }

    public float getSportEatNumber() {
        return sportEatNumber;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEatdFoodNumber(float eatdFoodNumber) {
        this.eatdFoodNumber = eatdFoodNumber;
    }

    public void setFoodLevelNumber(float foodLevelNumber) {
        this.foodLevelNumber = foodLevelNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSportEatNumber(float sportEatNumber) {
        this.sportEatNumber = sportEatNumber;
    }

    @Override
    public String toString() {
        // The id is not included in this output.
        return "RecordMainBean{" +
                "date='" + date + '\'' +
                ", foodLevelNumber=" + foodLevelNumber +
                ", sportEatNumber=" + sportEatNumber +
                ", eatdFoodNumber=" + eatdFoodNumber +
                '}';
    }
}
