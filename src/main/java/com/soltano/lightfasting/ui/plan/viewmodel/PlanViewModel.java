/*
 * Drives the fasting-plan screens. Signed network requests for plan lists, plan details,
 * recommendations and record saving publish their results through single-event LiveData. Rx timers
 * write countdown, elapsed and overtime text straight into the views passed to them. Network
 * subscriptions go into the inherited disposables, and timer subscriptions go into disposables2,
 * which clearDisposables empties and onCleared disposes. Local fasting and water records go
 * through the FastingRepository singleton, and each value set on dateLiveData makes
 * countByDateLiveData re-query that day's water total.
 */
package com.soltano.lightfasting.ui.plan.viewmodel;

import app.dao.FastingRepository;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import api.ApiService;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.commonlib.viewmodel.BaseViewModel;
import com.soltano.commonlib.widget.dashboard.DashBoardView;
import com.soltano.lightfasting.bean.FastingPlanBean;
import com.soltano.lightfasting.bean.FastEatBean;
import com.soltano.lightfasting.bean.PlanBean;
import com.soltano.lightfasting.bean.PlanDetailBean;
import com.soltano.lightfasting.bean.PlanRecommendBean;
import com.soltano.lightfasting.bean.PlanSection;
import com.soltano.lightfasting.bean.WaterBean;
import com.soltano.lightfasting.util.JsonUtil;
import com.soltano.lightfasting.util.SignUtil;

import network.ApiObserver;
import network.RequestBodies;
import net.RxSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.LogUtils;
import prefs.PreferenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import util.DateUtils;

import config.AppConstants;

public class PlanViewModel extends BaseViewModel<ApiService> {

    /**
     * Filled by buildPlanSections with title entries mixed in among plan entries.
     */
    public SingleLiveData<List<PlanSection>> planSectionsLiveData;

    public SingleLiveData<PlanBean> planBeanLiveData;

    public SingleLiveData<PlanRecommendBean> recommendLiveData;

    public SingleLiveData<String> currentPlanIdLiveData;

    public SingleLiveData<PlanDetailBean> planDetailLiveData;

    public SingleLiveData<Void> saveSuccessLiveData;

    public SingleLiveData<Void> dashboardRefreshLiveData;

    public SingleLiveData<FastEatBean> fastOrEatLiveData;

    public SingleLiveData<Void> countdownFinishLiveData;

    /**
     * Created through ensureLiveData in getProgressLiveData; unlike the fields above, it is a
     * plain MutableLiveData.
     */
    public MutableLiveData<Integer> progressLiveData;


    /**
     * Each value set here is passed to getSumCapacityByDate, and countByDateLiveData then follows
     * the LiveData that call returns.
     */
    public MutableLiveData<String> dateLiveData = new MutableLiveData<>();

    public LiveData<Integer> countByDateLiveData = Transformations.switchMap(dateLiveData, date -> FastingRepository.getInstance().getSumCapacityByDate(date));

    /**
     * Holds only timer subscriptions, kept apart from the network ones so timers can be stopped on
     * their own.
     */
    public CompositeDisposable disposables2 = new CompositeDisposable();
    /**
     * Shared with startElapsedTimer's ticks. It is reset to false on each start so the first tick
     * skips the dashboard update, and set to true after that tick.
     */
    public boolean tickEnabled = false;

    public PlanViewModel(@NonNull Application application, ApiService model) {
        super(application, model);
    }

    /**
     * The single-event fields start null; each getter stores whatever ensureSingleLiveData returns
     * back into its field, and the class itself always goes through these getters.
     */
    public SingleLiveData<PlanBean> getPlanBeanLiveData() {
        return planBeanLiveData = ensureSingleLiveData(planBeanLiveData);
    }

    public SingleLiveData<FastEatBean> getFastOrEatLiveData() {
        return fastOrEatLiveData = ensureSingleLiveData(fastOrEatLiveData);
    }

