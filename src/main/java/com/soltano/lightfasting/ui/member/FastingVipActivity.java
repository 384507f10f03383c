/*
 * Runs the VIP purchase screen: it loads plans, marquee tips and user comments through the view
 * model, lets the user pick a plan and a payment type, and pays once the agreement box is ticked.
 * Plans arrive sorted by amount. AppConfig.trialMode decides both whether the cheapest plan is
 * dropped and which dialog appears on a back press or the close button. A purchase request comes
 * back as order JSON on the customer live data, and onPayInfoLoaded routes it to Alipay or WeChat
 * Pay by payType, so payType must still match the request. A successful payment refetches the user
 * info, whose observer either closes the screen or opens phone binding.
 */
package com.soltano.lightfasting.ui.member;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.commonlib.pay.wechatPay.WechatPayInfoImpl;
import com.soltano.commonlib.widget.marquee.MarqueeFactory;
import com.soltano.commonlib.widget.marquee.SimpleMF;
import com.soltano.commonlib.widget.radiogroup.BaseRadioLayout;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.MemberCommentAdapter;
import com.soltano.lightfasting.adapter.MemberListQuickAdapter;
import com.soltano.lightfasting.bean.MemberCommentBean;
import com.soltano.lightfasting.bean.MemberInfo;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.databinding.ActivityFastingVipBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.member.viewmodel.MemberViewModel;
import com.soltano.lightfasting.ui.person.activity.BindPhoneActivity;
import com.soltano.lightfasting.ui.person.activity.H5WebActivity;
import com.soltano.lightfasting.util.JsonUtil;
import com.soltano.lightfasting.util.PriceFormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import alipay.AliPay;
import alipay.AliPayInfo;
import callback.PayCallback;
import config.AppConstants;
import config.AppConfig;
import ui.dialog.LayoutDialog;
import pay.PayManager;
import wxpay.WechatPay;

public class FastingVipActivity extends BaseMVVMActivity<ActivityFastingVipBinding, MemberViewModel> {

    public static final int MEMBER_AGREEMENT = 3;

    public MemberListQuickAdapter memberAdapter;
    /**
     * Adapter position of the chosen plan. The value 0 matches the first plan the list observer
     * selects, and a click on the current position is ignored.
     */
    public int selectedPosition = 0;
    /**
     * Product id sent on purchase; onPurchaseClick does nothing while it is empty.
     */
    public String selectedProductId;
    /**
     * 1 means Alipay and 2 means WeChat Pay; it is read again when the order JSON arrives.
     */
    public int payType = 1;
    public String priceText = "";
    public boolean agreed = false;
    /**
     * Format strings indexed by adapter position. With trialMode 1 they are trial, half-year and
     * year, and the full plan list is shown. Otherwise only half-year and year are added, matching
     * the list without its cheapest plan.
     */
    public List<String> priceLabels = new ArrayList<>();
    /**
     * Id of the first plan shown, which is the one the no-risk dialog always buys.
     */
    public String noRiskProductId;
    public MemberCommentAdapter commentAdapter;
    /**
     * Every answer of the loaded comments; the adapter starts with the first three, and
     * expandComments adds the rest.
     */
    public List<MemberCommentBean.DataBean.AnswerArrBean> comments = new ArrayList<>();

    private void openAgreement(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("agreement", MEMBER_AGREEMENT);
        startActivity(H5WebActivity.class, bundle);
    }

    private void onPurchaseClick(View v) {
        if (!agreed) {
            Toast.makeText(this, getString(R.string.agree_member), Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(selectedProductId)) {
            return;
        }

        // Made unclickable so a second request cannot start while one is pending; the button goes
        // to the view model along with the request.
        binding.openButton.setClickable(false);

        viewModel.requestVipPayment(selectedProductId, binding.openButton, payType);
    }

    private void onAlipayChecked(BaseRadioLayout layout, boolean isChecked) {
        if (isChecked) {
            payType = 1;
            // The price line is shown only for Alipay; WeChat hides it with INVISIBLE, which keeps
            // its space in the layout.
            binding.normalText.setVisibility(View.VISIBLE);
        }
    }

    private void onWechatChecked(BaseRadioLayout layout, boolean isChecked) {
        if (isChecked) {
            payType = 2;
            binding.normalText.setVisibility(View.INVISIBLE);
        }
    }

    private void onPlanItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectedPosition == position) {
            return;
        }

