/*
 * Serves the record screen with local data keyed by a date string and with two paged server
 * queries. Setting dateTrigger through setDate re-runs a set of switchMap queries against the
 * FastingRepository singleton, each exposed through a getter. refresh does the same for the two
 * record-time queries driven by refreshTrigger. The fetch methods build a signed request map, call
 * the ApiService model and deliver the page through a SingleLiveData event. Nothing is queried
 * until setDate or refresh is first called, because switchMap only runs its function when its
 * source emits.
 */
package com.soltano.lightfasting.ui.record.viewmodel;

import app.dao.FastingRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.commonlib.viewmodel.BaseViewModel;
import com.soltano.lightfasting.bean.FoodAddBean;
import com.soltano.lightfasting.bean.FoodAfterBean;
import com.soltano.lightfasting.bean.FoodEveningBean;
import com.soltano.lightfasting.bean.FoodMorningBean;
import com.soltano.lightfasting.bean.FoodSportBean;
import com.soltano.lightfasting.bean.RecordEmojiBean;
import com.soltano.lightfasting.bean.RecordFoodBean;
import com.soltano.lightfasting.bean.RecordPersonBean;
import com.soltano.lightfasting.bean.RecordTimeBean;
import com.soltano.lightfasting.bean.WaterBean;
import com.soltano.lightfasting.bean.WeightRecordBean;
import com.soltano.lightfasting.util.SignUtil;

import entity.FoodRecordPage;
import entity.SportRecordPage;

import api.ApiService;

import network.ApiObserver;
import network.RequestBodies;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.DeviceInfo;
import app.util.LogUtils;

import config.AppConstants;

public class RecordViewModel extends BaseViewModel<ApiService> {
    /**
     * Source for every ...ByDate query; each new value switches those LiveData to fresh repository
     * results for that date string.
     */
    public MutableLiveData<String> dateTrigger = new MutableLiveData<>();


    /**
     * Carries no data, since only the act of setting it matters, which is why refresh sets null.
     */
    public MutableLiveData<Void> refreshTrigger = new MutableLiveData<>();


    // 当 date 改变时，重新查总数
    public LiveData<Integer> countByDate = Transformations.switchMap(dateTrigger, new Function<String, LiveData<Integer>>() {
        @Override
        public LiveData<Integer> apply(String input) {
            return FastingRepository.getInstance().getSumCapacityByDate(input);
        }
    });


    // 当 date 改变时，重新查喝水数据
    public LiveData<List<WaterBean>> recordsByDate = Transformations.switchMap(dateTrigger, new Function<String, LiveData<List<WaterBean>>>() {
        @Override
        public LiveData<List<WaterBean>> apply(String input) {
            return FastingRepository.getInstance().getWaterByDate(input);
        }
    });

    /**
     * Every switchMap in this block follows the same pattern: the repository call runs once per
     * new date and the previous date's LiveData is dropped, so observers only see results for the
     * latest date.
     */
    public LiveData<List<RecordFoodBean>> sportsByDate = Transformations.switchMap(dateTrigger, new Function<String, LiveData<List<RecordFoodBean>>>() {
        @Override
        public LiveData<List<RecordFoodBean>> apply(String input) {
            return FastingRepository.getInstance().getRecordFoodsByDate(input);
        }
    });

    public LiveData<RecordPersonBean> detailByDate = Transformations.switchMap(dateTrigger, new Function<String, LiveData<RecordPersonBean>>() {
        @Override
        public LiveData<RecordPersonBean> apply(String input) {
            return FastingRepository.getInstance().getRecordPersonByDate(input);
        }
    });

    public LiveData<List<RecordEmojiBean>> nutritionByDate = Transformations.switchMap(dateTrigger, new Function<String, LiveData<List<RecordEmojiBean>>>() {
        @Override
        public LiveData<List<RecordEmojiBean>> apply(String input) {
            return FastingRepository.getInstance().getEmojisByDate(input);
        }
    });

    public LiveData<WeightRecordBean> statByDate = Transformations.switchMap(dateTrigger, new Function<String, LiveData<WeightRecordBean>>() {
        @Override
        public LiveData<WeightRecordBean> apply(String input) {
            return FastingRepository.getInstance().getWeightRecordByDate(input);
        }
    });

