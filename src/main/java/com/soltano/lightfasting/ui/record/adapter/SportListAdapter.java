/*
 * Lists record entries in the sport item layout, showing the name, the time with its unit, and
 * calories. The adapter also implements the drag and load-more modules.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseDraggableModule;

import food.RecordEntry;

public class SportListAdapter extends BaseQuickAdapter<RecordEntry, BaseViewHolder> implements DraggableModule, LoadMoreModule {

    public SportListAdapter() {
        super(R.layout.sport_list_item,null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, RecordEntry item) {
        helper.setText(R.id.name,item.name);
        // Time and unit are joined with no space, so 30 and "min" give "30min".
        helper.setText(R.id.time,item.time+item.unit);
        // Calories get the 千卡 suffix, e.g. "150千卡".
        helper.setText(R.id.number,item.calorie+"千卡");
    }

    /**
     * Lets the library attach a default drag helper.
     */
    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }

}
