/*
 * Room entity for the WeightRecord table holding a date, a long time, a weight and two more
 * doubles, average and difference, under a generated id. No constructor is declared, so the
 * implicit no-argument one is used and values arrive through the public fields or the setters.
 * Only setWeight alters its input, cutting it to one decimal; average and difference are stored as
 * given.
 */
package com.soltano.lightfasting.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "WeightRecord")
public class WeightRecordBean {

    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "date")
    public String date;

    @ColumnInfo(name = "time")
    public long time;

    @ColumnInfo(name = "weight")
    public double weight;

    @ColumnInfo(name = "average")
    public double average;

    @ColumnInfo(name = "difference")
    public double difference;

    public double getAverage() {
        return average;
    }

    public String getDate() {
        return date;
    }

    public double getDifference() {
        return difference;
    }

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public double getWeight() {
        return weight;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDifference(double difference) {
        this.difference = difference;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Truncates through the string form instead of rounding. 82.46 prints as "82.46" and the point
     * at index 2 is not at length minus 2, so "82.4" is kept. 82.5 already has one decimal and is
     * stored unchanged.
     */
    public void setWeight(double weight) {
        String strValue = String.valueOf(weight);
        int index = strValue.indexOf(".");
        if (index != -1 && index != strValue.length() - 2) {
            strValue = strValue.substring(0, index + 2);
            this.weight = Double.parseDouble(strValue);
        }else {
            this.weight = weight;
        }
    }

    @Override
    public String toString() {
        return "WeightRecordBean{" +
                "id=" + id +
                ", date='" + date + '\'' +
                ", time=" + time +
                ", weight=" + weight +
                ", average=" + average +
                ", difference=" + difference +
                '}';
    }
}
