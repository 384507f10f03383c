/*
 * Shows a one-wheel picker for an interval from 1 to 7. The constructor inflates the layout into
 * this view and binds the wheel to a numeric adapter. Values map to wheel positions by an offset
 * of one, so value v sits at index v - 1. A value can be pushed in with setCurrentAge or read back
 * with getCurrentValue, and each user selection is sent as a string to a registered ValueCallback.
 */
package com.soltano.lightfasting.ui.record.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.WaterSettingIntervalLayoutBinding;

import callback.ValueCallback;

import adapter.NumberWheelAdapter;

import listener.OnWheelItemSelectedListener;

public class WaterSettingInterval extends LinearLayoutCompat {

    public WaterSettingIntervalLayoutBinding binding;
    public ValueCallback selectCallback;
    public final int minValue = 1;
    public final int maxValue = 7;
    public int currentValue = 1;
    public NumberWheelAdapter intervalAdapter;

    public WaterSettingInterval(@NonNull Context context) {
        this(context, null);
    }

    public WaterSettingInterval(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterSettingInterval(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because a root is given, the layout's views are attached to this view, and the returned
        // view is this view itself, so the binding below covers the same tree.
        View inflate = LayoutInflater.from(context).inflate(R.layout.water_setting_interval_layout, this);
        binding = WaterSettingIntervalLayoutBinding.bind(inflate);
        initAdapter();
        bindListeners();
    }

    public final void initAdapter() {
        intervalAdapter = new NumberWheelAdapter(minValue, maxValue);
        binding.wheelAge.setAdapter(intervalAdapter);
    }

    public WaterSettingInterval setCurrentAge(int age) {
        // Values outside 1..7 are ignored without error, leaving both the field and the wheel
        // unchanged; for example 5 stores 5 and moves the wheel to index 4.
        if (age >= minValue && age <= maxValue) {
            currentValue = age;
            binding.wheelAge.setCurrentItem(age - 1);
        }
        return this;
    }

    public int getCurrentValue() {
        // Reads the wheel instead of trusting the field, because the field only follows user
        // selections while a callback is registered; index 3 gives 4.
        currentValue = binding.wheelAge.getCurrentItem() + 1;
        return currentValue;
    }

    public final void bindListeners() {
        binding.wheelAge.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // With no callback registered, a selection is not recorded in currentValue at all.
                if (selectCallback != null) {
                    // The adapter item at the index is cast to Integer, so the adapter must hold
                    // Integer items or this throws ClassCastException.
                    currentValue = (Integer) (intervalAdapter.getItem(index));
                    selectCallback.onValue(String.valueOf(currentValue));
                }
            }
        });
    }

    public void setSelectWeightCallback(ValueCallback callback) {
        this.selectCallback = callback;
    }

}
