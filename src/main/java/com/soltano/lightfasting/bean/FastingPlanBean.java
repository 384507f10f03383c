package com.soltano.lightfasting.bean;

import java.util.List;

/**
 * The plan catalogue: plans with a fixed eating window, plans whose window can be set, the
 * default plan id and the user's current plan id.
 */
public class FastingPlanBean {

    private List<PlanBean> regularPlan;
    private List<PlanBean> diyPlan;
    private String defaultPlanId;
    private String currentPlanId;

    public List<PlanBean> getRegularPlan() {
        return regularPlan;
    }

    public List<PlanBean> getDiyPlan() {
        return diyPlan;
    }

    public String getDefaultPlanId() {
        return defaultPlanId;
    }

    public String getCurrentPlanId() {
        return currentPlanId;
    }
}
