/*
 * Binds each daily meal entry into a cbook_detail_list_item row, filling the breakfast, lunch and
 * dinner texts and a day label taken from the entry's place in the adapter's list.
 */
package com.soltano.lightfasting.ui.cookbook.control.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.cookbook.control.bean.Dayeatlist;

/**
 * 每日三餐 适配器
 */
public
class CBookDetailListAdapter extends BaseQuickAdapter<Dayeatlist, BaseViewHolder> {

    public CBookDetailListAdapter() {
        super(R.layout.cbook_detail_list_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Dayeatlist item) {
        helper.setText(R.id.breakfast,item.breakfast);
        helper.setText(R.id.dinner,item.dinner);
        helper.setText(R.id.lunch,item.lunch);
        // Day numbers are one-based, so the entry at index 0 shows 第1天 and the entry at index 2
        // shows 第3天.
        helper.setText(R.id.item_day,"第" + (getItemPosition(item)+1) + "天");
    }
}
