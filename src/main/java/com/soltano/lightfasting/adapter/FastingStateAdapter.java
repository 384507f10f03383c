/*
 * Renders fasting-state rows, each with an icon, a name and a time, and highlights one of them.
 * The selection is a single index. setSelectedPosition stores it and redraws every row, and
 * convert compares each item's list position with it to set the selected state of the container
 * and its three child views.
 */
package com.soltano.lightfasting.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FastingStateBean;

public class FastingStateAdapter extends BaseQuickAdapter<FastingStateBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any choice is made; an index outside the
     * list highlights no row.
     */
    public int selectedPosition = 0;

    public FastingStateAdapter() {
        super(R.layout.item_fasting_state_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FastingStateBean item) {

        AppCompatTextView stateTitle = (AppCompatTextView) helper.getView(R.id.state_title);
        AppCompatTextView stateTime = (AppCompatTextView) helper.getView(R.id.state_time);
        AppCompatImageView stateLogo = (AppCompatImageView) helper.getView(R.id.state_logo);

        stateLogo.setImageResource(item.getStateDrawable());
        stateTitle.setText(item.getStateName());
        stateTime.setText(item.getStateTime());

        LinearLayoutCompat container = (LinearLayoutCompat) helper.getView(R.id.fasting_container);

        // indexOf returns the first equal item, so equal entries share one position; it also scans
        // the list on every bind.
        if (getData().indexOf(item) == selectedPosition) {
            container.setSelected(true);
            stateTitle.setSelected(true);
            stateTime.setSelected(true);
            stateLogo.setSelected(true);
        } else {
            container.setSelected(false);
            stateTitle.setSelected(false);
            stateTime.setSelected(false);
            stateLogo.setSelected(false);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh also rebinds the previously selected row, so that row clears its selected
        // state.
        notifyDataSetChanged();
    }
}
