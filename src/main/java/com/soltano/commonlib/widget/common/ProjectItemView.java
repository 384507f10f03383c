/*
 * Lays out an item row with a left image, a title and a description made of a value part and a
 * unit part, all styled from XML attributes. The constructor sets bold defaults, applyAttributes
 * reads the styled attributes, and initViews inflates the layout and passes sizes, colors, weights
 * and texts to the title and desc child views. Only the title's value part is used, while desc
 * uses both its value and unit parts. The two setters store a value and show it only when it is
 * non-empty.
 */
package com.soltano.commonlib.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.ViewProjectItemLayoutBinding;

public class ProjectItemView extends LinearLayoutCompat {

    /**
     * Drawable resource id for the left image, kept when the attribute is absent.
     */
    public int leftDrawable = R.drawable.ic_anim_completed;
    @ColorInt
    public int titleTextColor;
    @ColorInt
    public int subTextColor;
    @ColorInt
    public int subUnitTextColor;
    public float subTextSize;
    public float titleTextSize;
    public float subUnitTextSize;
    public String titleValue;
    public String subValue;
    public String subUnitValue;
    public boolean titleBold;
    public boolean subBold;
    public boolean subUnitBold;
    public ViewProjectItemLayoutBinding binding;


    public ProjectItemView(@NonNull Context context) {
        this(context, null);
    }

    public ProjectItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProjectItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleTextColor = getResources().getColor(R.color.color_858585);
        subTextColor = getResources().getColor(R.color.color_858585);
        subUnitTextColor = getResources().getColor(R.color.color_858585);
        // The title is bold unless the XML sets title_textBold to false; both sub parts start at
        // normal weight.
        titleBold = true;
        subBold = false;
        subUnitBold = false;
        applyAttributes(context, attrs);
        initViews(context);
    }

    //获取自定义属性
    public final void applyAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ProjectItemView, 0, 0);
        leftDrawable = typedArray.getResourceId(R.styleable.ProjectItemView_project_left_drawable, leftDrawable);
        // Sizes are pixels; e.g. at scaledDensity 3.0 the 13sp fallback becomes (int)(39 + 0.5) =
        // 39 px and the 15sp fallback 45 px.
        subTextSize = typedArray.getDimension(R.styleable.ProjectItemView_project_sub_textSize, spToPx(13));
        titleTextSize = typedArray.getDimension(R.styleable.ProjectItemView_project_title_textSize, spToPx(15));
        subUnitTextSize = typedArray.getDimension(R.styleable.ProjectItemView_project_sub_unit_textSize, spToPx(13));
        // The fallbacks here are black for the title and color_979797 for both sub parts, and they
        // replace the colors assigned in the constructor.
        titleTextColor = typedArray.getColor(R.styleable.ProjectItemView_project_title_textColor, getResources().getColor(R.color.black));
        subTextColor = typedArray.getColor(R.styleable.ProjectItemView_project_sub_textColor, getResources().getColor(R.color.color_979797));
        subUnitTextColor = typedArray.getColor(R.styleable.ProjectItemView_project_sub_unit_textColor, getResources().getColor(R.color.color_979797));
        titleBold = typedArray.getBoolean(R.styleable.ProjectItemView_title_textBold, titleBold);
        subBold = typedArray.getBoolean(R.styleable.ProjectItemView_sub_textBold, subBold);
        subUnitBold = typedArray.getBoolean(R.styleable.ProjectItemView_sub_unit_textBold, subUnitBold);
        // Texts are null when absent, and initViews then leaves the layout's text in place.
        titleValue = typedArray.getString(R.styleable.ProjectItemView_project_title_textValue);
        subValue = typedArray.getString(R.styleable.ProjectItemView_project_sub_textValue);
        subUnitValue = typedArray.getString(R.styleable.ProjectItemView_project_sub_unit_textValue);
        typedArray.recycle();
    }

    public final void initViews(Context context) {
        // Inflated with this as parent so the row's children attach directly to this layout before
        // bind looks them up.
        binding = ViewProjectItemLayoutBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.view_project_item_layout, this));
        binding.leftLogo.setImageResource(leftDrawable);
        binding.title.setNumColor(titleTextColor);
        binding.title.setNumTextSize(titleTextSize);
        binding.title.setNumBold(titleBold);
        binding.desc.setNumColor(subTextColor);
        binding.desc.setNumTextSize(subTextSize);
        binding.desc.setNumBold(subBold);
        binding.desc.setUnitColor(subUnitTextColor);
        binding.desc.setUnitTextSize(subUnitTextSize);
        binding.desc.setUnitBold(subUnitBold);
        // Each text is pushed only when non-empty, so null or an empty string keeps whatever the
        // child view already shows.
        if (!TextUtils.isEmpty(titleValue)) {
            binding.title.setNumValue(titleValue);
        }
        if (!TextUtils.isEmpty(subValue)) {
            binding.desc.setNumValue(subValue);
        }
        if (!TextUtils.isEmpty(subUnitValue)) {
            binding.desc.setUnitValue(subUnitValue);
        }
    }

    public int spToPx(float sp) {
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * A null or empty value is stored but leaves the displayed unit unchanged; binding must exist,
     * so call this only after construction.
     */
    public void setSubUnitValue(String subUnitValue) {
        this.subUnitValue = subUnitValue;
        if (!TextUtils.isEmpty(this.subUnitValue))
            binding.desc.setUnitValue(this.subUnitValue);
    }

    /**
     * Same rule as setSubUnitValue, for the title's value part.
     */
    public void setTitleValue(String titleValue) {
        this.titleValue = titleValue;
        if (!TextUtils.isEmpty(this.titleValue)) {
            binding.title.setNumValue(this.titleValue);
        }
    }
}
