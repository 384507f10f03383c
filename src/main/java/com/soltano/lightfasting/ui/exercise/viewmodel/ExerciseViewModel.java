package com.soltano.lightfasting.ui.exercise.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.commonlib.viewmodel.BaseViewModel;
import com.soltano.lightfasting.bean.ExerciseDataBean;
import com.soltano.lightfasting.util.SignUtil;

import network.ApiObserver;
import network.RequestBodies;

import java.util.HashMap;
import java.util.Map;

import api.ExerciseApi;
import config.AppConstants;

/**
 * View model for the exercise screen. It fetches exercise data through the ExerciseApi model and
 * exposes the result as single-delivery live data.
 */
public class ExerciseViewModel extends BaseViewModel<ExerciseApi> {
    public SingleLiveData<ExerciseDataBean> exerciseData;

    public ExerciseViewModel(@NonNull Application application, ExerciseApi model) {
        super(application, model);
    }

    public SingleLiveData<ExerciseDataBean> getExerciseData() {
        // The field is reassigned from ensureSingleLiveData on each call. The success callback
        // posts through this getter, so it targets the same field that observers were handed.
        exerciseData = ensureSingleLiveData(exerciseData);
        return exerciseData;
    }

    public void loadExerciseData() {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "xshouqdshi");
        map.put("appVersion", "1.0.0");
        map.put("timestamp", System.currentTimeMillis());
        map.put("deviceId", AppConstants.deviceId);
        // The sign is computed over the map as it stands here, after the four fields above. Any
        // entry added after this line is not part of the signed content.
        map.put("sign", SignUtil.sign(map));

        model.fetchExerciseData(RequestBodies.create(map)).subscribe(new ApiObserver<LibBaseResponse<ExerciseDataBean>>() {
            @Override
            public void onSuccess(LibBaseResponse<ExerciseDataBean> exerciseDataBean) {
                // postValue can be called from any thread, so this does not depend on which thread
                // the observer is called on.
                getExerciseData().postValue(exerciseDataBean.data);
            }

            // Errors are dropped. Nothing is posted, so observers receive no value on failure.
            @Override
            public void onError(String message) {

            }
        });
    }
}
