/*
 * Room entity for one water entry: an int capacity, a long time and a date string, keyed by a
 * generated id. Room builds rows through its constructor. That constructor takes capacity first
 * and date last, unlike the date-first constructors of RecordMainBean and RecordWeightBean.
 */
package com.soltano.lightfasting.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "WaterBean")
public class WaterBean {

    /**
     * A 0 id on insert lets SQLite assign the key.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "capacity")
    public int capacity;

    @ColumnInfo(name = "time")
    public long time;

    @ColumnInfo(name = "date")
    public String date;

    /**
     * The time argument is stored in the "time" column. toString labels it drinkTime.
     */
    public WaterBean(int capacity, long time,String date) {
        this.capacity = capacity;
        this.time = time;
        this.date = date;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getDate() {
        return date;
    }

    public long getTime() {
        return time;
    }

    public int getId() {
        return id;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The parameter is named differently from the field, but it still writes the time column.
     */
    public void setTime(long drinkTime) {
        this.time = drinkTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "WaterBean{" +
                "capacity=" + capacity +
                ", drinkTime=" + time +
                ", date='" + date + '\'' +
                '}';
    }
}
