/*
 * Shows each water entry as a fixed label, a formatted time and the capacity in millilitres.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.WaterBean;

import util.DateUtils;

public class WaterListAdapter extends BaseQuickAdapter<WaterBean, BaseViewHolder> {

        public WaterListAdapter() {
            super(R.layout.water_list_item,null);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(BaseViewHolder helper, WaterBean item) {
            helper.setText(R.id.name,"喝水");
            // The "" prefix forces the String overload of setText.
            helper.setText(R.id.time,""+ DateUtils.formatDate(item.getTime()));
            // Capacity prints with an "ml" suffix, so 250 gives "250ml".
            helper.setText(R.id.number,item.getCapacity()+"ml");

        }
    }