    /**
     * Exposed by getMorningFoodsLive.
     */
    public LiveData<List<FoodMorningBean>> sleepByDate = Transformations.switchMap(dateTrigger, new Function<String, LiveData<List<FoodMorningBean>>>() {
        @Override
        public LiveData<List<FoodMorningBean>> apply(String input) {
            return FastingRepository.getInstance().getFoodMorningsByDate(input);
        }
    });

    public LiveData<List<FoodAfterBean>> mealsByDate = Transformations.switchMap(dateTrigger, new Function<String, LiveData<List<FoodAfterBean>>>() {
        @Override
        public LiveData<List<FoodAfterBean>> apply(String input) {
            return FastingRepository.getInstance().getFoodAftersByDate(input);
        }
    });

    /**
     * Exposed by getEveningFoodsLive.
     */
    public LiveData<List<FoodEveningBean>> weightByDate = Transformations.switchMap(dateTrigger, new Function<String, LiveData<List<FoodEveningBean>>>() {
        @Override
        public LiveData<List<FoodEveningBean>> apply(String input) {
            return FastingRepository.getInstance().getFoodEveningsByDate(input);
        }
    });

    /**
     * Exposed by getAddFoodsLive.
     */
    public LiveData<List<FoodAddBean>> waterByDate = Transformations.switchMap(dateTrigger, new Function<String, LiveData<List<FoodAddBean>>>() {
        @Override
        public LiveData<List<FoodAddBean>> apply(String input) {
            return FastingRepository.getInstance().getFoodAddsByDate(input);
        }
    });


    /**
     * Exposed by getSportsLive.
     */
    public LiveData<List<FoodSportBean>> bodyByDate = Transformations.switchMap(dateTrigger, new Function<String, LiveData<List<FoodSportBean>>>() {
        @Override
        public LiveData<List<FoodSportBean>> apply(String input) {
            return FastingRepository.getInstance().getFoodSportsByDate(input);
        }
    });


    /**
     * Not tied to a date; getEarliestRecordTime is queried again each time refresh sets the
     * trigger.
     */
    public LiveData<RecordTimeBean> summaryLive = Transformations.switchMap(refreshTrigger, new Function<Void, LiveData<RecordTimeBean>>() {
                @Override
                public LiveData<RecordTimeBean> apply(Void input) {
                    return FastingRepository.getInstance().getEarliestRecordTime();
                }
            });

    /**
     * Exposed by getRecordTimesLive and re-queried on each refresh, alongside summaryLive.
     */
    public LiveData<List<RecordTimeBean>> summaryList = Transformations.switchMap(refreshTrigger, new Function<Void, LiveData<List<RecordTimeBean>>>() {
                @Override
                public LiveData<List<RecordTimeBean>> apply(Void input) {
                    return FastingRepository.getInstance().getAllRecordTimes();
                }
            });


    public RecordViewModel(@NonNull Application application, ApiService model) {
        super(application, model);

    }

    public LiveData<Integer> getCountLive() {
        return countByDate;
    }

    public LiveData<List<RecordTimeBean>> getRecordTimesLive() {
        return summaryList;
    }

    public void setDate(String date) {
        // setValue must run on the main thread, and each call, even with the same date as before,
        // runs every date query again.
        dateTrigger.setValue(date);
    }
    /**
     * Starts null, and getSportEvent assigns it from ensureSingleLiveData on every call, so
     * callers should use the getter rather than reading the field.
     */
    public SingleLiveData<SportRecordPage> sportEvent;

    public SingleLiveData<SportRecordPage> getSportEvent() {
        sportEvent = ensureSingleLiveData(sportEvent);
        return sportEvent;
    }


