/*
 * Fills record item rows for exercise entries with a name, an optional thumbnail, and calories
 * scaled by duration.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodSportBean;

import util.ImageLoader;

public class FoodSportCarAdapter extends BaseQuickAdapter<FoodSportBean, BaseViewHolder> {

    public FoodSportCarAdapter() {
        super(R.layout.record_list_item,null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FoodSportBean item) {
        helper.setText(R.id.name,item.getName());
        // A null or empty image URL hides the image. Otherwise the image is shown again, because a
        // recycled row may have hidden it.
        if (item.getImgUrl()==null||item.getImgUrl().isEmpty()){
            helper.getView(R.id.image).setVisibility(View.GONE);

        }else{
            helper.getView(R.id.image).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(item.getImgUrl(),(ImageView) helper.getView(R.id.image),R.drawable.image_error_cover);

        }
        // Scales by sportTime instead of num: 30 / 60 × 200 = 100, shown as "100千卡/30" followed by
        // the unit.
        helper.setText(R.id.desc,(int)((float) item.getFoodNumber() / item.getSportTime() * item.getCalorie())+"千卡"+"/"+item.getFoodNumber()+item.getUnit());

    }
}
