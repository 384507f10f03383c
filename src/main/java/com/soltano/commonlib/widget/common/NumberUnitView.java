/*
 * Shows a number beside a unit label in two text views. They are styled from XML attributes during
 * construction and can be restyled later through chainable setters. The three-argument constructor
 * reads the NumberUnitView styleable into fields in initAttributes, then inflates the layout and
 * applies those fields in initViews, so the fields must be filled first. Each setter writes its
 * field and the matching text view together and returns this. By default the number is bold and
 * black at 25sp, and the unit is normal weight at 15sp.
 */
package com.soltano.commonlib.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.ViewWeightHeightLayoutBinding;

public class NumberUnitView extends ConstraintLayout {

    public ViewWeightHeightLayoutBinding binding;

    @Dimension
    public float numTextSize;
    @Dimension
    public float unitTextSize;
    /**
     * Initialized after the super constructor and before initAttributes, so these are the
     * fallbacks for missing color attributes.
     */
    @ColorInt
    public int numTextColor = getResources().getColor(R.color.black);
    @ColorInt
    public int unitTextColor = getResources().getColor(R.color.color_858585);
    /**
     * The num_textBold and unit_textBold attributes override these starting weights.
     */
    public boolean numBold = true;
    public boolean unitBold = false;

    /**
     * Null when the attribute is missing, in which case initViews sets no text.
     */
    public String numValue;
    public String unitValue;

    public NumberUnitView(@NonNull Context context) {
        this(context, null);
    }

    public NumberUnitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberUnitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initViews(context);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NumberUnitView, 0, 0);
        // Both sizes are held in pixels: getDimension converts XML dimensions and spToPx converts
        // the sp defaults, matching the COMPLEX_UNIT_PX used when applying them.
        this.numTextSize = typedArray.getDimension(R.styleable.NumberUnitView_num_textSize, spToPx(25f));
        this.numTextColor = typedArray.getColor(R.styleable.NumberUnitView_num_textColor, this.numTextColor);
        this.unitTextSize = typedArray.getDimension(R.styleable.NumberUnitView_unit_textSize, spToPx(15f));
        this.unitTextColor = typedArray.getColor(R.styleable.NumberUnitView_unit_textColor, this.unitTextColor);
        this.numValue = typedArray.getString(R.styleable.NumberUnitView_num_textValue);
        this.unitValue = typedArray.getString(R.styleable.NumberUnitView_unit_textValue);
        this.numBold = typedArray.getBoolean(R.styleable.NumberUnitView_num_textBold, this.numBold);
        this.unitBold = typedArray.getBoolean(R.styleable.NumberUnitView_unit_textBold, this.unitBold);

        // The TypedArray goes back to the pool here and must not be used afterwards.
        typedArray.recycle();
    }

    public final void initViews(Context context) {
        this.binding = ViewWeightHeightLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_weight_height_layout, this));
        this.binding.num.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.numTextSize);
        this.binding.num.setTextColor(this.numTextColor);
        this.binding.num.setTypeface(Typeface.defaultFromStyle(this.numBold ? Typeface.BOLD : Typeface.NORMAL));
        this.binding.unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.unitTextSize);
        this.binding.unit.setTextColor(this.unitTextColor);
        this.binding.unit.setTypeface(Typeface.defaultFromStyle(this.unitBold ? Typeface.BOLD : Typeface.NORMAL));

        // Empty values are skipped, leaving the text view's current text.
        if (!TextUtils.isEmpty(this.numValue)) {
            this.binding.num.setText(this.numValue);
        }

        if (!TextUtils.isEmpty(this.unitValue)) {
            this.binding.unit.setText(this.unitValue);
        }
    }

    public NumberUnitView setNumBold(boolean yes) {
        this.numBold = yes;
        this.binding.num.setTypeface(Typeface.defaultFromStyle(this.numBold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public NumberUnitView setNumColor(@ColorInt int color) {
        this.numTextColor = color;
        this.binding.num.setTextColor(this.numTextColor);
        return this;
    }

    /**
     * Expects pixels; an sp value is drawn at a different size unless converted with spToPx first.
     */
    public NumberUnitView setNumTextSize(@Dimension float textSize) {
        this.numTextSize = textSize;
        this.binding.num.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.numTextSize);
        return this;
    }

    /**
     * Sets the text even when it is empty, unlike initViews.
     */
    public NumberUnitView setNumValue(@NonNull String num) {
        this.numValue = num;
        this.binding.num.setText(this.numValue);
        return this;
    }

    public NumberUnitView setUnitBold(boolean yes) {
        this.unitBold = yes;
        this.binding.unit.setTypeface(Typeface.defaultFromStyle(this.unitBold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public NumberUnitView setUnitColor(@ColorInt int color) {
        this.unitTextColor = color;
        this.binding.unit.setTextColor(this.unitTextColor);
        return this;
    }

    public NumberUnitView setUnitTextSize(@Dimension float textSize) {
        this.unitTextSize = textSize;
        this.binding.unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.unitTextSize);
        return this;
    }

    public NumberUnitView setUnitValue(@NonNull String unit) {
        this.unitValue = unit;
        this.binding.unit.setText(this.unitValue);
        return this;
    }

    /**
     * Rounds to the nearest pixel using scaledDensity, which follows the user's font scale: 25sp
     * at 2.75 gives 68.75 + 0.5 = 69.25, truncated to 69.
     */
    public int spToPx(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Delegates unchanged, leaving measuring and resizing to ConstraintLayout.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

}
