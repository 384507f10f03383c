/*
 * Draws the adapter's items as text in a vertical column whose scroll position is the pixel
 * offset, with item i centred when offset equals i * itemHeight. Touch moves change offset
 * directly, kept between the first and last item. On release, the fling velocity projects a
 * target, and settleTo animates offset to the nearest whole item. Only if that animation is not
 * cancelled does it set currentItem and call the listener. setCurrentItem jumps without notifying
 * the listener, and both it and a new touch cancel a running settle animation.
 */
package com.soltano.commonlib.widget.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import adapter.WheelAdapter;
import listener.OnWheelItemSelectedListener;

/**
 * A vertical wheel of the adapter's items. The selected item sits in the middle between two
 * lines; dragging or flinging scrolls the items, and when they come to rest the item in the middle
 * becomes the current item and the listener hears its index.
 */
public class WheelView extends View {
    public static final int VISIBLE_ITEMS = 5;

    public WheelAdapter<?> adapter;
    public OnWheelItemSelectedListener onItemSelectedListener;
    public int currentItem;
    /** Scroll position in pixels: item i is in the middle at i * itemHeight. */
    public float offset;
    public float itemHeight;
    public final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public VelocityTracker velocityTracker;
    public ValueAnimator settleAnimator;
    public float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.parseColor("#3D3D3D"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize * 0.85f);
        outerPaint.setColor(Color.parseColor("#A0A0A0"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E0E0E0"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        // Each row is 2.2 text sizes tall. If 18 sp resolves to 36 px, a row is 79.2 px and the
        // default height of 5 rows is 396 px.
        itemHeight = textSize * 2.2f;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        // Clamps the stored index against the new adapter's size and moves the offset to it.
        setCurrentItem(currentItem);
        requestLayout();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Moves to the item at once; the listener is not called. */
    public void setCurrentItem(int index) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        // Clamped into 0..count-1. With no items the min gives -1 and the max lifts it to 0, so
        // the offset becomes 0.
        currentItem = Math.max(0, Math.min(index, getItemsCount() - 1));
        offset = currentItem * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        // The width fits the widest item's text, measured with the larger centre paint, plus half
        // a row of margin.
        for (int i = 0; i < getItemsCount(); i++) {
            textWidth = Math.max(textWidth, centerPaint.measureText(String.valueOf(adapter.getItem(i))));
        }
        int width = (int) (textWidth + itemHeight * 0.5f) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // These two lines frame the middle row, half a row above and below the vertical centre.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        // first is the top visible row minus one spare. For example, an offset of 3.5 rows gives
        // floor 3, minus 2, minus 1 = 0, and the loop draws up to index 0+5+2 = 7. This covers the
        // partly visible rows at both edges.
        int first = (int) Math.floor(offset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        for (int i = Math.max(0, first); i <= first + VISIBLE_ITEMS + 2 && i < getItemsCount(); i++) {
            // Each item sits i rows below the centre, shifted up by the scroll offset.
            float y = centerY + i * itemHeight - offset;
            // Only an item within half a row of the centre uses the larger, darker paint.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y
            // instead of putting the baseline there.
            canvas.drawText(String.valueOf(adapter.getItem(i)), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is not consumed, so no tracker is created.
        if (getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // Every event is recorded, including DOWN, so the velocity at release reflects the whole
        // gesture.
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching stops a settle animation, and its cancelled flag keeps that settle from
                // selecting an item.
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up (y decreasing) increases the offset, which scrolls toward
                // later items.
                offset = clampOffset(offset + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second. An upward fling has negative velocity, so
                // subtracting it moves the target toward later items.
                velocityTracker.computeCurrentVelocity(1000);
                // A fling carries on for about a quarter of a second's worth of its speed.
                float target = clampOffset(offset - velocityTracker.getYVelocity() / 4);
                velocityTracker.recycle();
                velocityTracker = null;
                // The target is rounded to the nearest row. For example, 250 px with 80 px rows
                // settles on item 3.
                settleTo(Math.round(target / itemHeight));
                return true;
        }
        return true;
    }

    public float clampOffset(float value) {
        // Keeps the offset between the first item at 0 and the last item at (count-1) rows.
        return Math.max(0, Math.min(value, (getItemsCount() - 1) * itemHeight));
    }

    /** Scrolls to the item, then makes it current and tells the listener. */
    public void settleTo(final int index) {
        settleAnimator = ValueAnimator.ofFloat(offset, index * itemHeight);
        // The duration is 150 ms plus half a millisecond per pixel of travel, capped at 600 ms.
        // For example, 240 px takes 270 ms.
        settleAnimator.setDuration(Math.min(600, 150 + (long) Math.abs(index * itemHeight - offset) / 2));
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            // Set on cancel. Animator still calls onAnimationEnd after onAnimationCancel, so this
            // flag is what stops a cancelled settle from selecting an item.
            public boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // currentItem changes here only after the animation has run to its end.
                currentItem = index;
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(index);
                }
            }
        });
        settleAnimator.start();
    }
}
