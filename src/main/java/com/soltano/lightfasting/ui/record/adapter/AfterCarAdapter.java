/*
 * Fills one row of the record item layout per food entry: its name, a thumbnail loaded through
 * ImageLoader with an error image, and calories scaled to the logged amount.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodAfterBean;

import util.ImageLoader;

public class AfterCarAdapter extends BaseQuickAdapter<FoodAfterBean, BaseViewHolder> {

    public AfterCarAdapter() {
        super(R.layout.record_list_item,null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FoodAfterBean item) {
        helper.setText(R.id.name,item.getName());
        ImageLoader.getInstance().load(item.getImgUrl(),(ImageView) helper.getView(R.id.image),R.drawable.image_error_cover);
        if (item.getUnit().isEmpty()){
            // Calories are foodNumber / num × calorie, truncated to int: 150 / 100 × 52 = 78,
            // shown as "78千卡". The float cast stops the division from truncating early.
            helper.setText(R.id.desc,(int)((float) item.getFoodNumber() / item.getNum() * item.getCalorie())+"千卡");
        }else{
            // A non-empty unit appends the amount, e.g. "78千卡/150g".
            helper.setText(R.id.desc,(int)((float) item.getFoodNumber() / item.getNum() * item.getCalorie())+"千卡"+"/"+item.getFoodNumber()+item.getUnit());

        }

    }
}
