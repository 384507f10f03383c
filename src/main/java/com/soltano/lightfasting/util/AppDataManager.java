/*
 * Keeps one process-wide set of LiveData holders, created eagerly in a single static instance,
 * which screens write answers into and observe. Several getters return the same object under
 * different names, so a value set through one name reaches the observers of every alias. Choice
 * answers are typed as OptionsBean, while free entries such as height and weights are strings. The
 * two SingleLiveData fields carry Void signals with no payload, and the Integer holder is shared
 * by three getters.
 */
package com.soltano.lightfasting.util;

import androidx.lifecycle.MutableLiveData;

import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.lightfasting.bean.InitInformationBean.OptionsBean;

/**
 * The answers of the onboarding questionnaire and the app's shared events, one live value each,
 * reached under every name the screens use for it.
 */
public class AppDataManager {

    /**
     * Built when the class loads, so getInstance needs no locking and returns this same object on
     * every call.
     */
    private static final AppDataManager INSTANCE = new AppDataManager();

    private final MutableLiveData<OptionsBean> target = new MutableLiveData<>();
    private final MutableLiveData<OptionsBean> fastingExperience = new MutableLiveData<>();
    private final MutableLiveData<OptionsBean> gender = new MutableLiveData<>();
    /**
     * Numeric answers are stored as strings; readers must parse them and handle null before
     * anything has been set.
     */
    private final MutableLiveData<String> height = new MutableLiveData<>();
    private final MutableLiveData<String> fastingAge = new MutableLiveData<>();
    private final MutableLiveData<String> currentWeight = new MutableLiveData<>();
    private final MutableLiveData<String> targetWeight = new MutableLiveData<>();
    private final MutableLiveData<OptionsBean> exerciseAmount = new MutableLiveData<>();
    private final MutableLiveData<String> breakfastTime = new MutableLiveData<>();
    private final MutableLiveData<String> dinnerTime = new MutableLiveData<>();
    private final MutableLiveData<OptionsBean> hungerTime = new MutableLiveData<>();
    private final MutableLiveData<String> planWeeks = new MutableLiveData<>();
    private final MutableLiveData<String> weeklyLoss = new MutableLiveData<>();
    /**
     * Void payload: observers react to the signal itself and have no value to read.
     */
    private final SingleLiveData<Void> nextStepEvent = new SingleLiveData<>();
    private final SingleLiveData<Void> planUpdateEvent = new SingleLiveData<>();
    /**
     * Null until something sets it, like every holder here, so observers must handle an unset
     * value.
     */
    private final MutableLiveData<Integer> totalCapacity = new MutableLiveData<>();

    public static AppDataManager getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<OptionsBean> getTarget() {
        return target;
    }

    /**
     * Same holder as getTarget; setting through either name updates the observers of both.
     */
    public MutableLiveData<OptionsBean> getTargetData() {
        return target;
    }

    public MutableLiveData<OptionsBean> getFastingExperience() {
        return fastingExperience;
    }

    /**
     * Returns fastingExperience under a different name; it is the same object.
     */
    public MutableLiveData<OptionsBean> getUdLevelData() {
        return fastingExperience;
    }

    public MutableLiveData<OptionsBean> getGender() {
        return gender;
    }

    public MutableLiveData<OptionsBean> getSexData() {
        return gender;
    }

    /**
     * Third alias of gender despite its generic name; it returns the gender holder and nothing
     * broader.
     */
    public MutableLiveData<OptionsBean> optionsLiveData() {
        return gender;
    }

    public MutableLiveData<String> getHeight() {
        return height;
    }

    public MutableLiveData<String> getHeightData() {
        return height;
    }

    /**
     * All three height getters return one holder, so an observer registered through any of them
     * sees every update.
     */
    public MutableLiveData<String> heightLiveData() {
        return height;
    }

    public MutableLiveData<String> getFastingAge() {
        return fastingAge;
    }

    public MutableLiveData<String> getAgeData() {
        return fastingAge;
    }

    public MutableLiveData<String> getCurrentWeight() {
        return currentWeight;
    }

    public MutableLiveData<String> getWeightData() {
        return currentWeight;
    }

    /**
     * Same holder as getCurrentWeight and getWeightData, not the target weight.
     */
    public MutableLiveData<String> weightLiveData() {
        return currentWeight;
    }

    public MutableLiveData<String> getTargetWeight() {
        return targetWeight;
    }

    public MutableLiveData<String> getTargetWeightData() {
        return targetWeight;
    }

    public MutableLiveData<String> targetWeightLiveData() {
        return targetWeight;
    }

    public MutableLiveData<OptionsBean> getExerciseAmount() {
        return exerciseAmount;
    }

    public MutableLiveData<OptionsBean> getMotionQtyData() {
        return exerciseAmount;
    }

    public MutableLiveData<String> getBreakfastTime() {
        return breakfastTime;
    }

    public MutableLiveData<String> getBreakfastTimeData() {
        return breakfastTime;
    }

    public MutableLiveData<String> getDinnerTime() {
        return dinnerTime;
    }

    /**
     * Returns dinnerTime under another name.
     */
    public MutableLiveData<String> getLastLunchData() {
        return dinnerTime;
    }

    public MutableLiveData<OptionsBean> getHungerTime() {
        return hungerTime;
    }

    public MutableLiveData<OptionsBean> getHungerTimeData() {
        return hungerTime;
    }

    public MutableLiveData<String> getPlanWeeks() {
        return planWeeks;
    }

    /**
     * Same holder as getPlanWeeks.
     */
    public MutableLiveData<String> getPlanPeriodData() {
        return planWeeks;
    }

    public MutableLiveData<String> getWeeklyLoss() {
        return weeklyLoss;
    }

    public MutableLiveData<String> getWeightLossData() {
        return weeklyLoss;
    }

    public SingleLiveData<Void> getNextStepEvent() {
        return nextStepEvent;
    }

    /**
     * Same event object as getNextStepEvent, so firing through either name reaches observers
     * registered through both.
     */
    public SingleLiveData<Void> getShowPlanEvent() {
        return nextStepEvent;
    }

    public SingleLiveData<Void> getPlanUpdateEvent() {
        return planUpdateEvent;
    }

    /**
     * Same event object as getPlanUpdateEvent.
     */
    public SingleLiveData<Void> planChangeLiveData() {
        return planUpdateEvent;
    }

    /**
     * Each of the three Integer getters here returns totalCapacity.
     */
    public MutableLiveData<Integer> getWaterTargetLive() {
        return totalCapacity;
    }

    public MutableLiveData<Integer> getTotalCapacityLive() {
        return totalCapacity;
    }

    public MutableLiveData<Integer> getTotalCapacityLiveData() {
        return totalCapacity;
    }
}
