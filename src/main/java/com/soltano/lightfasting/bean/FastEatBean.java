/*
 * Maps one row of the FastEat table with public fields plus matching getters and setters, built by
 * Room through the no-argument constructor. Each row carries a plan id, start and end times,
 * fasting and eating durations and a status code.
 */
package com.soltano.lightfasting.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for one fasting or eating phase of a plan.
 */
@Entity(tableName = "FastEat")
public class FastEatBean {

    /**
     * With autoGenerate, an insert whose id is 0 gets a new id from SQLite, while a nonzero id is
     * stored as given.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "planId")
    public String planId;

    @ColumnInfo(name = "startTime")
    public long startTime;

    @ColumnInfo(name = "endTime")
    public long endTime;

    @ColumnInfo(name = "fastingTime")
    public int fastingTime;

    @ColumnInfo(name = "eatTime")
    public int eatTime;

    @ColumnInfo(name = "status")
    public int status;

    /**
     * Room needs this no-argument constructor to build the rows it reads before filling the
     * fields.
     */
    public FastEatBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getFastingTime() {
        return fastingTime;
    }

    public void setFastingTime(int fastingTime) {
        this.fastingTime = fastingTime;
    }

    public int getEatTime() {
        return eatTime;
    }

    public void setEatTime(int eatTime) {
        this.eatTime = eatTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
