/*
 * Fills one record item row per custom food: its name, a thumbnail with an error image, and
 * calories scaled to the logged amount.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodCustomBean;

import util.ImageLoader;

public class CustomCarAdapter extends BaseQuickAdapter<FoodCustomBean, BaseViewHolder> {

    public CustomCarAdapter() {
        super(R.layout.record_list_item,null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FoodCustomBean item) {
        helper.setText(R.id.name,item.getName());
        ImageLoader.getInstance().load(item.getImgUrl(),(ImageView) helper.getView(R.id.image),R.drawable.image_error_cover);

        // Same scaling as the other cart rows: 200 / 100 × 30 = 60 gives "60千卡/200g". The unit is
        // appended in every case, so an empty unit leaves the text ending in the amount.
        helper.setText(R.id.desc,(int)((float) item.getFoodNumber() / item.getNum() * item.getCalorie())+"千卡"+"/"+item.getFoodNumber()+item.getUnit());

    }
}
