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
import com.soltano.lightfasting.bean.FoodMorningBean;

import util.ImageLoader;

public class MorningCarAdapter extends BaseQuickAdapter<FoodMorningBean, BaseViewHolder> {

    public MorningCarAdapter() {
        super(R.layout.record_list_item,null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FoodMorningBean item) {
        helper.setText(R.id.name,item.getName());
        ImageLoader.getInstance().load(item.getImgUrl(),(ImageView) helper.getView(R.id.image),R.drawable.image_error_cover);
        // getUnit() must not be null; the check only separates empty from non-empty.
        if (item.getUnit().isEmpty()){
            // foodNumber / num × calorie, truncated: 250 / 100 × 40 = 100, shown as "100千卡".
            helper.setText(R.id.desc,(int)((float) item.getFoodNumber() / item.getNum() * item.getCalorie())+"千卡");

        }else{
            // A non-empty unit appends the amount: "100千卡/250g".
            helper.setText(R.id.desc,(int)((float) item.getFoodNumber() / item.getNum() * item.getCalorie())+"千卡"+"/"+item.getFoodNumber()+item.getUnit());

        }
    }
}
