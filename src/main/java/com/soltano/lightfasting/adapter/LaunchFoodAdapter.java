/*
 * Binds FoodBean rows with an image, a name and a calorie-per-portion line. A separator shows
 * under every row except the last.
 */
package com.soltano.lightfasting.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodBean;

import util.ImageLoader;

/**
 * 启动饮食的列表
 */
public class LaunchFoodAdapter extends BaseQuickAdapter<FoodBean, BaseViewHolder> {

    public LaunchFoodAdapter() {
        super(R.layout.item_launch_food_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FoodBean item) {

        AppCompatImageView logo = (AppCompatImageView) helper.getView(R.id.food_logo);

        ImageLoader.getInstance().load(item.getImgUrl(), logo, R.drawable.ic_user_head);

        helper.setText(R.id.food_title, item.getName());
        // Example: calorie 200, num 2 and unit 个 give "200千卡/2个".
        helper.setText(R.id.food_desc, item.getCalorie() + "千卡/" + item.getNum() + item.getUnit());
        // Only the last row hides its separator; earlier rows show it.
        if (getData().size() - 1 == getData().indexOf(item)) {
            // Example: with 3 items, size minus 1 is 2, so only the item at index 2 takes this
            // branch.
            helper.setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }

    }
}
