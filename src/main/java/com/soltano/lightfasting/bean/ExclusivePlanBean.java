package com.soltano.lightfasting.bean;

/**
 * One plan the server generates for the questionnaire's answers: the eating window starts at
 * eatBegin (ms; only its time of day is used) and lasts eatTime hours, then fastTime hours of
 * fasting follow.
 */
public class ExclusivePlanBean {

    private String id;
    private String title;
    private long eatBegin;
    private int eatTime;
    private int fastTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getEatBegin() {
        return eatBegin;
    }

    public int getEatTime() {
        return eatTime;
    }

    public int getFastTime() {
        return fastTime;
    }
}
