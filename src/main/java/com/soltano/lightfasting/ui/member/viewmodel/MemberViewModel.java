/*
 * Backs the member screens: it requests the user profile, membership products, payment, purchase
 * history, comments, refund reasons and customer contact, and submits refund requests. Every
 * request builds a map with channel, version, millisecond timestamp and device id, adds its own
 * fields, signs the map with SignUtil, adds the result as sign and sends it through ApiService.
 * Results are published on LiveData fields that are created lazily by their getters, so callbacks
 * and observers reach them through the getters. The dialog field is shared by contactCustomer,
 * showQqContactDialog, dismissDialog and openQqChat and marks a contact dialog that is currently
 * in use. A successful refund posts to refreshLiveData, which the history screen observes to
 * reload.
 */
package com.soltano.lightfasting.ui.member.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.commonlib.viewmodel.BaseViewModel;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.MemberCommentBean;
import com.soltano.lightfasting.bean.MemberHistoryBean;
import com.soltano.lightfasting.bean.MemberInfo;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.util.AppUtils;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.JsonUtil;
import com.soltano.lightfasting.util.SignUtil;
import com.soltano.lightfasting.util.ToastUtil;

import network.ApiObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.LogUtils;

import api.ApiService;

import config.AppConstants;

import network.RequestBodies;

/**
 * 会员界面ViewModel
 *
 */
public class MemberViewModel extends BaseViewModel<ApiService> {

    /**
     * Each LiveData field stays null until its getter is first called, which assigns the result of
     * ensureSingleLiveData or ensureLiveData back to the field.
     */
    public SingleLiveData<List<MemberInfo>> memberListLiveData;
    public SingleLiveData<MemberHistoryBean> historyLiveData;
    /**
     * Carries no value; an emission only tells observers to reload, and submitRefund posts null
     * into it.
     */
    public MutableLiveData<Void> refreshLiveData;
    /**
     * Set by showQqContactDialog; contactCustomer returns early while it is showing, and the
     * destroy callback resets it to null only if it still holds the same dialog.
     */
    public Dialog dialog;
    public SingleLiveData<String> customerLiveData;
    public SingleLiveData<List<String>> reasonLiveData;
    public SingleLiveData<MemberCommentBean> commentLiveData;
    public SingleLiveData<PersonInfo> userInfoLiveData;

    public MemberViewModel(@NonNull Application application, ApiService model) {
        super(application, model);
    }

    public MutableLiveData<Void> getRefreshLiveData() {
        refreshLiveData = ensureLiveData(refreshLiveData);
        return refreshLiveData;
    }

