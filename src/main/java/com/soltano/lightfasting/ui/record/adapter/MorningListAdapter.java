/*
 * Shows a list with two kinds of row: title rows with a heading and a calorie total, and food rows
 * with an image, an amount and scaled calories. Every item is read as Record2. Its view type picks
 * both the branch in convert and the layout registered in the constructor.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;

import java.util.List;

import entity.ListItem;

import model.Record2;

import util.ImageLoader;

public class MorningListAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {
        public final int TYPE_TITLE=0;
        public final int TYPE_ARROW=1;

        public MorningListAdapter(List<ListItem> data) {
            super(data);
            // Types 0 and 1 map to the title and arrow layouts, and convert switches on the same
            // constants.
            addItemType(TYPE_TITLE, R.layout.record_list_title_item);
            addItemType(TYPE_ARROW, R.layout.record_list_arrow_item);
        }
        @Override
        public void convert(@NonNull BaseViewHolder helper, ListItem item) {
            // Both branches cast to Record2, so every item in the data must be one.
            switch (getItemViewType(getItemPosition(item))){
                case TYPE_TITLE:
                    Record2 titleRecord = (Record2) item;
                    // The title row's calorie total prints as stored, e.g. "640千卡".
                    helper.setText(R.id.eveningTitleArrow,titleRecord.getEveningCalorie()+"千卡");
                    helper.setText(R.id.eveningTitleView, titleRecord.getEveningTitle());
                    break;
                case TYPE_ARROW:
                    Record2 arrowRecord = (Record2) item;
                    helper.setText(R.id.name,arrowRecord.getName());
                    // getImgUrl() must not be null. An empty URL hides the image, and the VISIBLE
                    // branch restores it on recycled rows.
                    if(arrowRecord.getImgUrl().isEmpty()){
                        helper.getView(R.id.image).setVisibility(View.GONE);
                    }else{
                        helper.getView(R.id.image).setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().load(arrowRecord.getImgUrl(),(ImageView) helper.getView(R.id.image),R.drawable.image_error_cover);
                    }
                    helper.setText(R.id.desc, arrowRecord.getFoodNumber()+ arrowRecord.getUnit());
                    // Amount over reference amount times calorie, truncated: 2 / 1 × 95 = 190
                    // gives "190千卡".
                    helper.setText(R.id.arrow, (int)((float) arrowRecord.getFoodNumber()/ arrowRecord.getNum() * arrowRecord.getCalorie())+"千卡");
                    break;
            }

        }
    }
