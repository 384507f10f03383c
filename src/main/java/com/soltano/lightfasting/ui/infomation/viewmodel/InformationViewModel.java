/*
 * Sends three signed requests through InformationModel, for initial information, the user's
 * submitted form and exclusive plans, and hands successful results to observers through
 * SingleLiveData fields. Every request map carries the same channel, version, device id and
 * current timestamp, followed by a signature computed from that map. Each subscription's
 * Disposable goes into the inherited disposables collection. A result is posted only when the
 * response is non-null and reports success; otherwise the callbacks only log, except that the
 * plans button is re-enabled.
 */
package com.soltano.lightfasting.ui.infomation.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.commonlib.viewmodel.BaseViewModel;
import com.soltano.lightfasting.bean.ExclusivePlanBean;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.bean.PersonModel;
import com.soltano.lightfasting.bean.PersonSlimBean;
import com.soltano.lightfasting.util.JsonUtil;
import com.soltano.lightfasting.util.SignUtil;

import config.AppConstants;

import io.reactivex.rxjava3.disposables.Disposable;

import network.ApiObserver;
import network.RequestBodies;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.LogUtils;
import prefs.PreferenceUtils;

import repository.InformationModel;

public class InformationViewModel extends BaseViewModel<InformationModel> {

    /**
     * The matching getter creates each field on demand by storing what ensureSingleLiveData
     * returns back into it, so callers should go through the getters, because the fields stay null
     * until a getter runs.
     */
    public SingleLiveData<List<InitInformationBean>> initInfoLiveData;
    public SingleLiveData<PersonSlimBean> personLiveData;
    public SingleLiveData<List<ExclusivePlanBean>> exclusivePlanLiveData;

    public InformationViewModel(@NonNull Application application, InformationModel model) {
        super(application, model);
    }

    /**
     * The button is re-enabled in onFailure and when a successful call returns no success flag;
     * in that case no data is posted.
     */
    public void fetchExclusivePlans(AppCompatTextView button) {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        LogUtils.log("-main-", "AppConstants.deviceId==>" + AppConstants.deviceId);
        params.put("deviceId", AppConstants.deviceId);
        // The timestamp changes on every call, so the signed parameters, and with them the
        // signature, differ from one request to the next.
        params.put("timestamp", System.currentTimeMillis());
        // The signature covers every parameter added above
        params.put("sign", SignUtil.sign(params));

        model.getExclusivePlans(RequestBodies.build(params))
                .subscribe(new ApiObserver<LibBaseResponse<List<ExclusivePlanBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept in the inherited disposables collection so it
                        // is tracked together with this view model's other requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<List<ExclusivePlanBean>> response) {
                        LogUtils.log("-main-", "getInitInfo onSuccess==>" + JsonUtil.toJson(response));
                        // On success the button is left disabled, and only the posted list reaches
                        // observers of getExclusivePlanLiveData.
                        if (response != null && response.isSuccess()) {
                            getExclusivePlanLiveData().setValue(response.data);
                        } else {
                            button.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        button.setEnabled(true);
                        LogUtils.log("-main-", "getInitInfo onSuccess==>" + message);
                    }
                });
    }

    public SingleLiveData<List<ExclusivePlanBean>> getExclusivePlanLiveData() {
        return exclusivePlanLiveData = ensureSingleLiveData(exclusivePlanLiveData);
    }

    public void fetchInitInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("deviceId", AppConstants.deviceId);
        params.put("timestamp", System.currentTimeMillis());
        // SignUtil.sign runs before "sign" is inserted, so the signature is computed over the
        // other four entries only.
        params.put("sign", SignUtil.sign(params));
        model.getInitInfo(RequestBodies.build(params))
                .subscribe(new ApiObserver<LibBaseResponse<List<InitInformationBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<List<InitInformationBean>> response) {
                        LogUtils.log("-main-", "getInitInfo onSuccess==>" + JsonUtil.toJson(response));
                        // A failed or unsuccessful call posts nothing and is not retried here, so
                        // observers of getInitInfoLiveData receive no value for that request.
                        if (response != null && response.isSuccess()) {
                            getInitInfoLiveData().setValue(response.data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        LogUtils.log("-main-", "getInitInfo onSuccess==>" + message);
                    }
                });
    }

    public SingleLiveData<List<InitInformationBean>> getInitInfoLiveData() {
        return initInfoLiveData = ensureSingleLiveData(initInfoLiveData);
    }

    public SingleLiveData<PersonSlimBean> getPersonLiveData() {
        return personLiveData = ensureSingleLiveData(personLiveData);
    }

    public void submitPersonInfo(PersonModel personModel) {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        LogUtils.log("-main-", "AppConstants.deviceId==>" + AppConstants.deviceId);
        params.put("deviceId", AppConstants.deviceId);
        // The whole PersonModel is serialized to one JSON string and sent as the slimForm field,
        // so the signature covers it like any other entry.
        params.put("slimForm", JsonUtil.toJson(personModel));
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", SignUtil.sign(params));

        model.submitPerson(RequestBodies.build(params))
                .subscribe(new ApiObserver<LibBaseResponse<PersonSlimBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<PersonSlimBean> response) {
                        LogUtils.log("-main-", "getInitInfo onSuccess==>" + JsonUtil.toJson(response));
                        if (response != null && response.isSuccess()) {
                            // The "person_info" preference is set to true only after a successful
                            // submission, before the returned PersonSlimBean is posted; failures
                            // leave it unchanged.
                            PreferenceUtils.putBoolean("person_info", true);
                            getPersonLiveData().setValue(response.data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        LogUtils.log("-main-", "getInitInfo onSuccess==>" + message);
                    }
                });
    }
}
