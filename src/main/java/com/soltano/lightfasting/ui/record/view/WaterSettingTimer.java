/*
 * Presents an hour:minute picker made of three wheels: hour, a fixed ':' separator and minute, all
 * inflated into this view at construction. The hour bounds are 0..23, and both minute bounds are
 * 0. The hour and minute fields are kept in step with the wheels by the setters, by getTime and by
 * the selection listeners. Every selection made while a callback is registered sends a zero-padded
 * "HH:mm" string to it through notifyTime.
 */
package com.soltano.lightfasting.ui.record.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.RecordSettingWaterTimePickerBinding;

import java.util.Collections;

import callback.ValueCallback;

import adapter.ListWheelAdapter;
import adapter.NumberWheelAdapter;

import listener.OnWheelItemSelectedListener;

public class WaterSettingTimer extends LinearLayoutCompat {
    public RecordSettingWaterTimePickerBinding binding;
    public ValueCallback selectCallback;
    public final int minHour = 0;
    public final int maxHour = 23;
    public final int minMinute = 0;
    public final int maxMinute = 0;
    public int hour = 0;
    public int minute = 0;
    /**
     * Lookup for the zero-padded forms of 0 to 9, indexed directly by the number in formatNumber.
     */
    public static final String[] TWO_DIGITS = new String[]{"00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};
    public NumberWheelAdapter hourAdapter;
    public NumberWheelAdapter minuteAdapter;


    public WaterSettingTimer(@NonNull Context context) {
        this(context, null);
    }

    public WaterSettingTimer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterSettingTimer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = LayoutInflater.from(context).inflate(R.layout.record_setting_water_time_picker, this);
        binding = RecordSettingWaterTimePickerBinding.bind(inflate);
        initAdapters();
        bindListeners();
    }

    public final void initAdapters() {
        //两个滚轮，包括小时和分钟
        hourAdapter = new NumberWheelAdapter(minHour, maxHour);
        // Both minute bounds are 0, so setMinuteValue and setTime accept only a minute of 0.
        minuteAdapter = new NumberWheelAdapter(minMinute, maxMinute);
        binding.wheelHour.setAdapter(hourAdapter);
        binding.wheelMinute.setAdapter(minuteAdapter);
        ListWheelAdapter<String> adapter = new ListWheelAdapter<>(Collections.singletonList(":"));
        binding.wheelDot.setAdapter(adapter);
    }


    public WaterSettingTimer setHourValue(int value) {
        if (value >= minHour && value <= maxHour) {
            hour = value;
            // The wheel position is looked up from the adapter by value; an out-of-range value
            // changes neither the field nor the wheel.
            binding.wheelHour.setCurrentItem(hourAdapter.indexOf(value));
        }
        return this;
    }

    public WaterSettingTimer setMinuteValue(int value) {
        if (value >= minMinute && value <= maxMinute) {
            minute = value;
            binding.wheelMinute.setCurrentItem(minuteAdapter.indexOf(value));
        }
        return this;
    }

    /**
     * Each part is checked on its own, so a valid hour is applied even when the minute is out of
     * range; the index is the offset from the minimum, e.g. hour 9 becomes index 9 since minHour
     * is 0.
     */
    public WaterSettingTimer setTime(int hour, int minute) {
        if (hour >= minHour && hour <= maxHour) {
            this.hour = hour;
            binding.wheelHour.setCurrentItem(hour - minHour);
        }
        if (minute >= minMinute && minute <= maxMinute) {
            this.minute = minute;
            binding.wheelMinute.setCurrentItem(minute - minMinute);
        }
        return this;
    }

    public String getTime() {
        // Wheel indices are used directly as values, which holds because both minimums are 0;
        // indices 8 and 0 give "08:00".
        hour = binding.wheelHour.getCurrentItem();
        minute = binding.wheelMinute.getCurrentItem();
        return formatNumber(hour) + ":" + formatNumber(minute);
    }

    public final void bindListeners() {
        binding.wheelHour.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Selections only update hour or minute while a callback is registered; otherwise
                // the fields keep their last set value until getTime reads the wheels.
                if (selectCallback != null) {
                    // The adapter item is cast to Integer, so the adapter must supply Integer
                    // items.
                    hour = (Integer) hourAdapter.getItem(index);
                    notifyTime(selectCallback);
                }
            }
        });
        binding.wheelMinute.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (selectCallback != null) {
                    minute = (Integer) minuteAdapter.getItem(index);
                    notifyTime(selectCallback);
                }
            }
        });
    }

    /**
     * Formats from the fields, not the wheels, so the other part is whatever was last stored in
     * its field; the string is logged and then handed to the given callback, which must not be
     * null.
     */
    public void notifyTime(ValueCallback selectWeightCallback) {
        String sb = formatNumber(hour) + ":" + formatNumber(minute);
        Log.e("-main-", "sb==>" + sb);
        selectWeightCallback.onValue(sb);
    }

    public void setSelectWeightCallback(ValueCallback callback) {
        this.selectCallback = callback;
    }


    /**
     * Only 0..9 are padded from the table; 10 and above and negatives come from String.valueOf,
     * e.g. 5 gives "05", 23 gives "23" and -1 gives "-1".
     */
    public final String formatNumber(int number) {
        if (number >= 0 && number < 10) {
            return TWO_DIGITS[number];
        } else {
            return String.valueOf(number);
        }
    }
}
