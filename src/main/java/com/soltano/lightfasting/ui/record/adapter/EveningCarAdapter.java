/*
 * Fills one record item row per food entry: its name, a thumbnail with an error image, and
 * calories scaled to the logged amount.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodEveningBean;

import util.ImageLoader;

public class EveningCarAdapter extends BaseQuickAdapter<FoodEveningBean, BaseViewHolder> {

    public EveningCarAdapter() {
        // Null initial data starts the list empty.
        super(R.layout.record_list_item,null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FoodEveningBean item) {
        helper.setText(R.id.name,item.getName());
        ImageLoader.getInstance().load(item.getImgUrl(),(ImageView) helper.getView(R.id.image),R.drawable.image_error_cover);
        if (item.getUnit().isEmpty()){
            // foodNumber / num × calorie, truncated to int: 50 / 100 × 90 = 45, shown as "45千卡".
            // The float cast prevents integer division.
            helper.setText(R.id.desc,(int)((float) item.getFoodNumber() / item.getNum() * item.getCalorie())+"千卡");

        }else{
            // A non-empty unit appends the amount: "45千卡/50g".
            helper.setText(R.id.desc,(int)((float) item.getFoodNumber() / item.getNum() * item.getCalorie())+"千卡"+"/"+item.getFoodNumber()+item.getUnit());

        }
    }
}
