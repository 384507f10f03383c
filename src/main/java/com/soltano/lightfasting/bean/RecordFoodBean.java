/*
 * Maps one row of the RecordFoodBean table through Room: a text description, an image reference, a
 * date string and a long time value, keyed by a generated id. Room builds loaded rows through the
 * four-argument constructor, and callers may use either constructor before inserting.
 */
package com.soltano.lightfasting.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "RecordFoodBean")
public class RecordFoodBean {

    /**
     * If this is left at 0 before insert, Room treats the key as unset and SQLite assigns the next
     * id.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "desc")
    public String desc;

    @ColumnInfo(name = "imageurl")
    public String imageurl;

    @ColumnInfo(name = "date")
    public String date;

    @ColumnInfo(name = "time")
    public long time;

    @Ignore
    public RecordFoodBean() {
    }

    public RecordFoodBean(String desc, String imageurl, String date, long time) {
        this.desc = desc;
        this.imageurl = imageurl;
        this.date = date;
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageurl;
    }

    public long getTime() {
        return time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // The id is left out of this text.
        return "RecordFoodBean{" +
                "desc='" + desc + '\'' +
                ", imageurl='" + imageurl + '\'' +
                ", date='" + date + '\'' +
                ", time=" + time +
                '}';
    }
}
