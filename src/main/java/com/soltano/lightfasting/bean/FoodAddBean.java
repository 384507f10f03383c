/*
 * Maps rows of the FoodAddBean table by reusing every field of MealFoodBean. Only the constructor
 * that takes a calorie value is visible to Room; the one taking a food id is marked @Ignore and is
 * for building items in code.
 */
package com.soltano.lightfasting.bean;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * Room entity for one snack item of a day.
 */
@Entity(tableName = "FoodAddBean")
public class FoodAddBean extends MealFoodBean {

    public FoodAddBean(String date, long time, String imgUrl, String name, int foodNumber, int num, String unit, int calorie) {
        super(date, time, imgUrl, name, foodNumber, num, unit, calorie);
    }

    @Ignore
    public FoodAddBean(String date, long time, String name, int foodId, int foodNumber, int num, String unit, String imgUrl) {
        super(date, time, name, foodId, foodNumber, num, unit, imgUrl);
    }
}
