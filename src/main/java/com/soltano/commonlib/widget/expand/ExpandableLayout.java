/*
 * Folds its children by scaling its own measured height by fraction, which a ValueAnimator moves
 * between 0 and 1 while calling requestLayout on every frame. expand and collapse set the target
 * state at once, so isExpanded reports the target even while the animation is still running.
 */
package com.soltano.commonlib.widget.expand;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.commonlib.R;

/**
 * A container that shows its content expanded or folded away (height 0), animating between the
 * two.
 */
public class ExpandableLayout extends FrameLayout {

    private final int duration;
    private boolean expanded;
    /** 0 folded away to 1 fully shown; follows the animation. */
    private float fraction;
    private ValueAnimator animator;

    public ExpandableLayout(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        expanded = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false);
        // Starts at the end value without animating, so the first layout already matches the
        // attribute.
        fraction = expanded ? 1 : 0;
        // Animation length in milliseconds, 300 unless the attribute is set.
        duration = a.getInt(R.styleable.ExpandableLayout_el_duration, 300);
        a.recycle();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        animateTo(true);
    }

    public void collapse() {
        animateTo(false);
    }

    private void animateTo(boolean expand) {
        expanded = expand;
        if (animator != null) {
            animator.cancel();
        }
        // Animates from the current fraction, so reversing halfway carries on from the visible
        // height instead of jumping.
        animator = ValueAnimator.ofFloat(fraction, expand ? 1 : 0);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The children are measured at full size and only this layout's height is scaled: 200 px
        // of content at fraction 0.25 gives 50 px.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * fraction));
    }
}
