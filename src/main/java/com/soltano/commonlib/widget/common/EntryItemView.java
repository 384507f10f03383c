/*
 * Shows a title and a description in two text views inflated from a layout. They are styled from
 * XML attributes at construction and can be restyled later through chainable setters. The
 * constructors all chain to the three-argument form. It fills the fields from the EntryItemView
 * styleable in initAttributes, then inflates the layout and applies those fields in initViews,
 * which reads them. Each setter updates its field and the matching text view together and returns
 * this. The setters rely on binding, which initViews assigns during construction.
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
import com.soltano.commonlib.databinding.ViewEntryItemLayoutBinding;

public class EntryItemView extends ConstraintLayout {

    public ViewEntryItemLayoutBinding binding;

    @Dimension
    public float titleTextSize;
    @Dimension
    public float descTextSize;
    /**
     * Field initializers run after the super constructor returns and before initAttributes, so
     * these colors are the fallbacks when the XML sets no color.
     */
    @ColorInt
    public int titleColor = getResources().getColor(R.color.color_3D3D3D);
    @ColorInt
    public int descColor = getResources().getColor(R.color.color_3D3D3D);
    public boolean titleBold = false;
    public boolean descBold = false;

    /**
     * Stays null when the attribute is absent, and initViews then sets no text.
     */
    public String titleText;
    public String descText;

    public EntryItemView(@NonNull Context context) {
        this(context, null);
    }

    public EntryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initViews(context);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // With zero default style attribute and resource, values come only from the XML attributes
        // and the theme.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EntryItemView, 0, 0);
        // Sizes are kept in pixels: getDimension converts the XML unit and the 14sp default goes
        // through spToPx, which is why text size is later applied with COMPLEX_UNIT_PX.
        this.titleTextSize = typedArray.getDimension(R.styleable.EntryItemView_title_textSize, spToPx(14f));
        this.titleColor = typedArray.getColor(R.styleable.EntryItemView_title_textColor, this.titleColor);
        this.descTextSize = typedArray.getDimension(R.styleable.EntryItemView_desc_textSize, spToPx(14f));
        this.descColor = typedArray.getColor(R.styleable.EntryItemView_desc_textColor, this.descColor);
        this.titleText = typedArray.getString(R.styleable.EntryItemView_title_textValue);
        this.descText = typedArray.getString(R.styleable.EntryItemView_desc_textValue);
        this.titleBold = typedArray.getBoolean(R.styleable.EntryItemView_title_bold, this.titleBold);
        this.descBold = typedArray.getBoolean(R.styleable.EntryItemView_desc_textBold, this.descBold);

        // Returns the TypedArray to the system pool; it must not be read after this.
        typedArray.recycle();
    }

    public final void initViews(Context context) {
        this.binding = ViewEntryItemLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_entry_item_layout, this));
        this.binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleTextSize);
        this.binding.textTitle.setTextColor(this.titleColor);
        // Typeface.defaultFromStyle picks the default family in bold or normal style, replacing
        // any typeface the text view had.
        this.binding.textTitle.setTypeface(Typeface.defaultFromStyle(this.titleBold ? Typeface.BOLD : Typeface.NORMAL));
        this.binding.textDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.descTextSize);
        this.binding.textDesc.setTextColor(this.descColor);
        this.binding.textDesc.setTypeface(Typeface.defaultFromStyle(this.descBold ? Typeface.BOLD : Typeface.NORMAL));

        // Empty or null text is skipped, so a missing attribute leaves the text view's current
        // text untouched.
        if (!TextUtils.isEmpty(this.titleText)) {
            this.binding.textTitle.setText(this.titleText);
        }

        if (!TextUtils.isEmpty(this.descText)) {
            this.binding.textDesc.setText(this.descText);
        }
    }

    public EntryItemView setTitleBold(boolean yes) {
        this.titleBold = yes;
        this.binding.textTitle.setTypeface(Typeface.defaultFromStyle(this.titleBold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public EntryItemView setTitleColor(@ColorInt int color) {
        this.titleColor = color;
        this.binding.textTitle.setTextColor(this.titleColor);
        return this;
    }

    /**
     * Takes pixels, not sp; convert an sp value with spToPx first.
     */
    public EntryItemView setTitleTextSize(@Dimension float textSize) {
        this.titleTextSize = textSize;
        this.binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleTextSize);
        return this;
    }

    /**
     * Unlike initViews, this sets the text even when it is empty, clearing the title.
     */
    public EntryItemView setTitle(@NonNull String title) {
        this.titleText = title;
        this.binding.textTitle.setText(this.titleText);
        return this;
    }

    public EntryItemView setDescBold(boolean yes) {
        this.descBold = yes;
        this.binding.textDesc.setTypeface(Typeface.defaultFromStyle(this.descBold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public EntryItemView setDescColor(@ColorInt int color) {
        this.descColor = color;
        this.binding.textDesc.setTextColor(this.descColor);
        return this;
    }

    public EntryItemView setDescTextSize(@Dimension float textSize) {
        this.descTextSize = textSize;
        this.binding.textDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.descTextSize);
        return this;
    }

    public EntryItemView setDesc(@NonNull String desc) {
        this.descText = desc;
        this.binding.textDesc.setText(this.descText);
        return this;
    }

    /**
     * Multiplies by scaledDensity, which includes the user's font scale, then adds 0.5 before
     * truncating to round to the nearest pixel: 14sp at 2.75 gives 38.5 + 0.5 = 39.
     */
    public int spToPx(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Delegates unchanged, so measuring and resizing follow ConstraintLayout.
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
