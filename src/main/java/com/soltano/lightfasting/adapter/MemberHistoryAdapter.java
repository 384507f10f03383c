/*
 * Renders membership order history rows. Each row shows a plan name chosen by payType, the amount,
 * the validity start and end, the pay time and order number, the payment method and a refund
 * status block. Each bind first hides the refusal reason and refund time, and the status branch
 * then shows only what that status needs. This way a recycled row does not keep another order's
 * refund details.
 */
package com.soltano.lightfasting.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.MemberHistoryBean;

public class MemberHistoryAdapter extends BaseQuickAdapter<MemberHistoryBean.DataBean, BaseViewHolder> {

    public MemberHistoryAdapter() {
        super(R.layout.item_member_order_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MemberHistoryBean.DataBean item) {

        // payType 1 to 5 map to the year, season, half, use and long member strings; any other
        // value sets no text, so a recycled row keeps its previous name.
        if (item.getPayType() == 1) {
            helper.setText(R.id.order_name, getContext().getString(R.string.year_member));
        } else if (item.getPayType() == 2) {
            helper.setText(R.id.order_name, getContext().getString(R.string.season_member));
        } else if (item.getPayType() == 3) {
            helper.setText(R.id.order_name, getContext().getString(R.string.half_member));
        } else if (item.getPayType() == 4) {
            helper.setText(R.id.order_name, getContext().getString(R.string.use_member));
        } else if (item.getPayType() == 5) {
            helper.setText(R.id.order_name, getContext().getString(R.string.long_member));
        }

        // Each label is a format string resource filled with one value from the item; the amount
        // is inserted as it comes.
        helper.setText(R.id.order_price, String.format(getContext().getString(R.string.order_amount), item.getAmount()));

        helper.setText(R.id.vip_start_time, String.format(getContext().getString(R.string.member_start_time), item.getStartTimeStr()));

        helper.setText(R.id.vip_end_time, String.format(getContext().getString(R.string.member_end_time), item.getEndTimeStr()));

        helper.setText(R.id.pay_time, String.format(getContext().getString(R.string.pay_time), item.getPayTimeStr()));

        helper.setText(R.id.order_serial_number, String.format(getContext().getString(R.string.order_sersol), item.getOrderNo()));

        // payMode 1 shows the pay_type string; every other value, including 0, shows the WeChat
        // string.
        if (item.getPayMode() == 1) {
            helper.setText(R.id.pay_type, getContext().getString(R.string.pay_type));
        } else {
            helper.setText(R.id.pay_type, getContext().getString(R.string.pay_wechat));
        }

        AppCompatTextView refundStatusTv = (AppCompatTextView) helper.getView(R.id.refund_status);

        // Reset first because views are reused; only status 4 turns refuse_time back on, and only
        // status 5 turns refuse_reason back on.
        helper.setVisible(R.id.refuse_reason, false);
        helper.setVisible(R.id.refuse_time, false);
        if (item.getStatus() == 1) {
            refundStatusTv.setVisibility(View.VISIBLE);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_refund_type);
            // setCompoundDrawables draws a drawable only within the bounds set on it, so the
            // bounds are set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            refundStatusTv.setCompoundDrawables(drawable, null, null, null);
            refundStatusTv.setTextColor(getContext().getResources().getColor(R.color.color_585858));
            refundStatusTv.setText(getContext().getString(R.string.apply_refund));
        } else if (item.getStatus() == 4) {
            //已退款
            refundStatusTv.setVisibility(View.VISIBLE);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_refunded_type);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            refundStatusTv.setCompoundDrawables(drawable, null, null, null);
            refundStatusTv.setTextColor(getContext().getResources().getColor(R.color.color_1DB474));
            refundStatusTv.setText(getContext().getString(R.string.apply_refunded));
            helper.setVisible(R.id.refuse_time, true);
            // Status 4 puts the refund time into the refuse_time view.
            helper.setText(R.id.refuse_time, String.format(getContext().getString(R.string.refuse_time), item.getRefundTime()));
        } else if (item.getStatus() == 2 || item.getStatus() == 3) {
            //申请中
            refundStatusTv.setVisibility(View.VISIBLE);
            // Statuses 2 and 3 show no icon.
            refundStatusTv.setCompoundDrawables(null, null, null, null);
            refundStatusTv.setTextColor(getContext().getResources().getColor(R.color.color_335DFD));
            refundStatusTv.setText(getContext().getString(R.string.applying));
        } else if (item.getStatus() == 5) {
            //拒绝退款
            refundStatusTv.setVisibility(View.VISIBLE);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_refuse_refund);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            refundStatusTv.setCompoundDrawables(drawable, null, null, null);
            refundStatusTv.setTextColor(getContext().getResources().getColor(R.color.color_E20909));
            refundStatusTv.setText(getContext().getString(R.string.refuse_refund));
            helper.setVisible(R.id.refuse_reason, true);
            // Status 5 fills in the refund reason while refuse_time stays hidden.
            helper.setText(R.id.refuse_reason, String.format(getContext().getString(R.string.refuse_reason), item.getRefundReason()));


        } else {
            // For any status outside 1 to 5, INVISIBLE hides the label but keeps its space in the
            // layout.
            refundStatusTv.setVisibility(View.INVISIBLE);
        }


    }
}
