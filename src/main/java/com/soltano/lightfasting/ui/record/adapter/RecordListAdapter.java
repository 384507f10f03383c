/*
 * Lists record entries in the record item layout and reads their public fields directly. Rows can
 * be dragged, and the adapter also implements LoadMoreModule.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseDraggableModule;

import food.RecordEntry;

import util.ImageLoader;

public class RecordListAdapter extends BaseQuickAdapter<RecordEntry, BaseViewHolder> implements DraggableModule, LoadMoreModule {

    public RecordListAdapter() {
        super(R.layout.record_list_item,null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, RecordEntry item) {
        helper.setText(R.id.name,item.name);
        // imgUrl must not be null. An empty one hides the image, and a non-empty one makes it
        // visible again on recycled rows.
        if(!item.imgUrl.isEmpty()){
            helper.getView(R.id.image).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(item.imgUrl,(ImageView) helper.getView(R.id.image),R.drawable.image_error_cover);

        }else{
            helper.getView(R.id.image).setVisibility(View.GONE);
        }
        // A zero num shows calories only. Otherwise calorie prints as stored with the amount:
        // calorie 120, num 200 and unit "g" read "120千卡/200g".
        if(item.num==0){
            helper.setText(R.id.desc,item.calorie+"千卡");

        }else{
            helper.setText(R.id.desc,item.calorie+"千卡"+"/"+item.num+item.unit);

        }
    }

    /**
     * Returns a plain BaseDraggableModule for the library to attach.
     */
    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }

}
