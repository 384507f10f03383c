/*
 * Sends the splash's two account requests, sign-in and user-info, as signed maps of channel,
 * version, device id and timestamp through ApiService. Results go into the AppConstants globals.
 * fetchUserInfo falls back to loginApp when the server answers code 400. Each subscription is
 * added to the base class's disposables.
 */
package com.soltano.lightfasting.ui.splash.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.commonlib.viewmodel.BaseViewModel;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.util.SignUtil;
import com.soltano.lightfasting.util.JsonUtil;

import network.ApiObserver;
import network.RequestBodies;

import api.ApiService;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import utils.DeviceInfo;
import app.util.LogUtils;
import prefs.PreferenceUtils;

import config.AppConstants;

/**
 * Holds the login and user-info requests for the splash; success is reported only through
 * navigationEvent, a failed request through messageEvent.
 */
public class SplashViewModel extends BaseViewModel<ApiService> {
    /**
     * Read it through getNavigationEvent, which assigns this field from ensureSingleLiveData; the
     * field itself may still be null.
     */
    public SingleLiveData<Void> navigationEvent;

    public SplashViewModel(@NonNull Application application, ApiService model) {
        super(application, model);
    }

    public SingleLiveData<Void> getNavigationEvent() {
        return navigationEvent = ensureSingleLiveData(navigationEvent);
    }


    /**
     * Used when a token is already stored; the splash moves on only if navigationEvent fires.
     */
    public void fetchUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "xshouqdshi");
        map.put("appVersion", "1.0.0");
        // Refreshes the global device id on every call before it goes into the request.
        AppConstants.deviceId = DeviceInfo.getInstance().getDeviceId();
        LogUtils.log("-main-", "BaseAppConstants.deviceId==>" + AppConstants.deviceId);
        map.put("deviceId", AppConstants.deviceId);
        map.put("timestamp", System.currentTimeMillis());
        // The signature sees only the keys put so far, so any key added after this line is left
        // out of what it covers.
        map.put("sign", SignUtil.sign(map));

        model.getUserInfo(RequestBodies.fromMap(map)).subscribe(new ApiObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onFailure(String errorMessage) {
                // No navigation event fires, so the countdown never starts; the splash is told
                // instead.
                LogUtils.log("-main-", "getUserInfo onFailure==>" + errorMessage.toString());
                // onFailure is the only path in this method where the splash gets a message event
                // and its no-network dialog.
                getMessageEvent().setValue(errorMessage);
            }

            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> response) {
                LogUtils.log("-main-", "getUserInfo onSuccess==>" + JsonUtil.toJson(response));

                // 只检查服务器响应中的 code，如果为 400，清除 token，再重新登录
                if (response.code == 400) {
                    AppConstants.token= "";
                    PreferenceUtils.remove("user_token");

                    SplashViewModel.this.loginApp();

                } else if (response.isSuccess()) {
                    // code 为 2xx 成功且 data 不为 null，执行正常流程
                    if (response.data != null) {
                        AppConstants.personInfo = response.data;
                        AppConstants.isVip = response.data.getIsVip();
                        getNavigationEvent().call();
                    }
                } else {
                    // Any other code passes the server's msg to the splash, which shows its exit
                    // dialog.
                    getMessageEvent().setValue(response.msg);
                }
            }



            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Tracked in the base class's disposables so the subscription can be disposed with
                // the view model.
                disposables.add(d);
            }
        });


    }


    /**
     * Same parameters as fetchUserInfo.
     */
    public void loginApp() {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "xshouqdshi");
        map.put("appVersion", "1.0.0");
        AppConstants.deviceId = DeviceInfo.getInstance().getDeviceId();
        LogUtils.log("-main-", "BaseAppConstants.deviceId==>" + AppConstants.deviceId);
        map.put("deviceId", AppConstants.deviceId);
        map.put("timestamp", System.currentTimeMillis());
        map.put("sign", SignUtil.sign(map));
        model.login(RequestBodies.fromMap(map)).subscribe(new ApiObserver<LibBaseResponse<PersonInfo>>() {

            @Override
            public void onFailure(String errorMessage) {
                LogUtils.log("-main-", "loginApp onFailure==>" + errorMessage.toString());
                getMessageEvent().setValue(errorMessage);

            }

            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> loginInfoLibBaseResponse) {
                LogUtils.log("-main-", "loginApp onSuccess==>" + JsonUtil.toJson(loginInfoLibBaseResponse));
                // A null response sends no event at all.
                if (loginInfoLibBaseResponse != null) {
                    if (loginInfoLibBaseResponse.isSuccess()) {

                        // Token and person info come from the same data object; the token is also
                        // stored in preferences so the next launch takes the fetchUserInfo path.
                        AppConstants.token = loginInfoLibBaseResponse.data.getToken();
                        AppConstants.personInfo = loginInfoLibBaseResponse.data;
                        AppConstants.isVip = loginInfoLibBaseResponse.data.getIsVip();
                        PreferenceUtils.putString("user_token", loginInfoLibBaseResponse.data.getToken());
                        //跳转到主界面
                        getNavigationEvent().call();
                    } else {
                        // A non-success response forwards the server's msg instead of navigating.
                        getMessageEvent().setValue(loginInfoLibBaseResponse.msg);
                    }

                }

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }
        });


    }


}
