/*
 * Builds signed requests for the recipe screens, sends them through CookBookService and publishes
 * each result on its own SingleLiveData. Every request follows the same steps: fixed channel and
 * version fields, a millisecond timestamp, and the device id, which is also written to the global
 * AppConstants.deviceId. A sign computed from those entries is added last. Each subscription goes
 * into disposables from the base class. The list requests, refreshCookBooks and loadMoreCookBooks,
 * post null on any failure so observers can show an error; the other three only log failures and
 * post nothing.
 */
package com.soltano.lightfasting.ui.cookbook.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.commonlib.viewmodel.BaseViewModel;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookData;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookBean;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookDataBean;
import com.soltano.lightfasting.util.SignUtil;

import service.CookBookService;

import network.ApiObserver;
import network.RequestBodies;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.DeviceInfo;
import app.util.LogUtils;

import bean.CookDetailBean;

import config.AppConstants;

/**
 * 食谱相关viewModel
 */
public class CookBookViewModel extends BaseViewModel<CookBookService> {
    /**
     * Filled in through the getters below. Callers should use the getters rather than read these
     * fields, which can be null before the first getter call.
     */
    public SingleLiveData<List<CBookBean>> cookTypeList;
    public SingleLiveData<BookData> cookBookPage;
    public SingleLiveData<BookData> moreCookBookPage;
    public SingleLiveData<CookDetailBean> cookDetail;
    public SingleLiveData<Integer> collectResult;

    public CookBookViewModel(@NonNull Application application, CookBookService model) {
        super(application, model);
    }

    /**
     * Sends cookId and an integer type to the submit endpoint and, on a successful reply, posts
     * its integer data on collectResult.
     */
    public void submitCookAction(String cookId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "xshouqdshi");
        map.put("appVersion", "1.0.0");
        map.put("cookId", cookId);
        map.put("type", type);
        map.put("timestamp", System.currentTimeMillis());
        // The device id is fetched again on every request and also stored in
        // AppConstants.deviceId, a global that other code can read.
        AppConstants.deviceId = DeviceInfo.getInstance().getDeviceId();
        map.put("deviceId", AppConstants.deviceId);
        // The sign is computed before it is put in the map, so it covers every other entry but not
        // itself. Any field added after this line would be sent unsigned.
        String sign = SignUtil.sign(map);
        map.put("sign", sign);

        model.submit(RequestBodies.build(map))
                .subscribe(new ApiObserver<LibBaseResponse<Integer>>(){

                    @Override
                    public void onFailure(String msg) {
                        // Failures are only logged here, so observers of collectResult get no
                        // value and cannot tell a failure apart from no reply.
                        LogUtils.log("-main-", "loginApp onFailure==>"+msg.toString());
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<Integer> data) {
                        LogUtils.log("TAG", "请求的结果：" + data.toString());
                        if (data.isSuccess()) {
                            // An unsuccessful reply posts nothing either.
                            getCollectResult().setValue(data.data);

                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }
                });
    }
    /**
     * Fetches one recipe's detail by id and posts it on cookDetail when the reply reports success.
     */
    public void loadCookDetail(String cookId){
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "xshouqdshi");
        map.put("appVersion", "1.0.0");
        map.put("timestamp", System.currentTimeMillis());
        map.put("cookId", cookId);
        AppConstants.deviceId = DeviceInfo.getInstance().getDeviceId();
        map.put("deviceId", AppConstants.deviceId);
        String sign = SignUtil.sign(map);
        map.put("sign", sign);

        model.fetchCookDetail(RequestBodies.build(map))
                .subscribe(new ApiObserver<LibBaseResponse<CookDetailBean>>(){

                    @Override
                    public void onFailure(String msg) {
                        LogUtils.log("-main-", "loginApp onFailure==>"+msg.toString());
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<CookDetailBean> data) {
                        LogUtils.log("TAG", "请求的结果：" + data.toString());
                        if (data.isSuccess()) {
                            getCookDetail().setValue(data.data);

                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }
                });

    }
    /**
     * Same request as refreshCookBooks, answered on moreCookBookPage: the page on success, null
     * for a failure or an unsuccessful reply.
     */
    public void loadMoreCookBooks(String type, int pageNo, int pageSize){
        // The fields match refreshCookBooks exactly; only the LiveData that receives the reply
        // differs, so a list observing cookBookPage is not triggered by these pages.
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "xshouqdshi");
        map.put("appVersion", "1.0.0");
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("timestamp", System.currentTimeMillis());
        map.put("type", type);
        AppConstants.deviceId = DeviceInfo.getInstance().getDeviceId();
        map.put("deviceId", AppConstants.deviceId);
        String sign = SignUtil.sign(map);
        map.put("sign", sign);

