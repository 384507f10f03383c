/*
 * Lists membership plans, showing each plan's tag, name, current price and struck-through original
 * price, and highlights one selected plan. The adapter holds the selection index.
 * setSelectedPosition stores it and refreshes all rows, and convert compares each item's position
 * with it. Both prices pass through PriceFormatUtils before they are shown.
 */
package com.soltano.lightfasting.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.MemberInfo;
import com.soltano.lightfasting.util.PriceFormatUtils;

import common.Constants;

/**
 * 会员列表适配器
 */
public class MemberListQuickAdapter extends BaseQuickAdapter<MemberInfo, BaseViewHolder> {

    /**
     * Defaults to the first plan, so index 0 is highlighted until a selection is made.
     */
    public int selectedPosition = 0;

    public MemberListQuickAdapter() {
        super(R.layout.member_list_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MemberInfo item) {

        // indexOf scans the list and returns the first equal item's index, which convert compares
        // with selectedPosition.
        int index = getData().indexOf(item);

        ConstraintLayout containerView = (ConstraintLayout) helper.getView(R.id.item_container);

        AppCompatTextView labelTv = (AppCompatTextView) helper.getView(R.id.member_label);

        AppCompatTextView priceTv = (AppCompatTextView) helper.getView(R.id.member_origin_price);

        containerView.setSelected(selectedPosition == index);

        int month = Constants.DEFAULT_VALUE;

        labelTv.setText(item.getTagName());

        helper.setText(R.id.member_cycle, item.getName());


        helper.setText(R.id.member_price, PriceFormatUtils.format(String.valueOf(item.getAmount())));
        // Only a formatted price of exactly "0.01" hides the original-price line; any other string
        // shows it.
        if (PriceFormatUtils.format(String.valueOf(item.getAmount())).equals("0.01")) {
            priceTv.setVisibility(View.GONE);
        } else {
            priceTv.setVisibility(View.VISIBLE);
        }
        //设置中划线
        priceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //原价
        priceTv.setText("￥" + PriceFormatUtils.format(String.valueOf(item.getOldAmount())));


    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds both the old and the new selected rows.
        notifyDataSetChanged();
    }

}
