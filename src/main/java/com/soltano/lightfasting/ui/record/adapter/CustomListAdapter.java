/*
 * Lists custom foods in the record item layout with their stored calorie per reference amount,
 * unscaled, and supports dragging through the library's draggable module.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodCustomBean;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.BaseDraggableModule;

import util.ImageLoader;

public class CustomListAdapter extends BaseQuickAdapter<FoodCustomBean, BaseViewHolder> implements DraggableModule {

    public CustomListAdapter() {
        super(R.layout.record_list_item,null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FoodCustomBean item) {
        helper.setText(R.id.name,item.getName());
        ImageLoader.getInstance().load(item.getImgUrl(),(ImageView) helper.getView(R.id.image),R.drawable.image_error_cover);
        // No scaling here: calorie 52, num 100 and unit "g" read "52千卡/100g".
        helper.setText(R.id.desc,item.getCalorie()+"千卡/"+item.getNum()+item.getUnit());
    }

    /**
     * The library calls this when the adapter implements DraggableModule; a plain
     * BaseDraggableModule keeps the default drag behaviour.
     */
    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }

}