    public void fetchSportPage(int pageNo, int pageSize, String category) {
        // Every field is put before signing so that SignUtil.sign sees them all, and the sign is
        // added afterwards, so it is not part of its own input.
        Map<String, Object> object = new HashMap<>();
        object.put("appChannel", "xshouqdshi");
        object.put("appVersion", "1.0.0");
        // Building the map also stores the device id in AppConstants.deviceId as a side effect.
        object.put("deviceId", AppConstants.deviceId = DeviceInfo.getInstance().getDeviceId());
        object.put("timestamp", System.currentTimeMillis());
        object.put("pageNo", pageNo);
        object.put("pageSize", pageSize);
        // An empty category omits sportName entirely; category must not be null, because isEmpty
        // is called on it.
        if (!category.isEmpty()) {
            object.put("sportName", category);
        }
        String sign = SignUtil.sign(object);
        object.put("sign", sign);
        model.sportRecordPage(RequestBodies.build(object)).subscribe(new ApiObserver<LibBaseResponse<SportRecordPage>>() {

            @Override
            public void onFailure(String msg) {
                // A failure posts null, as does a non-success response below, so sportEvent
                // observers must treat null as no page.
                getSportEvent().setValue(null);
                LogUtils.log("-main-", "loginApp onFailure==>" + msg.toString());
            }

            @Override
            public void onSuccess(LibBaseResponse<SportRecordPage> response) {
                LogUtils.log("TAG", "请求的结果：" + response.toString());
                if (response.isSuccess()) {
                    getSportEvent().setValue(response.data);
                } else {
                    getSportEvent().setValue(null);
                }
            }
        });
    }

    /**
     * Like sportEvent, this starts null and is assigned by its getter.
     */
    public SingleLiveData<FoodRecordPage> foodEvent;

    public SingleLiveData<FoodRecordPage> getFoodEvent() {
        foodEvent = ensureSingleLiveData(foodEvent);
        return foodEvent;
    }


    /**
     * Uses the same signed-map steps as fetchSportPage, adds type and foodSource on every call,
     * and adds foodName only when category is non-empty; category must not be null.
     */
    public void fetchFoodPage(int pageNo, int pageSize, String type, String foodSource, String category) {
        Map<String, Object> object = new HashMap<>();
        object.put("appChannel", "xshouqdshi");
        object.put("appVersion", "1.0.0");
        object.put("deviceId", AppConstants.deviceId = DeviceInfo.getInstance().getDeviceId());
        object.put("pageNo", pageNo);
        object.put("pageSize", pageSize);
        object.put("timestamp", System.currentTimeMillis());
        object.put("type", type);
        object.put("foodSource", foodSource);
        if (!category.isEmpty()) {
            object.put("foodName", category);
        }
        String sign = SignUtil.sign(object);
        object.put("sign", sign);
        model.foodRecordPage(RequestBodies.build(object)).subscribe(new ApiObserver<LibBaseResponse<FoodRecordPage>>() {

            @Override
            public void onFailure(String msg) {
                // Unlike the sport request, a failure posts nothing to foodEvent, so its observers
                // receive no update.
                LogUtils.log("-main-", "loginApp onFailure==>" + msg.toString());
            }

            @Override
            public void onSuccess(LibBaseResponse<FoodRecordPage> response) {
                LogUtils.log("TAG", "请求的结果：" + response.toString());
                // A non-success response is also dropped without an event.
                if (response.isSuccess()) {
                    getFoodEvent().setValue(response.data);
                }
            }
        });
    }


    public LiveData<List<WaterBean>> getRecordsLive() {
        return recordsByDate;
    }

    public LiveData<RecordPersonBean> getDetailLive() {
        return detailByDate;
    }

    /**
     * Returns waterByDate, which holds the FoodAddBean lists from getFoodAddsByDate; in this block
     * the getters and fields pair up by element type, not by name.
     */
    public LiveData<List<FoodAddBean>> getAddFoodsLive() {
        return waterByDate;
    }

    public LiveData<List<FoodMorningBean>> getMorningFoodsLive() {
        return sleepByDate;
    }

    public LiveData<List<RecordFoodBean>> getRecordFoodsLive() {
        return sportsByDate;
    }

    public LiveData<List<FoodEveningBean>> getEveningFoodsLive() {
        return weightByDate;
    }

    public LiveData<List<RecordEmojiBean>> getEmojisLive() {
        return nutritionByDate;
    }

    public LiveData<List<FoodAfterBean>> getAfterFoodsLive() {
        return mealsByDate;
    }

    public LiveData<List<FoodSportBean>> getSportsLive() {
        return bodyByDate;
    }


    /**
     * Setting null is enough for switchMap to run both record-time queries again; like setDate,
     * this must be called on the main thread.
     */
    public void refresh() {
        refreshTrigger.setValue(null);
    }

    public LiveData<RecordTimeBean> getSummaryLive() {
        return summaryLive;
    }

    /**
     * Returns statByDate, the WeightRecordBean for the current date.
     */
    public LiveData<WeightRecordBean> getWeightLive() {
        return statByDate;
    }

}
