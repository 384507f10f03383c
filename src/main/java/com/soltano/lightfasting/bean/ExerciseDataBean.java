/*
 * Groups three lists of exercise items, for fat burning, shaping and courses, behind getters only.
 * Each list is returned as held, so it stays null if it was never filled.
 */
package com.soltano.lightfasting.bean;

import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;

import java.util.ArrayList;

/**
 * 运动首页数据
 */
public class ExerciseDataBean {
    private ArrayList<ExerciseItemBean> fatBurn;
    private ArrayList<ExerciseItemBean> shaping;
    private ArrayList<ExerciseItemBean> courses;

    public ArrayList<ExerciseItemBean> getFatBurn() {
        return fatBurn;
    }

    public ArrayList<ExerciseItemBean> getShaping() {
        return shaping;
    }

    public ArrayList<ExerciseItemBean> getCourses() {
        return courses;
    }
}
