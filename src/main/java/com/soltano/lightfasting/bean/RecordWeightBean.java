/*
 * Room entity holding one weight figure per date string under a generated id; Room builds it
 * through the two-argument constructor and sets id afterwards on the public field.
 */
package com.soltano.lightfasting.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "RecordWeightBean")
public class RecordWeightBean {

    /**
     * A value of 0 on insert leaves assigning the id to SQLite.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "date")
    public String date;

    /**
     * Stored exactly as passed; neither the constructor nor setWeightNumber trims decimals.
     */
    @ColumnInfo(name = "weightNumber")
    public float weightNumber;

    public RecordWeightBean(String date, float weightNumber) {
        this.date = date;
        this.weightNumber = weightNumber;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public float getWeightNumber() {
        return weightNumber;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWeightNumber(float weightNumber) {
        this.weightNumber = weightNumber;
    }

    @Override
    public String toString() {
        // The id is not printed.
        return "RecordWeightBean{" +
                "date='" + date + '\'' +
                ", weightNumber=" + weightNumber +
                '}';
    }
}
