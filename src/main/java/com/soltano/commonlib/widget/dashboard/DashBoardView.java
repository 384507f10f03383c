/*
 * Draws a track arc and, over it, a progress arc whose sweep is currentValue's share of
 * maxProgress; both start at the same angle and have round caps. Values can be set at once or
 * animated up from 0, and each setter cancels a running animation so it cannot overwrite the new
 * value. setFasting changes only the progress arc's colour, switching between the two configured
 * colours.
 */
package com.soltano.commonlib.widget.dashboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.commonlib.R;

/**
 * A dial: a 270 degree arc filled to the current value out of the maximum (values in seconds), in
 * the fasting colour or the eating colour.
 */
public class DashBoardView extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so the arc starts at lower left (135) and
     * ends at lower right (135 + 270 = 405, that is 45), leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int fastingColor;
    private final int eatingColor;
    /**
     * onDraw draws no progress while this is 0 or below.
     */
    private int maxProgress = 1;
    private int currentValue;
    private ValueAnimator animator;

    public DashBoardView(@NonNull Context context) {
        this(context, null);
    }

    public DashBoardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashBoardView);
        // The default stroke width is 12 dp, converted to pixels by screen density.
        float width = a.getDimension(R.styleable.DashBoardView_dash_arcWidth, 12 * getResources().getDisplayMetrics().density);
        trackPaint.setColor(a.getColor(R.styleable.DashBoardView_dash_trackColor, Color.rgb(0xEE, 0xEE, 0xEE)));
        fastingColor = a.getColor(R.styleable.DashBoardView_dash_fastingColor, Color.rgb(0x8B, 0x80, 0xFA));
        eatingColor = a.getColor(R.styleable.DashBoardView_dash_eatingColor, Color.rgb(0xFF, 0xAC, 0x18));
        a.recycle();
        progressPaint.setColor(fastingColor);
        // Both arcs share the same stroke width and caps, so the progress arc lies exactly over
        // the track.
        for (Paint paint : new Paint[]{trackPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    public void setFasting(boolean fasting) {
        progressPaint.setColor(fasting ? fastingColor : eatingColor);
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentValue(int value) {
        if (animator != null) {
            animator.cancel();
        }
        currentValue = value;
        invalidate();
    }

    /**
     * Moves the dial from 0 to this value in a short animation.
     */
    public void setCreditValueWithAnim(int value) {
        if (animator != null) {
            animator.cancel();
        }
        // Always animates from 0, not from the value already on screen, over 1000 ms.
        animator = ValueAnimator.ofInt(0, value);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            currentValue = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke width is inset on each side so the stroke stays inside the view.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        // For example, a 200 x 300 view with a 12 px stroke gives size 200 and inset 6, so the
        // oval spans 6 to 194 across and 56 to 244 down, centred in the view.
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        if (maxProgress > 0 && currentValue > 0) {
            // Values above the maximum fill the whole arc: 5400 out of 3600 clamps to a ratio of
            // 1, and 1800 out of 3600 sweeps 135 degrees.
            float ratio = Math.min(currentValue, maxProgress) / (float) maxProgress;
            canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * ratio, false, progressPaint);
        }
    }
}
