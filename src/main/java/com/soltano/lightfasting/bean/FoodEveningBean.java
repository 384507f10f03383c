/*
 * Dinner row of the per-meal tables: MealFoodBean supplies every column and getter, and this
 * subclass only names its own table.
 */
package com.soltano.lightfasting.bean;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * Room entity for one dinner item of a day.
 */
@Entity(tableName = "FoodEveningBean")
public class FoodEveningBean extends MealFoodBean {

    /**
     * The constructor Room uses; it sets calorie and leaves foodId at 0.
     */
    public FoodEveningBean(String date, long time, String imgUrl, String name, int foodNumber, int num, String unit, int calorie) {
        super(date, time, imgUrl, name, foodNumber, num, unit, calorie);
    }

    @Ignore
    public FoodEveningBean(String date, long time, String name, int foodId, int foodNumber, int num, String unit, String imgUrl) {
        super(date, time, name, foodId, foodNumber, num, unit, imgUrl);
    }
}
