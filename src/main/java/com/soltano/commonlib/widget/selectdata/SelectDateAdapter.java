/*
 * Renders a month of DayItem cells for a date picker, styling each number by whether it is at the
 * remembered selectedDay position, by its type, and by its selected flag. setDate stores the year,
 * month and selectedDay and redraws. A tap calls selectDay, which clears every item's flag, marks
 * the tapped one and redraws, so bindItem then paints that cell with the click shape.
 */
package com.soltano.commonlib.widget.selectdata;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.soltano.commonlib.R;

import java.util.List;

import app.datepicker.DateUtils;
import app.datepicker.DayItem;

/**
 * 自定义日期选择的控件
 */

public class SelectDateAdapter extends SelectDateRecyclerAdapter<DayItem> {
    public static final String TAG = "DateAdapter";

    // 当前选中日期
    public int year = 0;
    public int month = 0;
    /**
     * bindItem compares this against adapter positions, not day numbers, and unboxes it there, so
     * setDate must run before the first bind.
     */
    public Integer selectedDay;

    public SelectDateAdapter(Context context, List<DayItem> items) {
        super(context, R.layout.list_item_day, items);
    }

    @Override
    public void bindItem(SelectDateRecyclerHolder holder, final DayItem item, final int position) {
        final TextView tv = holder.getView(R.id.item_number);
        tv.setText(item.getDay() + "");
        //如果是当前选中
        if (position == selectedDay) {
            // The unclick shape is drawn only when year and month, joined as "year-month" with no
            // zero padding, equal the string from DateUtils.formatDatePart(1); otherwise only the
            // text colour changes.
            if ((year + "-" + month).equals(DateUtils.formatDatePart(1))) {
                tv.setBackgroundResource(R.drawable.select_date_unclick_shape);
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            tv.setBackgroundResource(0);
            tv.setTextColor(Color.parseColor("#333333"));
            // Days of type 0 or 2 are greyed; every other type keeps the dark text colour.
            if (item.getType() == 0 || item.getType() == 2) {
                tv.setTextColor(Color.parseColor("#CDCDCD"));
            } else {
                tv.setTextColor(Color.parseColor("#333333"));
            }
        }
        tv.setOnClickListener(v -> {
            int nowYear = Integer.parseInt(DateUtils.formatDatePart(2));
            int nowMonth = Integer.parseInt(DateUtils.formatDatePart(3));
            // A tap selects the day in three cases: in the current month for type 1 days at or
            // before selectedDay, in any earlier month of this year, or in any earlier year.
            if (SelectDateAdapter.this.year == nowYear) {
                if (item.getType() == 1 && SelectDateAdapter.this.month == nowMonth && position <= selectedDay) {
                    selectDay(item, tv);
                } else if (SelectDateAdapter.this.month < nowMonth) {
                    selectDay(item, tv);
                }
            } else if (SelectDateAdapter.this.year < nowYear) {
                selectDay(item, tv);
            }
        });
        // Runs last, so a selected item's click shape and white text override whatever the
        // branches above set.
        if (item.isSelected()) {
            tv.setBackgroundResource(R.drawable.select_date_click_shape);
            tv.setTextColor(Color.WHITE);
        }
    }

    public final void selectDay(DayItem item, TextView tv) {
        //重置所有item为未选中
        for (DayItem day :
          getItems()) {
            day.setSelected(false);
        }
        //标记当前选中为选中
        if (!item.isSelected()) {
            item.setSelected(true);
            tv.setBackgroundResource(R.drawable.select_date_click_shape);
            tv.setTextColor(Color.WHITE);
        }
        // Rebinds every row, which is what repaints the previously selected cell back to its
        // normal look.
        notifyDataSetChanged();
    }

    public void setDate(int year, int month, int day) {
        this.selectedDay = day;
        this.year = year;
        this.month = month;
        notifyDataSetChanged();
    }
}
