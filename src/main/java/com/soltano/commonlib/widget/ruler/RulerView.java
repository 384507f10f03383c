/*
 * A horizontal ruler whose scale is fractional while it is dragged or flung and snaps to a whole
 * step on release. Drags change the scale by the moved pixels divided by the step interval. A fast
 * release flings an OverScroller in pixels (scale times interval), which computeScroll turns back
 * into a scale; a slow one just snaps. Every change goes through moveTo, which clamps, redraws and
 * notifies the bound NumberTextLayout and ScaleCallback only when the rounded step changes. Values
 * become text through BigDecimal with as many decimals as the factor has.
 */
package com.soltano.commonlib.widget.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.commonlib.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ruler.ScaleCallback;

/**
 * A horizontal ruler scrolled by touch. Its position is a whole scale step between minScale and
 * maxScale; the value shown is scale * factor (factor 0.1: scale 650 is 65.0).
 */
public class RulerView extends View {

    private final OverScroller scroller;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels between two neighbouring steps: 10dp, so 20px at density 2.
     */
    private final float interval;
    /**
     * Release speed, in pixels per second, above which a drag becomes a fling: 50dp per second.
     */
    private final float minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastX;

    private float factor;
    private int minScale;
    private int maxScale;
    private float currentScale;
    /**
     * Starts at Integer.MIN_VALUE so the first moveTo always notifies; the constructor clamps the
     * scale without calling moveTo, so construction notifies nothing.
     */
    private int lastNotifiedScale = Integer.MIN_VALUE;

    private ScaleCallback callback;
    private NumberTextLayout boundText;

    public RulerView(@NonNull Context context) {
        this(context, null);
    }

    public RulerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        factor = a.getFloat(R.styleable.RulerView_factor, 0.1f);
        minScale = a.getInt(R.styleable.RulerView_minScale, 0);
        maxScale = a.getInt(R.styleable.RulerView_maxScale, 1000);
        // The default is the midpoint of the range: 500 for 0 to 1000.
        currentScale = a.getFloat(R.styleable.RulerView_currentScale, (minScale + maxScale) / 2f);
        a.recycle();

        float density = getResources().getDisplayMetrics().density;
        interval = 10 * density;
        minFlingVelocity = 50 * density;
        scroller = new OverScroller(context);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        indicatorPaint.setColor(Color.rgb(0x8B, 0x80, 0xFA));
        indicatorPaint.setStrokeWidth(3 * density);
        // The attribute is rounded and clamped with the min and max read above, so 1200.4 with a
        // maximum of 1000 becomes 1000.
        currentScale = clamp(Math.round(currentScale));
    }

    public void setCallback(ScaleCallback callback) {
        this.callback = callback;
    }

    public float getFactor() {
        return factor;
    }

    public void setMinScale(int minScale) {
        // Setting a bound clamps the current scale again, and listeners hear about it if that
        // moves it to another step.
        this.minScale = minScale;
        setCurrentScale(currentScale);
    }

    public void setMaxScale(int maxScale) {
        this.maxScale = maxScale;
        setCurrentScale(currentScale);
    }

    /**
     * Moves the ruler to the whole step nearest to scale, kept between minScale and maxScale.
     */
    public void setCurrentScale(float scale) {
        // Any running fling is stopped first so computeScroll cannot move the ruler away again.
        scroller.forceFinished(true);
        moveTo(Math.round(scale));
    }

    /**
     * The value the ruler points at: scale * factor, exact to the factor's decimals.
     */
    public double getCurrentScaleValue() {
        // The fractional scale of a running drag or fling is rounded to its nearest step before it
        // becomes a value.
        return valueOf(Math.round(currentScale)).doubleValue();
    }

    /**
     * Text of the value at the current scale, with as many decimals as the factor has.
     */
    String formatValue(float scale) {
        return valueOf(Math.round(scale)).toPlainString();
    }

    private BigDecimal valueOf(int scale) {
        // Float.toString gives the float's shortest decimal text, so 0.1f becomes exactly 0.1
        // rather than the long binary expansion of the float.
        BigDecimal step = new BigDecimal(Float.toString(factor));
        // The factor's own decimals set the result's: 0.1 gives 1, 0.25 gives 2, and 1 or 10 give
        // 0 once max turns a negative scale into 0.
        int decimals = Math.max(0, step.stripTrailingZeros().scale());
        // With factor 0.1, step 653 gives 65.3, and step 650 gives 65.0 with the trailing zero
        // kept.
        return step.multiply(BigDecimal.valueOf(scale)).setScale(decimals, RoundingMode.HALF_UP);
    }

    float getCurrentScale() {
        return currentScale;
    }

    void bindText(NumberTextLayout text) {
        boundText = text;
    }

    private float clamp(float scale) {
        return Math.max(minScale, Math.min(maxScale, scale));
    }

    private void moveTo(float scale) {
        currentScale = clamp(scale);
        invalidate();
        // Callbacks follow rounded steps, so a drag that moves through fractions of a step
        // notifies once per step crossed, not on every move.
        int step = Math.round(currentScale);
        if (step != lastNotifiedScale) {
            lastNotifiedScale = step;
            if (boundText != null) {
                boundText.setScaleText(step);
            }
            if (callback != null) {
                callback.onScaleChanged(step);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = event.getX();
                // Stops the parent, such as a scrolling container, from taking over the gesture
                // once the ruler is touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging right lowers the scale so the ticks follow the finger; with a 20px
                // interval, a 50px move to the right lowers it by 2.5.
                moveTo(currentScale - (event.getX() - lastX) / interval);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The velocity is measured in pixels per second, in the same unit as
                // minFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // The fling runs in pixels from the current scale times the interval; the
                    // velocity is negated to match the drag direction, and the limits are the
                    // range ends in pixels so the fling stops at them.
                    scroller.fling((int) (currentScale * interval), 0, (int) -velocity, 0,
                            (int) (minScale * interval), (int) (maxScale * interval), 0, 0);
                    // Starts the frame loop in which computeScroll moves the ruler.
                    postInvalidateOnAnimation();
                } else {
                    // A slow release snaps to the nearest whole step.
                    moveTo(Math.round(currentScale));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The scroller's whole-pixel position is divided back by the interval into a
            // fractional scale.
            moveTo(scroller.getCurrX() / interval);
            if (scroller.isFinished()) {
                // The fling's last frame snaps to a whole step, the same as a slow release.
                moveTo(Math.round(currentScale));
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float height = getHeight();
        // Steps between the centre and each edge, plus one so that ticks partly past the edge
        // still appear; a 400px view with a 20px interval gives 11.
        int visible = (int) (centerX / interval) + 1;
        int first = Math.max(minScale, (int) Math.floor(currentScale) - visible);
        int last = Math.min(maxScale, (int) Math.ceil(currentScale) + visible);
        for (int scale = first; scale <= last; scale++) {
            // Each tick sits its step distance from the centre, so the current scale is always
            // under the centre indicator.
            float x = centerX + (scale - currentScale) * interval;
            // Every tenth step is a long, labelled tick; with factor 0.1 those are the whole
            // units.
            boolean major = scale % 10 == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.5f : 0.3f), linePaint);
            if (major) {
                // The label is drawn under the long tick, one and a half text heights below its
                // end.
                canvas.drawText(formatValue(scale), x, height * 0.5f + textPaint.getTextSize() * 1.5f, textPaint);
            }
        }
        // The indicator is fixed at the centre and drawn last, so it stays on top of the ticks.
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, indicatorPaint);
    }
}
