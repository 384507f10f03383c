/*
 * Picks an hour and a minute on two wheels, with a fixed one-entry ":" wheel between them, and
 * sends the time to a ValueCallback as an unpadded hour plus a two-digit minute. The constructor
 * inflates the layout, fills the adapters and then binds the listeners. The listeners and setters
 * share selectedHour and selectedMinute. The setters don't call the callback themselves.
 */
package com.soltano.commonlib.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.ViewTimePickLayoutBinding;

import java.util.Collections;

import callback.ValueCallback;

import adapter.ListWheelAdapter;
import adapter.NumberWheelAdapter;

import listener.OnWheelItemSelectedListener;

public class TimePickerView extends LinearLayoutCompat {
    public final int minHour = 0;
    public final int maxHour = 23;
    public final int minMinute = 0;
    public final int maxMinute = 59;
    public int selectedHour = 0;
    public int selectedMinute = 0;
    public ViewTimePickLayoutBinding binding;
    public NumberWheelAdapter hourAdapter;
    public NumberWheelAdapter minuteAdapter;
    public ValueCallback selectWeightCallback;
    
    /**
     * Two-digit forms of 0 through 9, indexed by value.
     */
    public static final String[] PAD_DIGITS = new String[]{
            "00", "01", "02", "03", "04", "05", "06", "07", "08", "09"
    };

    /**
     * Values 0–9 come from the table and all others from String.valueOf, so 5 gives "05" and 30
     * gives "30".
     */
    public final String padNumber(int value) {
        if (value >= 0 && value < PAD_DIGITS.length) {
            return PAD_DIGITS[value];
        }
        return String.valueOf(value);
    }

    public TimePickerView(@NonNull Context context) {
        this(context, null);
    }

    public TimePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewTimePickLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_time_pick_layout, this));
        setupAdapters();
        bindSelectionListeners();
    }

    public final void bindSelectionListeners() {
        binding.hour.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Fields are updated only while a callback is set, so wheel moves made before one
                // is registered aren't stored.
                if (selectWeightCallback != null) {
                    selectedHour = (Integer) hourAdapter.getItem(index);
                    notifyTimeChanged(selectWeightCallback);
                }
            }
        });
        binding.minute.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (selectWeightCallback != null) {
                    selectedMinute = (Integer) minuteAdapter.getItem(index);
                    notifyTimeChanged(selectWeightCallback);
                }
            }
        });
    }

    public final void setupAdapters() {
        hourAdapter = new NumberWheelAdapter(minHour, maxHour);
        minuteAdapter = new NumberWheelAdapter(minMinute, maxMinute);
        binding.hour.setAdapter(hourAdapter);
        binding.minute.setAdapter(minuteAdapter);
        // The separator wheel holds a single ":" entry and has no listener, so it never changes
        // the reported value.
        binding.dot.setAdapter(new ListWheelAdapter<>(Collections.singletonList(":")));
    }

    public void notifyTimeChanged(ValueCallback callback) {
        // Only the minute is padded, so hour 7 and minute 5 give "7:05", while hour 14 and minute
        // 30 give "14:30".
        String time = selectedHour + ":" + padNumber(selectedMinute);
        Log.e("-main-", "sb==>" + time);
        callback.onValue(time);
    }

    public TimePickerView setHour(int hour) {
        if (hour >= minHour && hour <= maxHour) {
            this.selectedHour = hour;
            // indexOf maps the hour to its wheel position; the callback isn't called.
            binding.hour.setCurrentItem(hourAdapter.indexOf(hour));
        }
        return this;
    }

    public TimePickerView setMinute(int minute) {
        if (minute >= minMinute && minute <= maxMinute) {
            this.selectedMinute = minute;
            binding.minute.setCurrentItem(minuteAdapter.indexOf(minute));
        }
        return this;
    }

    public TimePickerView setTime(int hour, int minute) {
        if (hour >= minHour && hour <= maxHour) {
            this.selectedHour = hour;
            // Here the index is hour + minHour, which equals the hour while minHour is 0, so 9
            // gives index 9. setHour asks the adapter with indexOf instead.
            binding.hour.setCurrentItem(hour + minHour);
        }
        if (minute >= minMinute && minute <= maxMinute) {
            this.selectedMinute = minute;
            binding.minute.setCurrentItem(minute + minMinute);
        }
        return this;
    }

    public void setSelectWeightCallback(ValueCallback selectWeightCallback) {
        this.selectWeightCallback = selectWeightCallback;
    }
}