        MemberInfo info = memberAdapter.getItem(position);

        // A plan whose wxpayFlag is not 1 hides WeChat Pay and moves the radio choice back to
        // Alipay.
        if (info.getWxpayFlag() == 1) {
            binding.wxContainer.setVisibility(View.VISIBLE);
        } else {
            binding.wxContainer.setVisibility(View.INVISIBLE);
            binding.wxContainer.setChecked(false);
            binding.zfbContainer.setChecked(true);
        }

        // In trial mode, position 0 borrows the amount of plan 1. For example, with sorted amounts
        // 1, 128 and 198, the trial label at position 0 is formatted with 128, while positions 1
        // and 2 use their own 128 and 198.
        if (AppConfig.trialMode !=1) {
            priceText = String.format(priceLabels.get(position),
                    PriceFormatUtils.format(String.valueOf(info.getAmount())));
        } else {
            priceText = String.format(priceLabels.get(position),
                    PriceFormatUtils.format(String.valueOf(memberAdapter.getData().
                            get(position == 0 ? 1 : position).getAmount())));
        }

        binding.normalText.setText(priceText);

        selectedPosition = position;

        // Read after selectedPosition is updated, so it is the clicked plan's id.
        selectedProductId=memberAdapter.getItem(selectedPosition).getId();
        memberAdapter.setSelectedPosition(position);
    }

    private void expandComments(View v) {
        // Appends answers from index 3 onward after the three already shown. seeMore is visible
        // only when there are more than three, and hiding it here keeps the rest from being added
        // twice.
        commentAdapter.addData(comments.subList(3, comments.size()));

        binding.seeMore.setVisibility(View.GONE);
    }

    private void onPayClick(View v) {
        // The close button opens the same dialog as the back key.
        if (AppConfig.trialMode !=1) {
            showRiskDialog();
        } else {
            showNoRiskDialog();
        }
    }

    private void toggleAgreementFromCheckbox(View v) {
        agreed = !agreed;
        binding.selectIcon.setSelected(agreed);
    }

    /**
     * Same toggle as the checkbox, for taps on its label.
     */
    private void toggleAgreementFromLabel(View v) {
        agreed = !agreed;
        binding.selectIcon.setSelected(agreed);
    }

    public static int compareByAmount(MemberInfo info1, MemberInfo info2) {
        // Sorts ascending by amount: the sign of the difference, cast to int, decides the order.
        return (int) (info1.getAmount() - info2.getAmount());
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void initObserver() {
        viewModel.getMemberListLiveData().observe(this, list -> {
            Collections.sort(list, (info1, info2) -> compareByAmount(info1, info2));

            // Outside trial mode, the cheapest plan (index 0 after sorting) is dropped, so the
            // first shown plan is the next one.
            memberAdapter.setNewInstance(AppConfig.trialMode != 1 ? list.subList(1, list.size()) : list);

            selectedProductId=memberAdapter.getData().get(0).getId();
            noRiskProductId = memberAdapter.getData().get(0).getId();

            // Mirrors onPlanItemClick for position 0: in trial mode, label 0 is filled with the
            // amount of the plan at index 1.
            priceText = String.format(priceLabels.get(0),
                    PriceFormatUtils.format(String.valueOf(
                            memberAdapter.getData().get(AppConfig.trialMode != 1 ? 0 : 1).getAmount())));

            binding.normalText.setText(priceText);
        });

        viewModel.getReasonLiveData().observe(this, list -> showMarqueeTips(list));

        viewModel.getCommentLiveData().observe(this, commentBean -> showComments(commentBean));

        viewModel.getCustomerLiveData().observe(this, jsonData -> onPayInfoLoaded(jsonData));

        // Receives the user info that a successful payment asks for. It stores the info in
        // AppConstants and copies the VIP flag. A bound-phone value of 2 closes the screen after
        // 600 ms, and any other value, or no info at all, opens BindPhoneActivity.
        viewModel.getUserInfoLiveData().observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                AppConstants.personInfo = personInfo;
                if (AppConstants.personInfo != null) {
                    AppConstants.isVip = personInfo.getIsVip();
                }
                if (AppConstants.personInfo != null && AppConstants.personInfo.getIsBandPhone() == 2) {
                    runDelayed(() -> finish(),600);
                } else {
                    Bundle bundle = new Bundle();
                    startActivity(BindPhoneActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        // The three loads feed the plan list, marquee and comment observers set up in
        // initObserver.
        viewModel.loadMemberList();
        viewModel.loadReasons();
        viewModel.loadComment();
    }

    @Override
    public ActivityFastingVipBinding createBinding() {
        return ActivityFastingVipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Cleared first so running initView again does not stack duplicate labels.
        priceLabels.clear();

        if (AppConfig.trialMode == 1) {
            priceLabels.add(getString(R.string.renew_wind_try_out));
        }

        priceLabels.add(getString(R.string.renew_wind_half));
        priceLabels.add(getString(R.string.renew_wind_year));

        memberAdapter = new MemberListQuickAdapter();
        binding.memberRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.memberRecycle.setAdapter(memberAdapter);

        commentAdapter = new MemberCommentAdapter();
        binding.vipCommentList.setLayoutManager(new LinearLayoutManager(this));
        binding.vipCommentList.setAdapter(commentAdapter);

        // WeChat Pay stays hidden until a plan allowing it is clicked, and Alipay starts checked
        // to match payType 1.
        binding.wxContainer.setVisibility(View.INVISIBLE);
        binding.zfbContainer.setChecked(true);
        binding.selectIcon.setSelected(agreed);
    }

    @Override
    public void initListener() {
        super.initListener();

        memberAdapter.setOnItemClickListener((adapter, view, position) ->
                onPlanItemClick(adapter, view, position));

        binding.seeMore.setOnClickListener(v -> expandComments(v));

        binding.closeBtn.setOnClickListener(v -> onPayClick(v));

        binding.selectIcon.setOnClickListener(v -> toggleAgreementFromCheckbox(v));

        binding.clickI.setOnClickListener(v -> toggleAgreementFromLabel(v));

        binding.tvAgreement.setOnClickListener(v -> openAgreement(v));

        binding.openButton.setOnClickListener(v -> onPurchaseClick(v));

        binding.zfbContainer.setOnCheckedChangeListener((group, isChecked) -> onAlipayChecked(group, isChecked));

        binding.wxContainer.setOnCheckedChangeListener((group, isChecked) -> onWechatChecked(group, isChecked));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.noticeView.stopFlipping();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never leaves directly: it opens a dialog, and only that dialog's close buttons
        // finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AppConfig.trialMode !=1) {
                showRiskDialog();
            } else {
                showNoRiskDialog();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Full-screen dialog that cannot be dismissed by tapping outside. It has its own agreement
     * checkbox, independent of agreed, toggled by select_icon or normal_text. open_button pays for
     * noRiskProductId only when that box is ticked, close_button leaves the screen, and
     * normal_text3 opens the agreement page.
     */
    public final void showNoRiskDialog() {
        new LayoutDialog.LayoutDialogBuilder(this, R.layout.dialog_member_no_risk)
                .setCancelOutside(false)
                .setFullScreen(true)
                .setClickableIds(R.id.close_button, R.id.open_button, R.id.select_icon, R.id.normal_text3,R.id.normal_text)
                .setClickListener((buttonId, dialog) -> {
                    if (buttonId == R.id.open_button){
                        if (((AppCompatImageView) dialog.findView(R.id.select_icon)).isSelected()){
                            dialog.dismiss();
                            if (!TextUtils.isEmpty(noRiskProductId)){
                                // The order is an Alipay one, so its answer must be read as one.
                                payType = 1;
                                viewModel.requestVipPayment(noRiskProductId, binding.openButton, 1);
                            }
                        } else {
                            Toast.makeText(this, getString(R.string.agree_member), Toast.LENGTH_SHORT).show();
                        }
                    }else if (buttonId == R.id.close_button){
                        dialog.dismiss();
                        finish();
                    }else if (buttonId == R.id.select_icon||buttonId==R.id.normal_text){
                        AppCompatImageView selectIcon= (AppCompatImageView) dialog.findView(R.id.select_icon);
                        boolean selected=!selectIcon.isSelected();
                        selectIcon.setSelected(selected);
                    }else if (buttonId==R.id.normal_text3){
                        Bundle bundle = new Bundle();
                        bundle.putInt("agreement", MEMBER_AGREEMENT);
                        startActivity(H5WebActivity.class, bundle);
                    }
                })

                .show();
    }

    /**
     * open_button only dismisses, keeping the user on this screen; close_button and cancel_button
     * both dismiss and finish.
     */
    public final void showRiskDialog() {
          new LayoutDialog.LayoutDialogBuilder(this, R.layout.dialog_member_risk)
                .setCancelOutside(false)
                .setClickableIds(R.id.close_button, R.id.cancel_button, R.id.open_button)
                .setClickListener((buttonId, dialog) -> {
                    if (buttonId == R.id.open_button){
                        dialog.dismiss();
                    }else {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }
    private void showMarqueeTips(List<String> reasonList) {
        List<CharSequence> tips = new ArrayList<>();

        for (String reason : reasonList) {
            // Removes the full-width full stop from each reason and renders its HTML markup before
            // it goes to the marquee.
            tips.add(Html.fromHtml(reason.replace("。", "")));
        }

        MarqueeFactory factory = new SimpleMF<>(this);

        factory.setData(tips);

        binding.noticeView.setMarqueeFactory(factory);
        // Flipping keeps running until onDestroy stops it.
        binding.noticeView.startFlipping();
    }

    /**
     * Only the first data entry's answers are used, and comments is cleared first so a reload
     * replaces rather than appends. When data is empty, the list is cleared but the adapter keeps
     * what it had.
     */
    private void showComments(MemberCommentBean commentBean) {
        if (commentBean == null || commentBean.getData() == null) {
            return;
        }

        binding.commentCount.setText(String.format(getString(R.string.comment_count_text),
                commentBean.getCount()));

        comments.clear();

        if (commentBean.getData().size() > 0) {
            comments.addAll(commentBean.getData().get(0).getAnswerArr());

            binding.seeMore.setVisibility(comments.size() > 3 ? View.VISIBLE : View.GONE);

            commentAdapter.setList(comments.size() > 3 ?
                    comments.subList(0, 3) : comments);
        }
    }

    private void onPayInfoLoaded(String jsonData) {
        // An empty string is ignored; otherwise payType picks the route. Alipay takes the JSON
        // string as its order info as is, and WeChat Pay gets it parsed into WechatPayInfoImpl.
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }

        if (payType == 1) {
            payWithAlipay(jsonData);
        } else {
            payWithWechat(JsonUtil.fromJson(jsonData, WechatPayInfoImpl.class));
        }
    }

    /**
     * Each callback shows a toast for cancel, success or failure; only success asks for fresh user
     * info, which drives the user-info observer.
     */
    public void payWithAlipay(String jsonData) {
        AliPay config = new AliPay();
        AliPayInfo info = new AliPayInfo();

        info.setOrderInfo(jsonData);

        PayManager.pay(config, this, info, new PayCallback() {
            @Override
            public void onCancel() {
                Toast.makeText(FastingVipActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                Toast.makeText(FastingVipActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                viewModel.requestUserInfo();
            }

            @Override
            public void onFailed(int code, @Nullable String message) {
                Toast.makeText(FastingVipActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as payWithAlipay, through the WechatPay singleton and an already parsed order.
     */
    public final void payWithWechat(WechatPayInfoImpl info) {
        PayManager.pay(WechatPay.getInstance(), this, info, new PayCallback() {
            @Override
            public void onCancel() {
                Toast toast = Toast.makeText(FastingVipActivity.this, "支付取消", Toast.LENGTH_SHORT);
                toast.show();
            }

            @Override
            public void onSuccess() {
                Toast toast = Toast.makeText(FastingVipActivity.this, "支付成功", Toast.LENGTH_SHORT);
                toast.show();

                viewModel.requestUserInfo();
            }

            @Override

            public void onFailed(int code, @Nullable String message) {
                Toast toast = Toast.makeText(FastingVipActivity.this, "支付失败", Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }
}
