/*
 * Lets the user pick an hour (0–23) and a minute (0–59) on two wheels and reports the time to a
 * ValueCallback as a zero-padded "HH:mm" string. The constructor inflates the layout, builds both
 * adapters and the touch handling in setupWheels, then installs the selection listeners. Both
 * listeners share selectedHour and selectedMinute, so each report joins the wheel just moved with
 * the last stored value of the other. While a finger is on either wheel, the view asks the nearest
 * enclosing NestedScrollView not to intercept touches, so the scroll parent doesn't take over
 * wheel drags.
 */
package com.soltano.commonlib.widget.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.ViewDietTimePickLayoutBinding;

import callback.ValueCallback;

import adapter.NumberWheelAdapter;

import listener.OnWheelItemSelectedListener;

public class DietTimePickerView extends LinearLayoutCompat implements View.OnTouchListener {
    public final int minHour = 0;
    public final int maxHour = 23;
    public final int minMinute = 0;
    public final int maxMinute = 59;
    public int selectedHour = 0;
    public int selectedMinute = 0;
    public ViewDietTimePickLayoutBinding binding;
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
     * Returns the table entry for 0–9 and the plain decimal form otherwise, so 7 gives "07" and 42
     * gives "42".
     */
    public final String padNumber(int value) {
        if (value >= 0 && value < PAD_DIGITS.length) {
            return PAD_DIGITS[value];
        }
        return String.valueOf(value);
    }

    /**
     * Climbs the parent chain from selfView and stops at the first NestedScrollView, which
     * receives the request. If the chain reaches a parent that isn't a View before any
     * NestedScrollView, nothing is requested.
     */
    public final void requestParentsDisallowIntercept(View selfView, boolean disAllow) {
        if (selfView.getParent() instanceof NestedScrollView) {
            selfView.getParent().requestDisallowInterceptTouchEvent(disAllow);
        } else if (selfView.getParent() instanceof View) {
            requestParentsDisallowIntercept((View) selfView.getParent(), disAllow);
        }
    }

    public DietTimePickerView(@NonNull Context context) {
        this(context, null);
    }

    public DietTimePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DietTimePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewDietTimePickLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_diet_time_pick_layout, this));
        setupWheels();
        bindSelectionListeners();
    }

    public final void bindSelectionListeners() {
        binding.wheelHour.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The hour is recorded only while a callback is set; otherwise selectedHour keeps
                // its old value.
                if (selectWeightCallback != null) {
                    selectedHour = (Integer) hourAdapter.getItem(index);
                    notifyTimeChanged(selectWeightCallback);
                }
            }
        });
        binding.wheelMinute.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (selectWeightCallback != null) {
                    selectedMinute = (Integer) minuteAdapter.getItem(index);
                    notifyTimeChanged(selectWeightCallback);
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupWheels() {
        hourAdapter = new NumberWheelAdapter(minHour, maxHour);
        minuteAdapter = new NumberWheelAdapter(minMinute, maxMinute);
        binding.wheelHour.setAdapter(hourAdapter);
        binding.wheelMinute.setAdapter(minuteAdapter);
        // Both wheels share this view's onTouch, which controls whether the scroll parent may
        // intercept.
        binding.wheelHour.setOnTouchListener(this);
        binding.wheelMinute.setOnTouchListener(this);
    }

    public void notifyTimeChanged(ValueCallback callback) {
        // Both parts are padded, so hour 7 and minute 5 give "07:05".
        String time = padNumber(selectedHour) + ":" + padNumber(selectedMinute);
        Log.e("-main-", "sb==>" + time);
        callback.onValue(time);
    }

    public DietTimePickerView setHour(int hour) {
        if (hour >= minHour && hour <= maxHour) {
            this.selectedHour = hour;
            // indexOf maps the hour to its wheel position. The setters move the wheels but don't
            // call the callback.
            binding.wheelHour.setCurrentItem(hourAdapter.indexOf(hour));
        }
        return this;
    }

    public DietTimePickerView setMinute(int minute) {
        if (minute >= minMinute && minute <= maxMinute) {
            this.selectedMinute = minute;
            binding.wheelMinute.setCurrentItem(minuteAdapter.indexOf(minute));
        }
        return this;
    }

    /**
     * Each part is checked on its own, so a valid minute is still applied when the hour is out of
     * range.
     */
    public DietTimePickerView setTime(int hour, int minute) {
        if (hour >= minHour && hour <= maxHour) {
            this.selectedHour = hour;
            binding.wheelHour.setCurrentItem(hourAdapter.indexOf(hour));
        }
        if (minute >= minMinute && minute <= maxMinute) {
            this.selectedMinute = minute;
            binding.wheelMinute.setCurrentItem(minuteAdapter.indexOf(minute));
        }
        return this;
    }

    public void setSelectWeightCallback(ValueCallback selectWeightCallback) {
        this.selectWeightCallback = selectWeightCallback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_UP hands interception back to the scroll parent, and every other action keeps it
        // blocked. Returning false leaves the event for the wheel's own handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestParentsDisallowIntercept(v, false);
        } else {
            requestParentsDisallowIntercept(v, true);
        }
        return false;
    }
}
