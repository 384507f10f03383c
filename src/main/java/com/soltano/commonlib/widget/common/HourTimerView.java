/*
 * An hour stepper, with a text showing an hour and a unit label, and two image buttons that raise
 * or lower it by quantity within minHour and maxHour. The constructor sets default drawables and
 * lets initAttributes override them and the styling from XML. initViews then inflates, styles and
 * wires both buttons to this view. timeValue holds the current hour as a string. onClick parses
 * it, clamps the step and passes the result to setTimeValue, which updates the text and reports it
 * to the TimeChangeListener. Clicks do nothing until timeValue has been set, from XML or
 * setTimeValue.
 */
package com.soltano.commonlib.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.ViewHourTimerLayoutBinding;

public class HourTimerView extends LinearLayoutCompat implements View.OnClickListener {
    public ViewHourTimerLayoutBinding binding;

    @Dimension
    public float timeTextSize;
    @Dimension
    public float unitTextSize;
    /**
     * Assigned after the super constructor and before initAttributes, so these are the colors used
     * when the XML gives none.
     */
    @ColorInt
    public int timeTextColor = getResources().getColor(R.color.color_3D3D3D);
    @ColorInt
    public int unitTextColor = getResources().getColor(R.color.color_3D3D3D);

    /**
     * All three are filled in the constructor before initAttributes reads them as fallbacks.
     */
    @DrawableRes
    public int backDrawable;
    @DrawableRes
    public int leftDrawable;
    @DrawableRes
    public int rightDrawable;


    public String timeValue;
    public String unitValue;

    // 时间加、减幅度
    public int quantity = 1;

    public int maxHour;

    // 全局展示btn 小时的最小值
    public int minHour;

    /**
     * Holds the result of the last button click; setTimeValue does not update it.
     */
    public int selectedHour;

    /**
     * May stay null; setTimeValue checks it before calling.
     */
    public TimeChangeListener timeCallback;

    public void setTimeCallback(TimeChangeListener timeCallback) {
        this.timeCallback = timeCallback;
    }

    public interface TimeChangeListener {
        /**
         * Receives the new hour as a string after the text is updated, also when a click at a
         * bound leaves the value unchanged.
         */
        void onTimeChanged(String value);
    }

    public HourTimerView(@NonNull Context context) {
        this(context, null);
    }

    public HourTimerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourTimerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These defaults must be set before initAttributes, which passes them to getResourceId as
        // fallbacks.
        this.backDrawable = R.drawable.hour_timer_back;
        this.leftDrawable = R.drawable.ic_time_add;
        this.rightDrawable = R.drawable.ic_time_reduce;
        initAttributes(context, attrs);
        initViews(context);

    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HourTimerView, 0, 0);
        this.timeTextSize = typedArray.getDimension(R.styleable.HourTimerView_time_textSize, spToPx(18f));
        this.timeTextColor = typedArray.getColor(R.styleable.HourTimerView_time_textColor, this.timeTextColor);
        this.timeValue = typedArray.getString(R.styleable.HourTimerView_time_textValue);

        this.unitTextSize = typedArray.getDimension(R.styleable.HourTimerView_time_unitSize, spToPx(18f));
        // Without a unit color attribute, the unit takes the time text color resolved on the line
        // above, not its own field default.
        this.unitTextColor = typedArray.getColor(R.styleable.HourTimerView_time_unitColor, this.timeTextColor);
        this.unitValue = typedArray.getString(R.styleable.HourTimerView_time_unitValue);

        this.backDrawable = typedArray.getResourceId(R.styleable.HourTimerView_time_backDrawable, this.backDrawable);
        this.leftDrawable = typedArray.getResourceId(R.styleable.HourTimerView_time_leftDrawable, this.leftDrawable);
        this.rightDrawable = typedArray.getResourceId(R.styleable.HourTimerView_time_rightDrawable, this.rightDrawable);

        // The step for both buttons; with quantity 2 and maxHour 23, pressing add at 22 gives
        // min(24, 23) = 23.
        this.quantity = typedArray.getInt(R.styleable.HourTimerView_time_quantity, this.quantity);

        this.maxHour = typedArray.getInt(R.styleable.HourTimerView_time_maxHour, 23);
        this.minHour = typedArray.getInt(R.styleable.HourTimerView_time_minHour, 1);

        typedArray.recycle();
    }

    public final void initViews(Context context) {
        this.binding = ViewHourTimerLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_hour_timer_layout, this));
        this.binding.addButton.setImageResource(this.leftDrawable);
        this.binding.reduceButton.setImageResource(this.rightDrawable);
        this.binding.container.setBackgroundResource(this.backDrawable);
        this.binding.timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.timeTextSize);
        this.binding.timeText.setTextColor(this.timeTextColor);
        this.binding.unitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.unitTextSize);
        this.binding.unitText.setTextColor(this.unitTextColor);
        // Skipped when empty, so the text view keeps its current text and clicks do nothing until
        // a value is set.
        if (!TextUtils.isEmpty(this.timeValue)) {
            this.binding.timeText.setText(this.timeValue);
        }
        if (!TextUtils.isEmpty(this.unitValue)) {
            this.binding.unitText.setText(this.unitValue);
        }
        // Both buttons share this listener; onClick tells them apart by comparing the clicked view
        // with the bound buttons.
        this.binding.addButton.setOnClickListener(this);
        this.binding.reduceButton.setOnClickListener(this);
    }

    public int spToPx(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    @Override
    public void onClick(View v) {
        if (v == this.binding.addButton) {
            // A null or empty timeValue means no hour yet, so the click is ignored.
            if (TextUtils.isEmpty(timeValue)) {
                return;
            }
            // timeValue must be an integer string, or Integer.parseInt throws
            // NumberFormatException. A value at or above maxHour stays as it is; below that it
            // gains quantity, but not past maxHour. With quantity 1 and maxHour 23, 22 becomes 23 and 23 stays 23.
            selectedHour = Integer.parseInt(this.timeValue) >= maxHour ? Integer.parseInt(this.timeValue) : Math.min(Integer.parseInt(this.timeValue) + quantity, maxHour);
            // Going through setTimeValue keeps timeValue, the shown text and the listener in step.
            this.setTimeValue(String.valueOf(selectedHour));
        } else if (v == this.binding.reduceButton) {
            if (TextUtils.isEmpty(timeValue)) {
                return;
            }
            // At or below minHour the value stays as it is; otherwise it drops by quantity, but not
            // below minHour. With quantity 1 and minHour 1, 2 becomes 1 and 1 stays 1.
            selectedHour = Integer.parseInt(this.timeValue) <= minHour ? Integer.parseInt(this.timeValue) : Math.max(Integer.parseInt(this.timeValue) - quantity, minHour);
            this.setTimeValue(String.valueOf(selectedHour));
        }
    }

    /**
     * Takes effect on the next click only; the shown value is not re-clamped.
     */
    public void setMaxHour(int maxHour) {
        this.maxHour = maxHour;
    }

    public void setMinHour(int minHour) {
        this.minHour = minHour;
    }

    /**
     * An empty or null hour is still stored, so later clicks are ignored, but the text and
     * listener are left untouched. A non-integer string is not rejected here and only fails at the
     * next button click.
     */
    public void setTimeValue(String hour) {
        this.timeValue = hour;
        if (!TextUtils.isEmpty(this.timeValue)) {
            this.binding.timeText.setText(this.timeValue);
            if (this.timeCallback != null) {
                this.timeCallback.onTimeChanged(this.timeValue);
            }
        }
    }

}
