/*
 * A RelativeLayout that holds a BottomSheetBehavior passed in through setBehavior and a peek
 * height of 100 dp converted to pixels at construction; touch dispatch goes straight to
 * RelativeLayout.
 */
package com.soltano.commonlib.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import util.DensityUtils;

public class SlideRelativeLayout extends RelativeLayout {
    public BottomSheetBehavior<RelativeLayout> behavior;
    /**
     * Set once in the constructor from DensityUtils.dpToPx.
     */
    public int peekHeight;

    public SlideRelativeLayout(Context context) {
        this(context, null);
    }

    public SlideRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        peekHeight = DensityUtils.dpToPx(getContext(), 100.f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Stores the reference only; it does not attach the behavior to this view.
     */
    public void setBehavior(BottomSheetBehavior<RelativeLayout> behavior) {
        this.behavior = behavior;
    }
}
