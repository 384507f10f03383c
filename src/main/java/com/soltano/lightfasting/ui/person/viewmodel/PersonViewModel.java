/*
 * Backs the person screen by sending signed requests through the ApiService held as model, and by
 * building the weight, height and contact dialogs. Request results land in static fields of
 * AppConstants, in PreferenceUtils and in SingleLiveData events that are created through their
 * getters. getUserInfo falls back to loginApp when the server answers with code 400, and both end
 * by firing the same user-info event. The public dialog field is shared by getCustomClient,
 * showCustomerDialog, dismissDialog, openQqChat and the guard in getCookCollect. Every
 * subscription adds its Disposable to the inherited disposables collection.
 */
package com.soltano.lightfasting.ui.person.viewmodel;

import app.dao.FastingRepository;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.commonlib.viewmodel.BaseViewModel;
import com.soltano.commonlib.widget.common.PersonSettingView;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.CollectCookBean;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.bean.WeightRecordBean;
import com.soltano.lightfasting.util.AppUtils;
import com.soltano.lightfasting.util.DateFormatUtil;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.JsonUtil;
import com.soltano.lightfasting.util.OperatorUtils;
import com.soltano.lightfasting.util.SignUtil;
import com.soltano.lightfasting.util.ToastUtil;

import network.ApiObserver;
import network.RequestBodies;

import ui.dialog.LayoutDialog;
import ui.dialog.WeightDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import filter.NumberInputFilter;

import tools.DeviceIdHelper;
import utils.DeviceInfo;
import app.util.LogUtils;
import tools.NetworkHelper;
import prefs.PreferenceUtils;

import util.DateUtils;

import config.AppConstants;

import api.ApiService;

/**
 * Person-page view model: profile and login requests, weight and height dialogs, the contact
 * dialog, feedback, phone binding and collected recipes. Every request's Disposable goes into
 * disposables.
 */
public class PersonViewModel extends BaseViewModel<ApiService> {
    /**
     * Hands the application and the ApiService to BaseViewModel, which exposes the service as
     * model for every request below.
     */
    public PersonViewModel(@NonNull Application application, ApiService model) {
        super(application, model);
    }

    /**
     * These event fields stay null until their getter runs, so observers and callers should use
     * the getters rather than the fields.
     */
    public SingleLiveData<Void> userInfoEvent;
    public SingleLiveData<Void> bindPhoneEvent;
    public SingleLiveData<Void> feedbackEvent;
    public SingleLiveData<CollectCookBean> cookCollectData;

    public SingleLiveData<Void> getFeedbackEvent() {
        // Stores the result of ensureSingleLiveData back into the field, so later calls get the
        // same instance that observers registered on.
        return feedbackEvent = ensureSingleLiveData(feedbackEvent);
    }

