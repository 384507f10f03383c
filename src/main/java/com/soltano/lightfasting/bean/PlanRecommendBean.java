package com.soltano.lightfasting.bean;

import java.util.List;

/**
 * Recommended meals of the current plan with their calorie totals, and the user's plan as the
 * server keeps it.
 */
public class PlanRecommendBean {

    private List<FoodBean> breakfast;
    private List<FoodBean> lunch;
    private List<FoodBean> dinner;
    private Integer breakfastCalorie;
    private Integer lunchCalorie;
    private Integer dinnerCalorie;
    private PersonPlanBean userPlanData;

    public List<FoodBean> getBreakfast() {
        return breakfast;
    }

    public List<FoodBean> getLunch() {
        return lunch;
    }

    public List<FoodBean> getDinner() {
        return dinner;
    }

    public Integer getBreakfastCalorie() {
        return breakfastCalorie;
    }

    public Integer getLunchCalorie() {
        return lunchCalorie;
    }

    public Integer getDinnerCalorie() {
        return dinnerCalorie;
    }

    public PersonPlanBean getUserPlanData() {
        return userPlanData;
    }
}
