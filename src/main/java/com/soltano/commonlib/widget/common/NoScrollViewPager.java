/*
 * A ViewPager whose swiping can be turned off with noScroll and whose height wraps its tallest
 * child page instead of following the parent's height spec.
 */
package com.soltano.commonlib.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止viewpager左右滑动
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Checked in both touch handlers on every event; setCurrentItem still changes pages while it
     * is true.
     */
    public boolean noScroll = false;
    public NoScrollViewPager(Context context) {
        super(context);
    }
    public NoScrollViewPager(Context context, AttributeSet attrs){
        super(context,attrs);
    }
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 下面遍历所有child的高度
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child currently held by the pager is measured with unspecified height to get
            // its natural height; with pages of 120 and 300 pixels the pager becomes exactly 300
            // tall, and with no children it is 0.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height)
                height = h;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // The parent's height mode is discarded; only its width spec is kept.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     * 重写onTouchEvent
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here and from onInterceptTouchEvent lets touches pass on without moving
        // pages.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(event);
    }
    /**
     * 重写onInterceptTouchEvent
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(event);
    }
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

}
