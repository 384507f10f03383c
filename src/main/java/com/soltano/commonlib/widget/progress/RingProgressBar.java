/*
 * Draws a background ring and a progress arc over it, both with round-capped strokes. Colours,
 * stroke width, max and progress come from XML attributes with defaults, and setMax and
 * setProgress redraw. onDraw fits the ring into the largest centred square, inset by half the
 * stroke width so the whole stroke stays inside the view.
 */
package com.soltano.commonlib.widget.progress;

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
 * A ring whose arc, from the top clockwise, shows progress out of max (100 unless set).
 */
public class RingProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max;
    private int progress;

    public RingProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public RingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RingProgressBar);
        // The default stroke width is 8dp.
        float width = a.getDimension(R.styleable.RingProgressBar_ring_width, 8 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(a.getColor(R.styleable.RingProgressBar_ring_color, Color.LTGRAY));
        progressPaint.setColor(a.getColor(R.styleable.RingProgressBar_ring_progress_color, Color.rgb(0x8B, 0x80, 0xFA)));
        max = a.getInt(R.styleable.RingProgressBar_ring_max, 100);
        progress = a.getInt(R.styleable.RingProgressBar_ring_progress, 0);
        a.recycle();
        // Both paints get the same style and width, so the arc lies exactly over the ring.
        for (Paint paint : new Paint[]{ringPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so without this inset half of it would be cut off at
        // the view's edge.
        float inset = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        // For a 200x120 view with an 8px stroke, size is 120 and the oval runs from 44 to 156
        // across and from 4 to 116 down.
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Progress of 0 or less draws no arc, and a max of 0 or less is skipped so the division
        // below never divides by zero.
        if (max > 0 && progress > 0) {
            // Starting at -90 degrees puts the arc's start at the top; progress above max is
            // capped, so 25 of 100 sweeps 90 degrees and 150 of 100 sweeps a full 360.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, max) / max, false, progressPaint);
        }
    }
}