        model.fetchCookBooks(RequestBodies.build(map))
                .subscribe(new ApiObserver<LibBaseResponse<CBookDataBean>>(){

                    @Override
                    public void onFailure(String msg) {
                        getMoreCookBookPage().setValue(null);
                        LogUtils.log("-main-", "loginApp onFailure==>"+msg.toString());
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<CBookDataBean> data) {
                        LogUtils.log("TAG", "请求的结果：" + data.toString());
                        if (data.isSuccess()) {
                            // Publishes only the cookBookData part of the body; the typeList in
                            // the same body is ignored here.
                            getMoreCookBookPage().setValue(data.data.cookBookData);

                        }else {
                            getMoreCookBookPage().setValue(null);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    /**
     * Requests one page of recipes of the given type and posts it on cookBookPage, which
     * CBookListFragment observes. pageNo and pageSize are sent as given, so the paging state lives
     * with the caller.
     */
    public void refreshCookBooks(String type, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "xshouqdshi");
        map.put("appVersion", "1.0.0");
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("timestamp", System.currentTimeMillis());
        map.put("type", type);
        AppConstants.deviceId = DeviceInfo.getInstance().getDeviceId();
        map.put("deviceId", AppConstants.deviceId);
        String sign = SignUtil.sign(map);
        map.put("sign", sign);

        model.fetchCookBooks(RequestBodies.build(map))
                .subscribe(new ApiObserver<LibBaseResponse<CBookDataBean>>(){

                    @Override
                    public void onFailure(String msg) {
                        // Posting null here, and on an unsuccessful reply, lets the list fragment
                        // show its error view instead of waiting.
                        getCookBookPage().setValue(null);
                        LogUtils.log("-main-", "loginApp onFailure==>"+msg.toString());
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<CBookDataBean> data) {
                        LogUtils.log("TAG", "请求的结果：" + data.toString());
                        if (data.isSuccess()) {
                            getCookBookPage().setValue(data.data.cookBookData);

                        }else {
                            getCookBookPage().setValue(null);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Reads the category list from the same fetchCookBooks endpoint, with a fixed first page of 9
     * and no type field, and publishes only the typeList part of the reply.
     */
    public void loadCookTypes() {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "xshouqdshi");
        map.put("appVersion", "1.0.0");
        map.put("pageNo", 1);
        map.put("pageSize", 9);
        map.put("timestamp", System.currentTimeMillis());
        AppConstants.deviceId = DeviceInfo.getInstance().getDeviceId();
        map.put("deviceId", AppConstants.deviceId);
        String sign = SignUtil.sign(map);
        map.put("sign", sign);

        model.fetchCookBooks(RequestBodies.build(map))
                .subscribe(new ApiObserver<LibBaseResponse<CBookDataBean>>(){

                    @Override
                    public void onFailure(String msg) {
                        // A failure posts nothing, so the home screen keeps whatever tabs it
                        // already has.
                        LogUtils.log("-main-", "loginApp onFailure==>"+msg.toString());
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<CBookDataBean> data) {
                        LogUtils.log("TAG", "请求的结果：" + data.toString());
                        if (data.isSuccess()) {
                            getCookTypeList().setValue(data.data.typeList);

                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }
                });


    }
    public SingleLiveData<Integer> getCollectResult() {
        // Each getter passes its field to ensureSingleLiveData and stores the result back in that
        // field, so observers and setValue calls reach the same object through the field.
        return collectResult = ensureSingleLiveData(collectResult);
    }

    public SingleLiveData<CookDetailBean> getCookDetail() {
        return cookDetail = ensureSingleLiveData(cookDetail);
    }

    public SingleLiveData<List<CBookBean>> getCookTypeList() {
        return cookTypeList = ensureSingleLiveData(cookTypeList);
    }

    public SingleLiveData<BookData> getMoreCookBookPage() {
        return moreCookBookPage = ensureSingleLiveData(moreCookBookPage);
    }
    public SingleLiveData<BookData> getCookBookPage() {
        return cookBookPage = ensureSingleLiveData(cookBookPage);
    }
}
