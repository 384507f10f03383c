/*
 * Lists noted foods in the record item layout with their stored calorie per reference amount,
 * unscaled, and lets rows be dragged through the library's draggable module.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodNoteListBean;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.BaseDraggableModule;

import util.ImageLoader;

public class FoodNoteListAdapter extends BaseQuickAdapter<FoodNoteListBean, BaseViewHolder> implements DraggableModule {

    public FoodNoteListAdapter() {
        super(R.layout.record_list_item,null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FoodNoteListBean item) {
        helper.setText(R.id.name,item.getName());
        ImageLoader.getInstance().load(item.getImgUrl(),(ImageView) helper.getView(R.id.image),R.drawable.image_error_cover);
        // Values print as stored: calorie 80, num 50 and unit "g" read "80千卡/50g".
        helper.setText(R.id.desc,item.getCalorie()+"千卡/"+item.getNum()+item.getUnit());
    }

    /**
     * The library calls this when the adapter implements DraggableModule; a plain
     * BaseDraggableModule gives the default drag handling.
     */
    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }

}
