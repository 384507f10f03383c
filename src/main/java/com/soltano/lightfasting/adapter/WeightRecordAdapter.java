/*
 * Shows weight records as a weight in kg with a formatted timestamp, and can sum every weight in
 * the list.
 */
package com.soltano.lightfasting.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.WeightRecordBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class WeightRecordAdapter extends BaseQuickAdapter<WeightRecordBean, BaseViewHolder> {

    /**
     * Two-digit month and day with 月 and 日 suffixes, then 24-hour hour and minute; one instance is
     * shared by every bind.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());

    public WeightRecordAdapter() {
        super(R.layout.weight_record_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WeightRecordBean item) {
        // %s prints the weight's string form, so a weight of 65.5 shows as "65.5kg".
        holder.setText(R.id.weight_tv, String.format("%skg", item.getWeight()));
        holder.setText(R.id.time_tv, dateFormat.format(item.getTime()));
    }

    public double getTotalWeight() {
        // Returns 0.0 for an empty list; for example, weights 60 and 62.5 sum to 122.5.
        double totalWeight = 0.0d;
        for (WeightRecordBean bean : getData()) {
            totalWeight += (double) bean.getWeight();
        }
        return totalWeight;
    }
}