    public void requestUserInfo(){
        Map<String,Object> params=new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("deviceId",AppConstants.deviceId);
        params.put("timestamp",System.currentTimeMillis());
        //用于签名校验
        String sign = SignUtil.sign(params);
        params.put("sign",sign);
        model.getUserInfo(RequestBodies.create(params))
                .subscribe(new ApiObserver<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onFailure(String msg) {
                        LogUtils.log("-main-","getUserInfo onFailure==>"+msg.toString());
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<PersonInfo> response) {
                        // Posts whatever data the response holds, null included; failures only log
                        // and post nothing.
                        getUserInfoLiveData().postValue(response.data);
                    }
                });
    }

    public SingleLiveData<PersonInfo> getUserInfoLiveData() {
        userInfoLiveData=ensureSingleLiveData(userInfoLiveData);
        return userInfoLiveData;
    }

    /**
     * 请求会员支付
     *
     * @param appProductId 产品id
     * @param payButton    限制多次提交Button
     * @param payType      支付类型
     */
    public void requestVipPayment(String appProductId, AppCompatTextView payButton, int payType) {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        params.put("deviceId", AppConstants.deviceId);
        params.put("product_id", appProductId);
        // pay_type is sent as given; this method does not check it.
        params.put("pay_type", payType);
        //用于签名校验
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        model.payVip(RequestBodies.create(params))
                .subscribe(new ApiObserver<LibBaseResponse<String>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<String> response) {
                        Log.e("-main-","payVip onSuccess==>"+response);
                        // The server has answered, so the user may order again.
                        payButton.setClickable(true);
                        if (response.data != null) {
                            // Only non-null data is published, on customerLiveData; a null data
                            // shows the server message as a toast instead.
                            getCustomerLiveData().postValue(response.data);
                        }else {
                            Toast.makeText(getApplication(), response.msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Re-enabling on failure too means the button is never left unclickable
                        // whichever way the request ends.
                        payButton.setClickable(true);
                        Toast.makeText(getApplication(), "网络繁忙，请您稍后再试！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void contactCustomer(Context context) {
        // A showing dialog blocks a second request, so repeated taps do not stack contact dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        params.put("deviceId", AppConstants.deviceId);
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        model.getCustomerContact(RequestBodies.create(params))
                .subscribe(new ApiObserver<LibBaseResponse<String>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<String> response) {
                        LogUtils.log("-main-", "getCustomClient onSuccess==>" + JsonUtil.toJson(response));
                        // The dialog opens only for a non-null, successful response; a failed or
                        // unsuccessful one only logs, and nothing is shown to the user.
                        if (response != null && response.isSuccess()) {
                            showQqContactDialog(context, response.data);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        LogUtils.log("-main-", "getInitInfo onSuccess==>" + msg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription in the base class's disposables.
                        disposables.add(d);
                    }
                });
    }

    public final void showQqContactDialog(Context mContext, String data) {
        dialog = DialogUtils.createDialog(mContext, R.layout.dialog_contact_customer, 0f, 0f, Gravity.BOTTOM);
        // The local copy pins the dialog this call created, so the destroy callback compares
        // against that instance rather than whatever the field holds later.
        Dialog shown = dialog;
        DialogUtils.dismissOnDestroy(mContext, shown, () -> {
            // Example: dialog A is replaced by dialog B and A's owner is destroyed later; the
            // field then holds B, so the check fails and B stays tracked.
            if (dialog == shown) {
                dialog = null;
            }
        });
        AppCompatTextView tvQQ = dialog.findViewById(R.id.phone_number);
        AppCompatImageView ivClose = dialog.findViewById(R.id.close_btn);
        AppCompatTextView copyPhone = dialog.findViewById(R.id.copy_phone);
        ivClose.setOnClickListener(v -> dismissDialog(v));
        // The label always starts with "QQ:", so the raw number for the chat link is passed
        // separately as data.
        tvQQ.setText("QQ:" + data);
        copyPhone.setOnClickListener(v -> openQqChat(tvQQ, mContext, data, v));
    }

    private void dismissDialog(View v) {
        dialog.dismiss();
    }

    private void openQqChat(AppCompatTextView tvQQ, Context mContext, String data, View v) {
        // Returns without effect if the number view is missing or its trimmed text is empty.
        if (tvQQ == null || TextUtils.isEmpty(tvQQ.getText().toString().trim())) {
            return;
        }
        if (AppUtils.isQqInstalled(mContext)) {
            // The raw data value is put into the uin parameter of the QQ chat URI.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + data;
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            // The dialog is dismissed only after the chat was launched; when QQ is not installed
            // it stays open behind the toast.
            dialog.dismiss();
        } else {
            ToastUtil.show(mContext, "请您安装qq客户端");
        }
    }

    public void submitRefund(Context context, AppCompatTextView tvSubmit, String orderNum, String userName,
                             String mobile, String reason, String remark) {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        params.put("deviceId", AppConstants.deviceId);
        params.put("orderNo", orderNum);
        params.put("userName", userName);
        params.put("mobile", mobile);
        params.put("refundReason", reason);
        params.put("remark", remark);
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        model.submitRefund(RequestBodies.create(params))
                .subscribe(new ApiObserver<LibBaseResponse>() {
                    @Override
                    public void onSuccess(LibBaseResponse response) {
                        LogUtils.log("-main-", "getCustomClient onSuccess==>" + JsonUtil.toJson(response));
                        // Success needs both the success flag and non-null data; a successful
                        // response with null data is treated as an error and shows the server
                        // message.
                        if (response.isSuccess() && response.data != null) {
                            ToastUtil.show(context, "申请提交成功");
                            // Posting refreshes every observer of refreshLiveData; tvSubmit is
                            // re-enabled only on the error paths, so after success it keeps
                            // whatever state the caller left it in.
                            getRefreshLiveData().postValue(null);
                        } else {
                            tvSubmit.setEnabled(true);
                            ToastUtil.show(context, response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A transport failure shows a fixed message, while a server-side refusal
                        // above shows the server's own msg.
                        tvSubmit.setEnabled(true);
                        LogUtils.log("-main-", "getInitInfo onSuccess==>" + msg);
                        ToastUtil.show(context, "申请失败");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public SingleLiveData<List<String>> getReasonLiveData() {
        reasonLiveData = ensureSingleLiveData(reasonLiveData);
        return reasonLiveData;
    }

    public void loadReasons() {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        params.put("deviceId", AppConstants.deviceId);
        //用于签名校验
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        model.getReasons(RequestBodies.create(params))
                .subscribe(new ApiObserver<LibBaseResponse<List<String>>>() {
                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onSuccess(LibBaseResponse<List<String>> response) {
                        // The list is posted as is, even when it is null.
                        getReasonLiveData().postValue(response.data);
                    }
                });
    }

    public SingleLiveData<String> getCustomerLiveData() {
        customerLiveData = ensureSingleLiveData(customerLiveData);
        return customerLiveData;
    }

    public SingleLiveData<MemberCommentBean> getCommentLiveData() {
        commentLiveData = ensureSingleLiveData(commentLiveData);
        return commentLiveData;
    }

    public void loadComment() {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        params.put("deviceId", AppConstants.deviceId);
        //用于签名校验
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        model.getComment(RequestBodies.create(params))
                .subscribe(new ApiObserver<LibBaseResponse<MemberCommentBean>>() {
                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onSuccess(LibBaseResponse<MemberCommentBean> response) {
                        // Serialises the data with a new Gson only for the log line; the same
                        // object is then posted unchanged.
                        Log.e("__MemberComment__","onSuccess: "+ new Gson().toJson(response.data));
                        getCommentLiveData().postValue(response.data);
                    }
                });
    }

    public SingleLiveData<List<MemberInfo>> getMemberListLiveData() {
        memberListLiveData = ensureSingleLiveData(memberListLiveData);
        return memberListLiveData;
    }

    /**
     * 加载会员列表
     */
    public void loadMemberList() {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        params.put("deviceId", AppConstants.deviceId);
        //用于签名校验
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        model.getMemberList(RequestBodies.create(params))
                .subscribe(new ApiObserver<LibBaseResponse<List<MemberInfo>>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<List<MemberInfo>> response) {
                        Log.e("__MemberList__","onSuccess: "+response);
                        // Posts the data as is, null included; onFailure only logs, so observers
                        // are not told about failures.
                        getMemberListLiveData().postValue(response.data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("__MemberList__","onFailure: "+msg);
                    }
                });
    }

    public SingleLiveData<MemberHistoryBean> getHistoryLiveData() {
        historyLiveData = ensureSingleLiveData(historyLiveData);
        return historyLiveData;
    }

    /**
     * 加载会员购买历史
     */
    public void loadMemberHistory() {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        params.put("deviceId", AppConstants.deviceId);
        //用于签名校验
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        model.getMemberHistory(RequestBodies.create(params))
                .subscribe(new ApiObserver<LibBaseResponse<MemberHistoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered in disposables like contactCustomer and submitRefund.
                        disposables.add(d);
                    }

                    @Override
                    public void onFailure(String msg) {
                        LogUtils.log("-main-", "getMemberHistory onSuccess==>" + msg.toString());
                        // A failure publishes null, so the history screen drops to its empty view
                        // instead of waiting; setValue, unlike the postValue used elsewhere,
                        // delivers at once and LiveData only allows it on the main thread.
                        getHistoryLiveData().setValue(null);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<MemberHistoryBean> response) {
                        LogUtils.log("-main-", "getMemberHistory onSuccess==>" + response.toString());
                        // An unsuccessful flag or missing data is collapsed into null, the same
                        // signal as a network failure, so observers cannot tell the two apart.
                        if (response.isSuccess() && response.data != null) {
                            getHistoryLiveData().setValue(response.data);
                        } else {
                            getHistoryLiveData().setValue(null);
                        }
                    }
                });
    }

}