    public SingleLiveData<Void> getUserInfoEvent() {
        return userInfoEvent = ensureSingleLiveData(userInfoEvent);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // The sign entry is computed from the map as it stands, so it must be put after
        // appChannel, appVersion, deviceId and timestamp for those values to be covered by it.
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        // The device id is refreshed into AppConstants here and in loginApp; the other requests
        // read AppConstants.deviceId without refreshing it, so they depend on one of these two
        // having run first.
        AppConstants.deviceId = DeviceInfo.getInstance().getDeviceId();
        LogUtils.log("-main-", "BaseAppConstants.deviceId==>" + AppConstants.deviceId);
        params.put("deviceId", AppConstants.deviceId);
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", SignUtil.sign(params));
        model.getUserInfo(RequestBodies.build(params))
                .subscribe(new ApiObserver<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collecting the Disposable ties the pending request to this view model's
                        // shared disposables.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(final LibBaseResponse<PersonInfo> response) {
                        LogUtils.log("-main-", "getUserInfo onSuccess==>" + response.code);
                        // A response code of 400 clears the token in memory and the "user_token"
                        // preference, then logs in again; the return keeps the success branch from
                        // running on that response.
                        if (response.code == 400) {
                            AppConstants.token = "";
                            PreferenceUtils.remove("user_token");
                            loginApp();
                            return;
                        }
                        // Only a successful response that carries data updates the profile and VIP
                        // flag and fires the event; any other response is silently dropped.
                        if (response.isSuccess()) {
                            if (response.data != null) {
                                AppConstants.personInfo = response.data;
                                AppConstants.isVip = response.data.getIsVip();
                                getUserInfoEvent().call();
                            }
                        }
                    }


                    @Override
                    public void onFailure(String errMessage) {
                        // Failures are only logged, so observers of the user-info event get no
                        // signal.
                        LogUtils.log("-main-", "getUserInfo onFailure==>" + errMessage.toString());
                    }

                });
    }

    /**
     * 登录
     */
    public void loginApp() {
        // Builds the same signed parameter set as getUserInfo, with sign again added last.
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        AppConstants.deviceId = DeviceInfo.getInstance().getDeviceId();
        LogUtils.log("-main-", "BaseAppConstants.deviceId==>" + AppConstants.deviceId);
        params.put("deviceId", AppConstants.deviceId);
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", SignUtil.sign(params));
        model.login(RequestBodies.build(params))
                .subscribe(new ApiObserver<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(final LibBaseResponse<PersonInfo> response) {
                        LogUtils.log("-main-", "loginApp onSuccess==>" + (response == null ? null : response.code));
                        // On success the token is kept both in AppConstants and under
                        // "user_token", the key getUserInfo removes on code 400, and the shared
                        // user-info event is fired so the screen refreshes just as after
                        // getUserInfo.
                        if (response != null && response.isSuccess()) {
                            AppConstants.token = response.data.getToken();
                            AppConstants.personInfo = response.data;
                            AppConstants.isVip = response.data.getIsVip();
                            PreferenceUtils.putString("user_token", response.data.getToken());
                            getUserInfoEvent().call();
                        }
                    }


                    @Override
                    public void onFailure(String errMessage) {
                        LogUtils.log("-main-", "loginApp onFailure==>" + errMessage.toString());
                    }

                });
    }

    /**
     * 修改体重
     *
     * @param context
     * @param weight
     * @param average
     * @param record
     */
    public void showWeightPicker(Context context, double weight, double average, int record) {
        // Opens the picker preset to the current weight; on confirm it builds a record for the
        // chosen time, stores it and may show the comparison dialog.
        new WeightDialog.WeightDialogBuilder(context)
                .setListener(new WeightDialog.WeightSelectListener() {
                    @Override
                    public void onConfirm(long timeInMillis, double value) {
                        WeightRecordBean weightBean = new WeightRecordBean();
                        weightBean.setWeight(value);
                        weightBean.setTime(timeInMillis);
                        weightBean.setDate(DateUtils.dateFormat.get().format(new Date(timeInMillis)));
                        // The new average is (average + value) / (record + 1), rounded by
                        // DECIMAL_FORMAT and parsed back to a double; for example average 120,
                        // value 60 and record 2 give 180 / 3 = 60. If that rounds to 0 the entered
                        // value is used instead.
                        double aver = Double.parseDouble(DateFormatUtil.DECIMAL_FORMAT.format(new BigDecimal((average + value) / (record + 1))));
                        weightBean.setAverage(aver == 0 ? value : aver);
                        // The existing record at the same time is read before addWeightRecord
                        // runs, so the difference is taken against the earlier entry and not the
                        // one being saved. With a stored 63.5 and a new 62 the difference is -1.5;
                        // with no stored record it is 0.
                        WeightRecordBean weightRecordBean = FastingRepository.getInstance().getWeightRecordAt(timeInMillis);
                        double difference = weightRecordBean != null ? Double.parseDouble(DateFormatUtil.DECIMAL_FORMAT.format(new BigDecimal(value - weightRecordBean.getWeight()))) : 0;
                        weightBean.setDifference(difference);
                        FastingRepository.getInstance().addWeightRecord(weightBean);
                        // A difference of 0 makes showWeightCompareDialog return without showing
                        // anything.
                        showWeightCompareDialog(context, difference);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .createWithWeight(weight)
                .show();
    }

    /**
     * 联系客服弹窗
     */
    public Dialog dialog;

    public void getCustomClient(Context context) {
        // Returns while the contact dialog is already on screen, so repeated taps neither send
        // another request nor stack a second dialog.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        params.put("deviceId", AppConstants.deviceId);
        // sign goes in last so that it covers the timestamp and device id added just above.
        params.put("sign", SignUtil.sign(params));
        model.getCustomClient(RequestBodies.build(params))
                .subscribe(new ApiObserver<LibBaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(final LibBaseResponse<String> response) {
                        LogUtils.log("-main-", "getCustomClient onSuccess==>" + JsonUtil.toJson(response));
                        if (response != null && response.isSuccess()) {
                            // The response data string is used as the QQ number in both the dialog
                            // text and the chat link.
                            showCustomerDialog(context, response.data);
                        }
                    }


                    @Override
                    public void onFailure(String errMessage) {
                        LogUtils.log("-main-", "getCustomClient onSuccess==>" + errMessage);
                    }

                });
    }

    public final void showCustomerDialog(Context context, final String data) {
        // Each call replaces the dialog field, so dismissDialog and openQqChat act on the most
        // recently created dialog.
        dialog = DialogUtils.createDialog(context, R.layout.dialog_contact_customer, 0, 0, Gravity.BOTTOM);
        // The dialog is captured in shown so that the destroy callback clears the field only while
        // it still points at this dialog, and not at a newer one created afterwards.
        final Dialog shown = dialog;
        DialogUtils.dismissOnDestroy(context, shown, new Runnable() {
            @Override
            public void run() {
                if (dialog == shown) {
                    dialog = null;
                }
            }
        });
        final AppCompatTextView qq_group = dialog.findViewById(R.id.phone_number);
        final AppCompatImageView close_btn = dialog.findViewById(R.id.close_btn);
        final AppCompatTextView copy_phone = dialog.findViewById(R.id.copy_phone);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(v);
            }
        });
        // The number is shown with a "QQ:" prefix, while data itself stays unprefixed for the chat
        // link.
        qq_group.setText("QQ:" + data);
        copy_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQqChat(qq_group, context, data, v);
            }
        });
    }

    /**
     * Dismisses whatever the dialog field currently refers to; the clicked view is not used.
     */
    private void dismissDialog(View v) {
        dialog.dismiss();
    }

    private void openQqChat(AppCompatTextView qq_group, Context context, String data, View v) {
        // Returns without action when the number view is missing or its text is blank.
        if (qq_group == null || TextUtils.isEmpty(qq_group.getText().toString().trim())) {
            return;
        }
        // With QQ installed, an ACTION_VIEW intent on an mqqwpa chat URI carrying data as uin is
        // started and the dialog is closed; otherwise only a toast asking the user to install QQ
        // is shown.
        if (AppUtils.isQqInstalled(context)) {
            String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + data;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
            dialog.dismiss();
        } else {
            ToastUtil.show(context, "请您安装qq客户端！");
        }
    }

    /**
     * 体重对比弹窗
     *
     * @param context
     * @param difference
     */
    public void showWeightCompareDialog(Context context, double difference) {
        // Zero covers both an unchanged weight and the case where no earlier record existed, and
        // in either case no dialog appears.
        if (difference == 0) {
            return;
        }
        // A positive difference means heavier than last time and picks the amazed icon and the
        // "oops, heavier" texts; a negative one picks the congratulation icon and texts. The tip
        // shows the absolute value, so -1.5 is shown as "1.5kg".
        new LayoutDialog.LayoutDialogBuilder(context, R.layout.dialog_weight_compare)
                .setCancelOutside(true)
                .setImageResource(difference > 0 ? R.drawable.amazed_emo_icon : R.drawable.congrats_emo_icon, R.id.top_im)
                .setText(difference > 0 ? "哎呀" : "恭喜您！", R.id.title_view)
                .setText(difference > 0 ? "一不小心比上次重了" : "比上次轻了", R.id.content_view)
                .setText(String.format("%skg", Math.abs(difference)), R.id.tip_tv)
                .show();

    }

    /**
     * 设置身高
     */
    public void showHeightEditDialog(Context context, double height, AppCompatTextView bmiTv) {
        // The height is preset as an int, so 170.6 is shown as "170"; the dialog cannot be
        // dismissed by touching outside it.
        new LayoutDialog.LayoutDialogBuilder(context, R.layout.dialog_bmi_edit_height)
                .setCancelOutside(false)
                .setText(String.valueOf((int) height), R.id.height_edit_view)
                .setInputFilter(R.id.height_edit_view, new InputFilter[]{new NumberInputFilter()})
                .setClickableIds(R.id.cancel_button, R.id.confirm_button)
                .setClickListener((buttonId, dialog1) -> onHeightConfirm(context, bmiTv, buttonId, dialog1))
                .show();
    }

    /**
     * Static handler for both buttons. Confirm checks in order for empty input, below 100 and
     * above 250, showing a toast and keeping the dialog open on each; 99 is rejected, while 100
     * and 250 are accepted and written to bmiTv as, for example, "170cm". Any other button just
     * dismisses.
     */
    public static void onHeightConfirm(Context context, AppCompatTextView bmiTv, int buttonId, LayoutDialog dialog1) {
        if (buttonId == R.id.confirm_button) {
            AppCompatEditText height_edit_view = (AppCompatEditText) dialog1.findView(R.id.height_edit_view);
            if (TextUtils.isEmpty(height_edit_view.getText())) {
                Toast.makeText(context, "请输入您的身高", Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(height_edit_view.getText().toString()) < 100) {
                Toast.makeText(context, "输入的身高不能小于100", Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(height_edit_view.getText().toString()) > 250) {
                Toast.makeText(context, "输入的身高不能大于250", Toast.LENGTH_SHORT).show();
            } else {
                bmiTv.setText(String.format("%scm", height_edit_view.getText()));
                dialog1.dismiss();
            }
        } else {
            dialog1.dismiss();
        }
    }

    /**
     * 体重编辑
     *
     * @param context
     * @param weight
     * @param tag
     */
    public void showWeightEditDialog(Context context, double weight, String tag, PersonSettingView editText) {
        // The weight is preset with String.valueOf, so 60 is shown as "60.0"; tag is shown as the
        // dialog content and also chooses the preference key on confirm.
        new LayoutDialog.LayoutDialogBuilder(context, R.layout.dialog_person_edit_height)
                .setCancelOutside(false)
                .setText(String.valueOf(weight), R.id.height_edit_view)
                .setText("体重", R.id.title_view)
                .setText(tag, R.id.content_view)
                .setText("KG", R.id.unit_view)
                .setInputFilter(R.id.height_edit_view, new InputFilter[]{new NumberInputFilter()})
                .setClickableIds(R.id.cancel_button, R.id.confirm_button)
                .setClickListener((buttonId, dialog1) -> {
                    onWeightConfirm(context, tag, editText, buttonId, dialog1);
                })
                .show();
    }

    /**
     * Static handler for both buttons. Empty input shows a toast and leaves the dialog open;
     * otherwise the parsed weight is rounded through DECIMAL_FORMAT before being stored.
     */
    public static void onWeightConfirm(Context context, String tag, PersonSettingView editText, int buttonId, LayoutDialog dialog1) {
        if (buttonId == R.id.confirm_button) {
            AppCompatEditText height_edit_view = (AppCompatEditText) dialog1.findView(R.id.height_edit_view);
            if (TextUtils.isEmpty(height_edit_view.getText())) {
                Toast.makeText(context, "请输入您的体重", Toast.LENGTH_SHORT).show();
            } else {
                double weightNum = Double.parseDouble(height_edit_view.getText().toString());
                String weight = DateFormatUtil.DECIMAL_FORMAT.format(new BigDecimal(weightNum));
                // A tag of "初始" stores the value under "init_weight"; any other tag, including
                // null, stores it under "target_weight".
                if ("初始".equals(tag)) {
                    PreferenceUtils.putDouble("init_weight", Double.parseDouble(weight));
                } else {
                    PreferenceUtils.putDouble("target_weight", Double.parseDouble(weight));
                }
                // The shown text uses the raw input, while the stored preference holds the rounded
                // value, so the two can differ in their decimal places.
                editText.setDescText(String.format("%sKG", height_edit_view.getText()));
                dialog1.dismiss();
            }
        } else {
            dialog1.dismiss();
        }
    }

    /**
     * 绑定手机号
     */
    public void bindPhone(Context context, final AppCompatTextView send_code_tv, String phone, String reMobile) {
        // Sends the phone number and the second phone value, with sign added last so that both are
        // covered.
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        params.put("deviceId", AppConstants.deviceId);
        params.put("mobile", phone);
        params.put("re_mobile", reMobile);
        params.put("sign", SignUtil.sign(params));
        model.bindPhone(RequestBodies.build(params))
                .subscribe(new ApiObserver<LibBaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(final LibBaseResponse response) {
                        // The button is re-enabled on success and on failure alike, so it never
                        // stays disabled after the request ends.
                        send_code_tv.setEnabled(true);
                        LogUtils.log("-main-", "bindPhone onSuccess==>" + JsonUtil.toJson(response));
                        if (response != null && response.isSuccess()) {
                            // Success fires the bind-phone event; any other response shows the
                            // server message in a toast.
                            getBindPhoneEvent().call();
                        } else {
                            ToastUtil.show(context, response.msg);
                        }
                    }


                    @Override
                    public void onFailure(String errMessage) {
                        send_code_tv.setEnabled(true);
                        LogUtils.log("-main-", "bindPhone onSuccess==>" + errMessage);
                        ToastUtil.show(context, errMessage);
                    }

                });
    }


    /**
     * 提交意见反馈
     */
    public void sendFeedback(Context context, final AppCompatTextView send_code_tv, String feedback, String contact) {
        // Unlike the other requests in this class, the feedback request adds no timestamp or sign,
        // and it sends device details along with the content and contact.
        Map<String, Object> params = new HashMap<>();
        params.put("content", feedback);
        params.put("contact", contact);
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("appPackageName", "com.mnoyz.xshou.qdshi");
        params.put("deviceBrand", Build.BRAND);
        params.put("deviceModel", Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);
        params.put("deviceId", AppConstants.deviceId);
        params.put("imei", DeviceIdHelper.getInstance().getImei());
        // The OAID comes from preferences, with an empty string when none has been saved.
        params.put("oaid", PreferenceUtils.getString("user_oaid", ""));
        params.put("androidId", DeviceIdHelper.getInstance().getAndroidId());
        params.put("network", NetworkHelper.network);
        params.put("netOperator", OperatorUtils.getNetOperator(context));
        model.feedback(RequestBodies.build(params))
                .subscribe(new ApiObserver<LibBaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(final LibBaseResponse response) {
                        // As in bindPhone, the button is re-enabled on every outcome before the
                        // response is examined.
                        send_code_tv.setEnabled(true);
                        LogUtils.log("-main-", "feedback onSuccess==>" + JsonUtil.toJson(response));
                        if (response != null && response.isSuccess()) {
                            // Success fires the feedback event; a non-success response shows the
                            // server message.
                            getFeedbackEvent().call();
                        } else {
                            ToastUtil.show(context, response.msg);
                        }
                    }


                    @Override
                    public void onFailure(String errMessage) {
                        send_code_tv.setEnabled(true);
                        LogUtils.log("-main-", "feedback onSuccess==>" + errMessage);
                        ToastUtil.show(context, errMessage);
                    }

                });
    }

    public SingleLiveData<Void> getBindPhoneEvent() {
        return bindPhoneEvent = ensureSingleLiveData(bindPhoneEvent);
    }


    public SingleLiveData<CollectCookBean> getCookCollectData() {
        // Uses the same lazy pattern as the other getters; this event carries the page of
        // collected recipes instead of Void.
        return cookCollectData = ensureSingleLiveData(cookCollectData);
    }

    public void getCookCollect(Context context, int pageNum, int pageSize) {
        // Returns without requesting while the contact dialog is showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xshouqdshi");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        params.put("deviceId", AppConstants.deviceId);
        // The caller's page number is sent under the key "pageNo".
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);
        params.put("sign", SignUtil.sign(params));
        model.getCookCollect(RequestBodies.build(params))
                .subscribe(new ApiObserver<LibBaseResponse<CollectCookBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(final LibBaseResponse<CollectCookBean> response) {
                        LogUtils.log("-main-", "getCookCollect onSuccess==>" + JsonUtil.toJson(response));
                        if (response != null && response.isSuccess()) {
                            // Observers get the data on success and null on any other response or
                            // failure, so null has to be treated as "no page loaded".
                            getCookCollectData().setValue(response.data);
                        } else {
                            getCookCollectData().setValue(null);
                        }
                    }


                    @Override
                    public void onFailure(String errMessage) {
                        LogUtils.log("-main-", "getCookCollect onSuccess==>" + errMessage);
                        getCookCollectData().setValue(null);
                    }

                });
    }
}
