/*
 * Inflates a text and a state button into a vertical layout and keeps the text clipped to
 * maxCollapsedLines while collapsed. setText marks the view for a fresh line count. The next
 * onMeasure measures the text unclipped; only when it needs more lines than the limit does it clip
 * it again (if collapsed), show the button and measure a second time. Button clicks flip the
 * collapsed flag and the line limit without a new count, and showState keeps the button's label in
 * step with that flag.
 */
package com.soltano.commonlib.widget.expand;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.ExpandableLayoutBinding;

/**
 * A text shown collapsed to a few lines, with a button under it that expands or collapses it. The
 * button shows only when the text needs more lines than the collapsed ones.
 */
public class ExpandableTextView extends LinearLayout {

    private final ExpandableLayoutBinding binding;
    private final int maxCollapsedLines;
    private boolean collapsed = true;
    /**
     * Set by setText and cleared by the first visible onMeasure that acts on it, so the line count
     * is taken once per new text and not on every measure pass.
     */
    private boolean relayout;

    public ExpandableTextView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ExpandableLayoutBinding.inflate(LayoutInflater.from(context), this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // Defaults to 3 lines when the attribute is absent.
        maxCollapsedLines = a.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 3);
        if (a.hasValue(R.styleable.ExpandableTextView_stateTextColor)) {
            binding.expandCollapse.setTextColor(a.getColor(R.styleable.ExpandableTextView_stateTextColor, 0));
        }
        a.recycle();
        binding.expandCollapse.setOnClickListener(this::onStateClick);
        // Starts with the expand label, matching collapsed = true.
        showState();
    }

    private void onStateClick(View v) {
        collapsed = !collapsed;
        // Integer.MAX_VALUE lifts the limit so the whole text shows; no new line count is taken,
        // so the button stays as it is.
        binding.expandableText.setMaxLines(collapsed ? maxCollapsedLines : Integer.MAX_VALUE);
        showState();
    }

    private void showState() {
        binding.expandCollapse.setText(collapsed ? R.string.expandable_expand : R.string.expandable_collapse);
    }

    public void setText(CharSequence text) {
        // A new text always starts collapsed, and relayout makes the next onMeasure decide again
        // whether the button is needed.
        relayout = true;
        collapsed = true;
        showState();
        binding.expandableText.setText(text);
        requestLayout();
    }

    public void setStateTextColor(int color) {
        binding.expandCollapse.setTextColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without new text, or while GONE, the plain measure keeps the current limit and button;
        // relayout stays set until the view is measured while not GONE.
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        // Hiding the button and lifting the limit first makes getLineCount below report the full
        // text's lines at this width.
        binding.expandCollapse.setVisibility(GONE);
        binding.expandableText.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // E.g. with the default 3, a text of 3 lines or fewer keeps the button hidden, and the
        // full measure just taken stands.
        if (binding.expandableText.getLineCount() <= maxCollapsedLines) {
            return;
        }
        // Clips back only while collapsed; an expanded view keeps its full height.
        if (collapsed) {
            binding.expandableText.setMaxLines(maxCollapsedLines);
        }
        binding.expandCollapse.setVisibility(VISIBLE);
        // Measures again because the line limit and the button's visibility changed after the
        // first pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
