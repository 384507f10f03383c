/*
 * Picks a body weight from an integer wheel (30–300) and a single-digit decimal wheel (0–9), with
 * fixed "." and "kg" wheels between and after them. It reports "whole.decimal" strings to a
 * ValueCallback. setupWheels builds every adapter, starts the integer wheel at selectedWeight and
 * installs both selection listeners. selectedWeight and selectedDecimal are shared by the
 * listeners and setters; the setters move wheels but never call the callback.
 */
package com.soltano.commonlib.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.ViewWeightPickerLayoutBinding;

import java.util.Collections;

import callback.ValueCallback;

import adapter.ListWheelAdapter;
import adapter.NumberWheelAdapter;

import listener.OnWheelItemSelectedListener;

public class WeightPickerView extends LinearLayoutCompat {
    public final int minWeight = 30;
    public final int maxWeight = 300;
    public final int minDecimal = 0;
    public final int maxDecimal = 9;
    /**
     * setupWheels positions the integer wheel at this value but sets no position for the decimal
     * wheel.
     */
    public int selectedWeight = 50;
    public int selectedDecimal = 0;
    public ViewWeightPickerLayoutBinding binding;
    public NumberWheelAdapter weightAdapter;
    public NumberWheelAdapter decimalAdapter;
    public ValueCallback selectWeightCallback;

    public WeightPickerView(@NonNull Context context) {
        this(context, null);
    }

    public WeightPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewWeightPickerLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_weight_picker_layout, this));
        setupWheels();
    }

    public final void setupWheels() {
        weightAdapter = new NumberWheelAdapter(minWeight, maxWeight);
        decimalAdapter = new NumberWheelAdapter(minDecimal, maxDecimal);
        binding.integer.setAdapter(weightAdapter);
        binding.integer.setCurrentItem(weightAdapter.indexOf(selectedWeight));
        binding.dot.setAdapter(new ListWheelAdapter<>(Collections.singletonList(".")));
        binding.decimal.setAdapter(decimalAdapter);
        binding.unit.setAdapter(new ListWheelAdapter<>(Collections.singletonList("kg")));
        binding.integer.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Fields update only while a callback is set. The report joins the stored numbers
                // with a dot, so 65 and 3 give "65.3". Because the decimal is 0–9, there is always
                // exactly one digit after the dot.
                if (selectWeightCallback != null) {
                    selectedWeight = (Integer) weightAdapter.getItem(index);
                    String weight = selectedWeight + "." + selectedDecimal;
                    selectWeightCallback.onValue(weight);
                }
            }
        });
        binding.decimal.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (selectWeightCallback != null) {
                    // Uses the last stored whole weight, so moving only the decimal to 5 while
                    // selectedWeight is still 50 reports "50.5".
                    selectedDecimal = (Integer) decimalAdapter.getItem(index);
                    String weight = selectedWeight + "." + selectedDecimal;
                    selectWeightCallback.onValue(weight);
                }
            }
        });
    }

    /**
     * Out-of-range values are ignored, and the picker is returned for chaining.
     */
    public WeightPickerView setDecimal(int decimal) {
        if (decimal >= minDecimal && decimal <= maxDecimal) {
            this.selectedDecimal = decimal;
            binding.decimal.setCurrentItem(decimalAdapter.indexOf(decimal));
        }
        return this;
    }

    public WeightPickerView setWeight(int weight) {
        if (weight >= minWeight && weight <= maxWeight) {
            this.selectedWeight = weight;
            binding.integer.setCurrentItem(weightAdapter.indexOf(weight));
        }
        return this;
    }

    /**
     * Unlike the other setters, this one returns nothing. Each part is checked separately, so a
     * valid part is still applied when the other is out of range.
     */
    public void setWeightAndDecimal(int weight, int decimal) {
        if (weight >= minWeight && weight <= maxWeight) {
            this.selectedWeight = weight;
            binding.integer.setCurrentItem(weightAdapter.indexOf(weight));
        }
        if (decimal >= minDecimal && decimal <= maxDecimal) {
            this.selectedDecimal = decimal;
            binding.decimal.setCurrentItem(decimalAdapter.indexOf(decimal));
        }
    }

    public void setSelectWeightCallback(ValueCallback selectWeight) {
        this.selectWeightCallback = selectWeight;
    }
}
