/*
 * Immutable value that holds two drawable resource ids and four display strings for one fasting
 * stage. All of them are set once in the constructor and read through getters, with no checks on
 * any of them.
 */
package com.soltano.lightfasting.bean;

/**
 * One stage of a fast: its icons, name, stage, hours and what happens in the body.
 */
public class FastingStateBean {

    /**
     * Both drawables are Android resource ids stored as plain ints, not loaded images.
     */
    private final int smallDrawable;
    private final int stateDrawable;
    private final String stateName;
    private final String stateStage;
    private final String stateTime;
    private final String stateDesc;

    public FastingStateBean(int smallDrawable, int stateDrawable, String stateName, String stateStage, String stateTime, String stateDesc) {
        this.smallDrawable = smallDrawable;
        this.stateDrawable = stateDrawable;
        this.stateName = stateName;
        this.stateStage = stateStage;
        this.stateTime = stateTime;
        this.stateDesc = stateDesc;
    }

    public int getSmallDrawable() {
        return smallDrawable;
    }

    public int getStateDrawable() {
        return stateDrawable;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStateStage() {
        return stateStage;
    }

    public String getStateTime() {
        return stateTime;
    }

    public String getStateDesc() {
        return stateDesc;
    }
}
