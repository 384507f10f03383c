/*
 * Draws a page indicator for a ViewPager. attachToViewpager takes the page count and current page
 * once and registers a scroll listener that stores the position and offset and redraws. onMeasure
 * sizes the view to one spacing slot per page. onDraw paints a translucent dot in each slot, then
 * a white rounded bar whose two ends move from the current dot to the next as the offset goes from
 * 0 to 1.
 */
package com.soltano.commonlib.widget.preview.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The preview's dot indicator: a dot for each page, and a white one that stretches from dot to dot
 * as the pager is swiped.
 */
public class BezierBannerView extends View {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF selectedRect = new RectF();
    /**
     * Radius is 4dp and spacing 16dp, so each dot sits in its own slot; at density 2 that is an
     * 8px radius in 32px slots.
     */
    private final float radius;
    private final float spacing;
    private int count;
    private int position;
    private float offset;

    public BezierBannerView(Context context) {
        this(context, null);
    }

    public BezierBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 16 * density;
        normalPaint.setColor(0x80FFFFFF);
        selectedPaint.setColor(Color.WHITE);
    }

    public void attachToViewpager(ViewPager viewPager) {
        // The count is read only here, so it reflects the adapter at attach time; with no adapter
        // it is 0 and onDraw draws nothing.
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        position = viewPager.getCurrentItem();
        offset = 0;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the page on the left of the swipe together with an offset from
                // 0 to 1 toward the page after it.
                BezierBannerView.this.position = position;
                offset = positionOffset;
                invalidate();
            }
        });
        // The measured width depends on count, so layout has to run again as well as drawing.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For 5 pages with 32px spacing the wanted width is 160px plus padding; resolveSize lets
        // an exact or smaller parent limit take precedence.
        int width = (int) (count * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float centerX(int index) {
        // The row of slots is centred in the whole width; with width 200 and 5 slots of 32, start
        // is 20, dot 0 is at 36 and dot 4 at 164.
        float start = (getWidth() - count * spacing) / 2f;
        return start + spacing * index + spacing / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) {
            return;
        }
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(centerX(i), cy, radius, normalPaint);
        }
        // The front edge runs ahead in the first half of a swipe and the back edge catches up in the second.
        int next = Math.min(position + 1, count - 1);
        // On the last page next equals position, so distance is 0 and the bar stays a single dot.
        float distance = centerX(next) - centerX(position);
        // With offset 0.25 the front edge is half way and the back edge has not moved; with 0.75
        // the front edge has arrived and the back edge is half way.
        float front = centerX(position) + distance * Math.min(offset * 2, 1f);
        float back = centerX(position) + distance * Math.max(offset * 2 - 1, 0f);
        // Widening both ends by the radius makes a zero-length bar a full circle the size of the
        // dots.
        selectedRect.set(back - radius, cy - radius, front + radius, cy + radius);
        canvas.drawRoundRect(selectedRect, radius, radius, selectedPaint);
    }
}
