/*
 * Builds a settings row with a title text and a description text whose size, color, weight, text
 * and icons come from XML attributes and can be changed later in code. The constructor first runs
 * applyAttributes, which copies the styled attributes into the public fields, then bindViews,
 * which inflates the row layout into this view and pushes those fields onto the two text views.
 * Each setter updates one field and its text view and returns this for chaining; setters
 * dereference binding, so they work only after construction.
 */
package com.soltano.commonlib.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import com.soltano.commonlib.databinding.ViewPersonSettingLayoutBinding;

/**
 * 个人中心需要用到的自定义view
 */
public class PersonSettingView extends ConstraintLayout {


    /**
     * Field initializers run after the superclass constructor and before applyAttributes, so these
     * two colors are the fallbacks when the XML gives no color attribute.
     */
    @ColorInt
    public int titleTextColor = getResources().getColor(R.color.black);
    @ColorInt
    public int descTextColor = getResources().getColor(R.color.color_C1C1C1);
    @Dimension
    public float titleTextSize;
    @Dimension
    public float descTextSize;
    public String titleText;
    public String descText;
    public Drawable titleDrawable;
    public Drawable descDrawable;
    public boolean titleBold = false;
    public boolean descBold = false;
    public ViewPersonSettingLayoutBinding binding;

    public PersonSettingView(@NonNull Context context) {
        this(context, null);
    }

    public PersonSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonSettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性
        applyAttributes(context, attrs);
        bindViews(context);
    }

    //获取自定义属性
    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.PersonSettingView, 0, 0);
        // Sizes are read as pixels; the 14sp fallback goes through spToPx, e.g. with scaledDensity
        // 3.0 it gives (int)(14 * 3.0 + 0.5) = 42 px.
        titleTextSize = typedArray.getDimension(R.styleable.PersonSettingView_set_title_textSize, spToPx(14));
        titleTextColor = typedArray.getColor(R.styleable.PersonSettingView_set_title_textColor, titleTextColor);
        descTextSize = typedArray.getDimension(R.styleable.PersonSettingView_set_desc_textSize, spToPx(14));
        descTextColor = typedArray.getColor(R.styleable.PersonSettingView_set_desc_textColor, descTextColor);
        // getString gives null when the attribute is absent, which bindViews turns into empty
        // text.
        titleText = typedArray.getString(R.styleable.PersonSettingView_set_title_textValue);
        descText = typedArray.getString(R.styleable.PersonSettingView_set_desc_textValue);
        titleBold = typedArray.getBoolean(R.styleable.PersonSettingView_set_title_bold,titleBold);
        descBold = typedArray.getBoolean(R.styleable.PersonSettingView_set_desc_textBold,descBold);
        titleDrawable = typedArray.getDrawable(R.styleable.PersonSettingView_set_title_drawable);
        descDrawable = typedArray.getDrawable(R.styleable.PersonSettingView_set_desc_drawable);
        // No attribute may be read from the TypedArray after it is recycled.
        typedArray.recycle();
    }

    public final void bindViews(Context context) {
        // Inflating with this as parent attaches the layout's views directly to this
        // ConstraintLayout, and bind then looks up textTitle and textDesc among them.
        binding = ViewPersonSettingLayoutBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.view_person_setting_layout, this));
        // Applied as raw pixels because applyAttributes already converted the sizes.
        binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        binding.textTitle.setTextColor(titleTextColor);
        binding.textTitle.setTypeface(Typeface.defaultFromStyle(titleBold ? Typeface.BOLD : Typeface.NORMAL));
        binding.textDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descTextSize);
        binding.textDesc.setTextColor(descTextColor);
        binding.textDesc.setTypeface(Typeface.defaultFromStyle(descBold ? Typeface.BOLD : Typeface.NORMAL));
        // TextUtils.isEmpty counts null as empty, so an absent attribute clears the text rather
        // than keeping the layout's text.
        if (!TextUtils.isEmpty(titleText))
            binding.textTitle.setText(titleText);
        else
            binding.textTitle.setText("");
        if (!TextUtils.isEmpty(descText))
            binding.textDesc.setText(descText);
        else
            binding.textDesc.setText("");

        // A title icon is placed on the left only when one was given; otherwise the title keeps
        // the compound drawables the layout set.
        if (titleDrawable != null) {
            binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(titleDrawable, null, null, null);
        }
        // The description always gets a right-hand icon: the given drawable, or ic_setting_enter
        // when none was set.
        if (descDrawable != null) {
            binding.textDesc.setCompoundDrawablesWithIntrinsicBounds(null, null, descDrawable, null);
        } else {
            binding.textDesc.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.ic_setting_enter), null);
        }

    }

    public PersonSettingView setTitleBold(boolean titleBold) {
        this.titleBold = titleBold;
        binding.textTitle.setTypeface(Typeface.defaultFromStyle(titleBold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public PersonSettingView setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        binding.textTitle.setTextColor(titleTextColor);
        return this;
    }

    public PersonSettingView setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        return this;
    }

    /**
     * Unlike bindViews, the value goes straight to the view with no emptiness check.
     */
    public PersonSettingView setTitleText(@NonNull String titleText) {
        this.titleText = titleText;
        binding.textTitle.setText(titleText);
        return this;
    }

    public PersonSettingView setDescBold(boolean descBold) {
        this.descBold = descBold;
        binding.textDesc.setTypeface(Typeface.defaultFromStyle(descBold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    /**
     * Returns the title text as last set from XML or setTitleText.
     */
    public String getNumValue() {
        return titleText;
    }

    /**
     * Returns the description text as last set from XML or setDescText.
     */
    public String getUnitValue() {
        return descText;
    }

    public PersonSettingView setDescTextColor(int descTextColor) {
        this.descTextColor = descTextColor;
        binding.textDesc.setTextColor(descTextColor);
        return this;
    }

    public PersonSettingView setDescTextSize(float descTextSize) {
        this.descTextSize = descTextSize;
        binding.textDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descTextSize);
        return this;
    }

    public PersonSettingView setDescText(@NonNull String descText) {
        this.descText = descText;
        binding.textDesc.setText(descText);
        return this;
    }

    /**
     * Includes the font scale and rounds half up by adding 0.5 before truncating; e.g. 14sp at
     * scaledDensity 2.75 is 38.5 + 0.5 = 39 px.
     */
    public int spToPx(float sp) {
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

}
