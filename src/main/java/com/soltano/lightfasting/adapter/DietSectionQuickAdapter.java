/*
 * Sectioned list adapter for foods. Each entry is a PlanSection: a header holds a String title and
 * a normal row holds a FoodBean. The list library picks header or normal binding per entry.
 * convert fills the image, name and calorie text, while convertHeader shows or hides the title
 * block based on tagType, which is fixed at construction.
 */
package com.soltano.lightfasting.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodBean;
import com.soltano.lightfasting.bean.PlanSection;

import util.ImageLoader;

/**
 * 饮食分组列表
 */
public class DietSectionQuickAdapter extends BaseSectionQuickAdapter<PlanSection, BaseViewHolder> {

    /**
     * The value 3 hides every section header; any other value shows them.
     */
    public final int tagType;

    public DietSectionQuickAdapter(
            int layoutResId,
            int sectionHeadResId,
            int tagType) {
        // The header layout goes to super and the item layout is set separately; the list starts
        // as null, so data is supplied later.
        super(sectionHeadResId, null);
        setNormalLayout(layoutResId);
        this.tagType = tagType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PlanSection item) {
        // The cast expects normal sections to wrap a FoodBean; any other object throws
        // ClassCastException.
        FoodBean object = (FoodBean) item.getObject();

        AppCompatImageView logo = (AppCompatImageView) helper.getView(R.id.food_logo);

        ImageLoader.getInstance().load(object.getImgUrl(), logo, R.drawable.ic_user_head);

        helper.setText(R.id.food_title, object.getName());
        // Example: calorie 120, num 1 and unit 碗 show "120千卡/1碗".
        helper.setText(R.id.food_desc, object.getCalorie() + "千卡/" + object.getNum() + object.getUnit());

        // The separator is hidden on every row of this list.
        helper.setVisible(R.id.line, false);

    }

    @Override
    public void convertHeader(@NonNull BaseViewHolder helper, @NonNull PlanSection item) {
        LinearLayoutCompat headerContainer = (LinearLayoutCompat) helper.getView(R.id.header_container);

        if (tagType == 3) {
            headerContainer.setVisibility(View.GONE);
        } else {
            headerContainer.setVisibility(View.VISIBLE);
            // A header whose object is not a String keeps whatever title the reused view last
            // showed.
            if (item.getObject() instanceof String) {
                helper.setText(R.id.diet_top_title, (String) item.getObject());
            }
        }

    }
}
