/*
 * Builds one styled TextView per label string and arranges them as a wrapping flow. onMeasure and
 * onLayout walk the children in the same order with the same wordMargin and lineMargin, so a label
 * starts a new line when it would pass the available width. Style values are read once from
 * attributes in the constructor and applied only when setLabels creates views. setLabels always
 * clears the old children first, so null or an empty list leaves the view empty.
 */
package com.soltano.commonlib.widget.label;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.commonlib.R;

import java.util.List;

/**
 * Short text labels laid out in a row that wraps onto further lines.
 */
public class LabelsView extends ViewGroup {

    private final int textColor;
    private final float textSize;
    /**
     * A drawable resource id; 0 means none, and setLabels then builds a rounded GradientDrawable
     * in backgroundColor.
     */
    private final int labelBackground;
    private final int backgroundColor;
    /**
     * Inner padding of each label in pixels; paddingH also serves as the corner radius of the
     * default background.
     */
    private final int paddingH;
    private final int paddingV;
    /**
     * Gap in pixels between labels on one line; lineMargin is the gap between lines.
     */
    private final int wordMargin;
    private final int lineMargin;

    public LabelsView(@NonNull Context context) {
        this(context, null);
    }

    public LabelsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Density turns the dp defaults below into pixels, e.g. 6 dp at density 2.0 gives 12 px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        textColor = a.getColor(R.styleable.LabelsView_label_textColor, Color.DKGRAY);
        // The 11 sp default is converted to pixels here, which is why setLabels applies the size
        // with COMPLEX_UNIT_PX.
        textSize = a.getDimension(R.styleable.LabelsView_label_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        labelBackground = a.getResourceId(R.styleable.LabelsView_label_background, 0);
        backgroundColor = a.getColor(R.styleable.LabelsView_label_backgroundColor, Color.rgb(0xF2, 0xF2, 0xF2));
        paddingH = a.getDimensionPixelSize(R.styleable.LabelsView_label_paddingHorizontal, (int) (6 * density));
        paddingV = a.getDimensionPixelSize(R.styleable.LabelsView_label_paddingVertical, (int) (2 * density));
        wordMargin = a.getDimensionPixelSize(R.styleable.LabelsView_label_wordMargin, (int) (6 * density));
        lineMargin = a.getDimensionPixelSize(R.styleable.LabelsView_label_lineMargin, (int) (6 * density));
        a.recycle();
    }

    /**
     * Replaces the labels shown with these.
     */
    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (String label : labels) {
            TextView view = new TextView(getContext());
            view.setText(label);
            view.setTextColor(textColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // A single line keeps each label as one unbroken run, so the flow wraps whole labels
            // rather than text inside them.
            view.setSingleLine(true);
            view.setPadding(paddingH, paddingV, paddingH, paddingV);
            if (labelBackground != 0) {
                view.setBackgroundResource(labelBackground);
            } else {
                GradientDrawable background = new GradientDrawable();
                background.setColor(backgroundColor);
                // The corner radius reuses the horizontal padding.
                background.setCornerRadius(paddingH);
                view.setBackground(background);
            }
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width no line ever wraps; otherwise the limit is the width inside
        // the padding.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // lineWidth > 0 keeps the first label of a line on it even when it alone is wider than
            // maxWidth. Example: maxWidth 100, wordMargin 6, two labels of 50: 50 + 6 + 50 = 106 >
            // 100, so the second starts a new line.
            if (lineWidth > 0 && lineWidth + wordMargin + childWidth > maxWidth) {
                width = Math.max(width, lineWidth);
                // The finished line's height plus lineMargin is added; the last line is added
                // after the loop.
                height += lineHeight + lineMargin;
                lineWidth = childWidth;
                lineHeight = child.getMeasuredHeight();
            } else {
                lineWidth += (lineWidth > 0 ? wordMargin : 0) + childWidth;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
        }
        // The loop closes lines only on a wrap, so the last line's width and height are folded in
        // here.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize fits the wanted size to the parent's spec, e.g. it is capped under AT_MOST.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit from the final bounds rather than from the measure spec.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            // x holds the left padding, the labels placed and a trailing wordMargin, so this is
            // the same test as in onMeasure when the final width equals the measured one. x >
            // getPaddingLeft() keeps the first label of each line.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            // wordMargin is added after each label, ready for the next one on the same line.
            x += childWidth + wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