    /**
     * Sends a signed detail request. The signature is computed over every parameter put before it,
     * including the timestamp, and is then added last. Only a successful, non-null response
     * reaches planDetailLiveData; a failure changes nothing.
     */
    public void getPlanDetail(String planId) {

        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("deviceId", AppConstants.deviceId);
        params.put("planId", planId);
        params.put("timestamp", System.currentTimeMillis());
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        model.fetchPlanDetail(RequestBodies.toBody(params)).subscribe(new ApiObserver<LibBaseResponse<PlanDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(LibBaseResponse<PlanDetailBean> response) {
                LogUtils.log("-main-", "getPlanDetail onSuccess==>" + JsonUtil.toJson(response));
                if (response != null && response.isSuccess()) {
                    getPlanDetailLiveData().setValue(response.data);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    public SingleLiveData<PlanDetailBean> getPlanDetailLiveData() {
        return planDetailLiveData = ensureSingleLiveData(planDetailLiveData);
    }

    /**
     * Unlike getPlanDetail, a null or empty id is sent as an empty string. A successful response
     * is turned into list entries by buildPlanSections inside the observer callback.
     */
    public void getPlanList(String planId) {

        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("deviceId", AppConstants.deviceId);
        params.put("planId", TextUtils.isEmpty(planId) ? "" : planId);
        params.put("timestamp", System.currentTimeMillis());
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        model.fetchPlanList(RequestBodies.toBody(params)).subscribe(new ApiObserver<LibBaseResponse<FastingPlanBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(LibBaseResponse<FastingPlanBean> response) {
                LogUtils.log("-main-", "getPlanList onSuccess==>" + JsonUtil.toJson(response));
                if (response != null && response.isSuccess()) {
                    buildPlanSections(response.data);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    public SingleLiveData<List<PlanSection>> getPlanSectionsLiveData() {
        return planSectionsLiveData = ensureSingleLiveData(planSectionsLiveData);
    }

    public SingleLiveData<PlanRecommendBean> getRecommendLiveData() {
        return recommendLiveData = ensureSingleLiveData(recommendLiveData);
    }

    /**
     * Sends the same signed parameters as getPlanList. Only a successful response with non-null
     * data is published, and a failure is only logged.
     */
    public void getRecommendData(String planId) {

        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("deviceId", AppConstants.deviceId);
        params.put("planId", TextUtils.isEmpty(planId) ? "" : planId);
        params.put("timestamp", System.currentTimeMillis());
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        model.fetchRecommend(RequestBodies.toBody(params)).subscribe(new ApiObserver<LibBaseResponse<PlanRecommendBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(LibBaseResponse<PlanRecommendBean> response) {
                LogUtils.log("-main-", "getRecommendData onSuccess==>" + JsonUtil.toJson(response));
                if (response.isSuccess() && response.data != null) {
                    getRecommendLiveData().setValue(response.data);
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.log("-main-", "getRecommendData onSuccess==>" + msg);
            }
        });
    }


    public SingleLiveData<Void> getCountdownFinishLiveData() {
        return countdownFinishLiveData = ensureSingleLiveData(countdownFinishLiveData);
    }

    public SingleLiveData<Void> getDashboardRefreshLiveData() {
        return dashboardRefreshLiveData = ensureSingleLiveData(dashboardRefreshLiveData);
    }

    public LiveData<Integer> getCountByDateLiveData() {
        return countByDateLiveData;
    }

    /**
     * Builds one flat list. Entries made with true carry a title string, and entries made with
     * false carry a plan. The order is: fixed-plan title, regular plans, custom-plan title, custom
     * plans. A plan whose id equals the current id moves to the front under a current-plan title.
     * Example: regular A and B with B current, plus custom C, gives [current title, B, fixed
     * title, A, custom title, C]. A plan matching the default id is also published to
     * planBeanLiveData, and a later match replaces an earlier one.
     */
    public final void buildPlanSections(FastingPlanBean fastingPlanBean) {
        List<PlanSection> planSectionList = new ArrayList<>();
        planSectionList.add(new PlanSection(true, "固定窗口期时长"));
        for (int i = 0; i < fastingPlanBean.getRegularPlan().size(); i++) {
            if (fastingPlanBean.getRegularPlan().get(i).getId().equals(fastingPlanBean.getDefaultPlanId())) {
                getPlanBeanLiveData().setValue(fastingPlanBean.getRegularPlan().get(i));
            }
            if (fastingPlanBean.getRegularPlan().get(i).getId().equals(fastingPlanBean.getCurrentPlanId())) {
                // Inserting at 0 and then at 1 pushes every entry already added down by two.
                planSectionList.add(0, new PlanSection(true, "当前计划"));
                planSectionList.add(1, new PlanSection(false, fastingPlanBean.getRegularPlan().get(i)));
            } else {
                planSectionList.add(new PlanSection(false, fastingPlanBean.getRegularPlan().get(i)));
            }
        }
        planSectionList.add(new PlanSection(true, "可自定义窗口期时长"));
        for (int i = 0; i < fastingPlanBean.getDiyPlan().size(); i++) {
            if (fastingPlanBean.getDiyPlan().get(i).getId().equals(fastingPlanBean.getDefaultPlanId())) {
                getPlanBeanLiveData().setValue(fastingPlanBean.getDiyPlan().get(i));
            }
            if (fastingPlanBean.getDiyPlan().get(i).getId().equals(fastingPlanBean.getCurrentPlanId())) {
                planSectionList.add(0, new PlanSection(true, "当前计划"));
                planSectionList.add(1, new PlanSection(false, fastingPlanBean.getDiyPlan().get(i)));
            } else {
                planSectionList.add(new PlanSection(false, fastingPlanBean.getDiyPlan().get(i)));
            }
        }

        // The current id is published only when it is non-empty, and before the section list is
        // set.
        if (!TextUtils.isEmpty(fastingPlanBean.getCurrentPlanId())) {
            getCurrentPlanIdLiveData().setValue(fastingPlanBean.getCurrentPlanId());
        }

        getPlanSectionsLiveData().setValue(planSectionList);
    }

    /**
     * Writes the remaining time into duration each tick. The map turns input n into seconds - n,
     * e.g. seconds 60 and n 1 give 59.
     */
    public void startCountdown(long seconds, AppCompatTextView duration) {
        // intervalRange emits seconds + 1 values, from 0 up to seconds: the first one at once,
        // then one per second. So the text runs from the full time down to 00:00:00. Example:
        // seconds 3 shows 00:00:03, 00:00:02, 00:00:01, 00:00:00 over three seconds, then
        // completes.
        Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .map(aLong -> seconds - aLong) // 每秒递减
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()) // 在后台线程执行
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收回调
                .subscribe(new ApiObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables2.add(d);

                    }

                    @Override
                    public void onSuccess(Long response) {
                        duration.setText("剩余时间" + formatElapsed(response));
                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onComplete() {
                        Log.e("-main-", "onComplete==>");
                        // When the countdown ends, the same view switches to overtime counting
                        // from 1 second and the finish event fires. Both timers sit in
                        // disposables2, so clearDisposables stops either one.
                        startOvertimeTimer(0, duration);
                        getCountdownFinishLiveData().call();
                    }
                });
    }

    /**
     * Counts up from startTime once a second. interval waits one full period before its first
     * emission of 0, so startTime + 1 appears after one second.
     */
    public void startElapsedTimer(long startTime, AppCompatTextView duration, DashBoardView dashBoard) {
        tickEnabled = false;
        // 每秒发射一次，并计算持续时间
        Observable.interval(1, TimeUnit.SECONDS)
                .map(aLong -> startTime + aLong + 1) // 累计递增
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables2.add(d);
                    }

                    @Override
                    public void onSuccess(Long response) {
                        String s = formatElapsed(response);
                        duration.setText(s);
                        // Each value divisible by 10 moves the dashboard and fires
                        // dashboardRefreshLiveData, except on the first tick, which tickEnabled
                        // blocks. Example: startTime 9 gives 10 first, which is skipped, so 20 is
                        // the first update. Math.toIntExact throws once the value leaves the int
                        // range.
                        if (tickEnabled && (response % 10 == 0)) {
                            dashBoard.setCurrentValue(Math.toIntExact(response));
                            getDashboardRefreshLiveData().call();
                        }
                        tickEnabled = true;
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    /**
     * Counts up from startTime + 1 once a second with an overtime prefix; startCountdown calls it
     * with 0. It runs until disposables2 is cleared or disposed.
     */
    public void startOvertimeTimer(long startTime, AppCompatTextView duration2) {
        // 每秒发射一次，并计算持续时间
        Observable.interval(1, TimeUnit.SECONDS)
                .map(aLong -> startTime + aLong + 1) // 累计递增
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables2.add(d);
                    }

                    @Override
                    public void onSuccess(Long response) {
                        duration2.setText("已超时" + formatElapsed(response));
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }


    /**
     * Splits seconds into zero-padded HH:MM:SS. Examples: 3725 gives 01:02:05, 3630 gives 01:00:30
     * through the under-60 branch, and 125 gives 00:02:05. Hours of 100 or more print every digit.
     */
    public String formatDuration(long time) {
        int hour = 0;
        int minute;
        int second = (int) (time % 3600);
        if (time >= 3600) {
            hour = (int) (time / 3600);
            if (second != 0) {
                if (second < 60) {
                    minute = 0;
                } else {
                    minute = second / 60;
                    second = second % 60;
                }
            } else {
                minute = 0;
                second = 0;
            }
        } else {
            minute = (int) (time / 60);
            second = (int) (time % 60);
        }
        return (hour < 10 ? "0" + hour : hour) + ":" +
                (minute < 10 ? "0" + minute : minute) + ":" +
                (second < 10 ? "0" + second : second);
    }

    /**
     * Closes the given record by setting its end time to now. It then inserts a new record that
     * copies the plan id, title and both durations, with the status flipped. Status 0 gives a
     * record of status 1 ending fastingTime hours from now; any other status gives status 0 ending
     * eatTime hours from now. Example: fastingTime 16 adds 57,600,000 ms. The record read back as
     * latest is then published.
     */
    public void saveFastOrEat(FastEatBean mFastOrEatBean) {
        //更新上一条的结束时间
        FastingRepository.getInstance().updateFastingEndTime(System.currentTimeMillis(), mFastOrEatBean.getId());

        //插入新的
        FastEatBean bean = new FastEatBean();
        bean.setPlanId(mFastOrEatBean.getPlanId());
        bean.setTitle(mFastOrEatBean.getTitle());
        bean.setFastingTime(mFastOrEatBean.getFastingTime());
        bean.setEatTime(mFastOrEatBean.getEatTime());
        // Start and end read the clock separately, so the end can lie a few milliseconds beyond
        // start plus the duration.
        bean.setStartTime(System.currentTimeMillis());
        if (mFastOrEatBean.getStatus() == 0) {
            bean.setEndTime(System.currentTimeMillis() + (bean.getFastingTime() * 60 * 60 * 1000L)); //结束计时
            bean.setStatus(1);
        } else {
            bean.setEndTime(System.currentTimeMillis() + (bean.getEatTime() * 60 * 60 * 1000L)); //结束计时
            bean.setStatus(0);
        }
        FastingRepository.getInstance().addFastingRecord(bean);

        Log.e("-main-", "mFastOrEatBean===>" + bean);
        getFastOrEatLiveData().setValue(FastingRepository.getInstance().getLatestFasting());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables2.dispose();
    }

    /**
     * Adds one water record for today, using the stored "current_capacity" or 100 when nothing is
     * stored, then sets today's date so the day's total is read again.
     */
    public void recordDailyCapacity() {
        int capacity = PreferenceUtils.getInt("current_capacity", 100);
        String date = DateUtils.getTodayString();
        WaterBean record = new WaterBean(capacity, System.currentTimeMillis(), date);
        FastingRepository.getInstance().addWater(record);
        // 强制 LiveData 更新
        dateLiveData.setValue(date);
    }

    /**
     * Zero numbers and a null or empty eatType are left out, so a real value of 0 is never sent.
     * The signature is computed after the optional fields, so it covers exactly the fields sent
     * apart from itself. Only a successful response fires saveSuccessLiveData.
     */
    public void submitRecord(String planId, long eatBegin, long eatEnd, int fastTime, int eatTime, String eatType) {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("deviceId", AppConstants.deviceId);
        params.put("timestamp", System.currentTimeMillis());
        params.put("planId", planId);
        if (eatBegin != 0) {
            params.put("eatBegin", eatBegin);
        }
        if (eatEnd != 0) {
            params.put("eatEnd", eatEnd);
        }
        if (fastTime != 0) {
            params.put("fastTime", fastTime);
        }
        if (eatTime != 0) {
            params.put("eatTime", eatTime);
        }
        if (!TextUtils.isEmpty(eatType)) {
            params.put("eatType", eatType);
        }
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        model.saveRecord(RequestBodies.toBody(params)).subscribe(new ApiObserver<LibBaseResponse>() {
            @Override
            public void onSuccess(LibBaseResponse response) {
                LogUtils.log("-main-", "getRecommendData onSuccess==>" + JsonUtil.toJson(response));
                if (response != null && response.isSuccess()) {
                    getSaveSuccessLiveData().call();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        })
        ;
    }


    /**
     * clear disposes the running timers but keeps disposables2 usable for new ones, and it leaves
     * network requests in disposables untouched.
     */
    public void clearDisposables() {
        disposables2.clear();
    }

    public void refreshTodayCount() {
        String date = DateUtils.getTodayString();
        // Removes today's latest water record; the date is only set again when one was removed.
        if (FastingRepository.getInstance().deleteWaterByDate(date) != 0) {
            dateLiveData.setValue(date); // 触发刷新
        }
    }

    /**
     * Formats seconds as HH:MM:SS by division and remainder, padding each part below 10 with a
     * zero. Example: 3725 gives 01:02:05, and 360000 gives 100:00:00.
     */
    public String formatElapsed(long elapsed) {
        String hour = elapsed / 3600 > 9 ? elapsed / 3600 + "" : "0" + elapsed / 3600;
        String minute = elapsed % 3600 / 60 > 9 ? elapsed % 3600 / 60 + "" : "0" + elapsed % 3600 / 60;
        String second = elapsed % 60 > 9 ? elapsed % 60 + "" : "0" + elapsed % 60;
        String s = hour + ":" + minute + ":" + second;
        return s;
    }

    public SingleLiveData<Void> getSaveSuccessLiveData() {
        return saveSuccessLiveData = ensureSingleLiveData(saveSuccessLiveData);
    }

    public SingleLiveData<String> getCurrentPlanIdLiveData() {
        return currentPlanIdLiveData = ensureSingleLiveData(currentPlanIdLiveData);
    }

    /**
     * Chooses the day whose water total countByDateLiveData follows.
     */
    public void setDate(String date) {
        dateLiveData.setValue(date);
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData = ensureLiveData(progressLiveData);
    }
}
