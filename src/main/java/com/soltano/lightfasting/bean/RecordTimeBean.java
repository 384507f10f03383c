/*
 * Room entity pairing a date string with a long time value under a generated id; Room builds rows
 * through its only constructor and sets id afterwards on the public field.
 */
package com.soltano.lightfasting.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "RecordTimeBean")
public class RecordTimeBean {

    /**
     * A key of 0 on insert counts as unset, so SQLite picks the id.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "date")
    public String date;

    @ColumnInfo(name = "time")
    public long time;

    public RecordTimeBean(String date, long time) {
        this.date = date;
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Prints id and date but leaves out time.
        return "RecordTimeBean{" +
                "id=" + id +
                ", date='" + date + '\'' +
                '}';
    }
}
