/*
 * Shows one wheel of whole ages from minAge to maxAge and reports the chosen age to a
 * ValueCallback as a decimal string. The constructor inflates the layout, attaches a
 * NumberWheelAdapter, then hooks the selection listener. The listener and setAge share
 * selectedAge, and setAge moves the wheel without calling the callback.
 */
package com.soltano.commonlib.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.ViewAgePickLayoutBinding;

import callback.ValueCallback;

import adapter.NumberWheelAdapter;

import listener.OnWheelItemSelectedListener;

/**
 * 年龄选择器：16-- 56
 */
public class AgePickerView extends LinearLayoutCompat {
    public final int minAge = 16;
    public final int maxAge = 56;
    /**
     * Starting value only: the constructor never moves the wheel to it.
     */
    public int selectedAge = 24;
    public ViewAgePickLayoutBinding binding;
    public NumberWheelAdapter ageAdapter;
    public ValueCallback selectWeightCallback;

    public AgePickerView(@NonNull Context context) {
        this(context, null);
    }

    public AgePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewAgePickLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_age_pick_layout, this));
        setupAdapter();
        bindSelectionListener();
    }

    public final void bindSelectionListener() {
        binding.wheelAge.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // selectedAge is updated only while a callback is set, so wheel moves made before
                // setSelectWeightCallback leave it unchanged.
                if (selectWeightCallback != null) {
                    selectedAge = (Integer) ageAdapter.getItem(index);
                    selectWeightCallback.onValue(String.valueOf(selectedAge));
                }
            }
        });
    }

    public final void setupAdapter() {
        ageAdapter = new NumberWheelAdapter(minAge, maxAge);
        binding.wheelAge.setAdapter(ageAdapter);
    }

    public AgePickerView setAge(int age) {
        if (age >= minAge && age <= maxAge) {
            this.selectedAge = age;
            // The wheel index is age minus minAge, so age 30 gives index 14. Ages out of range are
            // ignored without error, and the picker is still returned for chaining.
            binding.wheelAge.setCurrentItem(age - minAge);
        }
        return this;
    }

    public void setSelectWeightCallback(ValueCallback selectWeightCallback) {
        this.selectWeightCallback = selectWeightCallback;
    }
}
