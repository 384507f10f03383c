/*
 * Sectioned adapter for fasting plans: a header shows a String title and a normal row binds a
 * PlanBean. Each normal row loads a background image and its text, then branches on planType. Type
 * 1 shows a star rating tinted by tagType together with a time-range title. Any other type shows
 * the title only in the plan model label.
 */
package com.soltano.lightfasting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.commonlib.widget.star.StarRatingBar;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PlanBean;
import com.soltano.lightfasting.bean.PlanSection;

import util.ImageLoader;

public class PlanSectionQuickAdapter extends BaseSectionQuickAdapter<PlanSection, BaseViewHolder> {


    public PlanSectionQuickAdapter(int layoutResId, int sectionHeadResId) {
        // The header layout goes to super and the item layout is registered after it; data starts
        // null and is supplied later.
        super(sectionHeadResId, null);
        setNormalLayout(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PlanSection item) {

        // The cast expects normal sections to wrap a PlanBean; any other object throws
        // ClassCastException.
        PlanBean object = (PlanBean) item.getObject();

        helper.setText(R.id.plan_desc, object.getText());

        helper.setText(R.id.experience_mode, object.getName());

        StarRatingBar starRatingBar = (StarRatingBar) helper.getView(R.id.model_star);

        AppCompatTextView timeBetween = (AppCompatTextView) helper.getView(R.id.time_between);

        AppCompatTextView planModel = (AppCompatTextView) helper.getView(R.id.plan_model);

        ImageLoader.getInstance().load(object.getImgUrl(), (ImageView) helper.getView(R.id.plan_back), R.drawable.ic_plan_entry);

        if (object.getPlanType() == 1) {
            // tagType 1, 2 and 3 each pick a background and star colour pair; any other value
            // leaves the colours from the bar's last bind.
            if (object.getTagType() == 1) {
                starRatingBar.setBgColor(getContext().getResources().getColor(R.color.color_D9EFBA));
                starRatingBar.setStarColor(getContext().getResources().getColor(R.color.color_B2D97B));
            } else if (object.getTagType() == 2) {
                starRatingBar.setBgColor(getContext().getResources().getColor(R.color.color_FFEBC6));
                starRatingBar.setStarColor(getContext().getResources().getColor(R.color.color_FFC967));
            } else if (object.getTagType() == 3) {
                starRatingBar.setBgColor(getContext().getResources().getColor(R.color.color_C8D3FF));
                starRatingBar.setStarColor(getContext().getResources().getColor(R.color.color_A6B7FF));
            }
            starRatingBar.setRating(object.getLevel());
            starRatingBar.setVisibility(View.VISIBLE);
            timeBetween.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps each hidden view's space, so rows of both plan
            // types lay out with the same geometry.
            planModel.setVisibility(View.INVISIBLE);
            timeBetween.setText(object.getTitle());
        } else {
            starRatingBar.setVisibility(View.INVISIBLE);
            timeBetween.setVisibility(View.INVISIBLE);
            planModel.setVisibility(View.VISIBLE);
            // For plans that are not type 1, the title goes into planModel instead of timeBetween.
            planModel.setText(object.getTitle());
        }

    }

    @Override
    public void convertHeader(@NonNull BaseViewHolder helper, @NonNull PlanSection item) {
        // A header whose object is not a String keeps whatever title the reused view last showed.
        if (item.getObject() instanceof String) {

            helper.setText(R.id.plan_top_title, (String) item.getObject());
        }
    }
}
