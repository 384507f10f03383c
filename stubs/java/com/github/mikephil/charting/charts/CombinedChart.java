// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): only the members the app calls.
// A line chart: left axis with its limit lines, x labels, the line data set with its circles, and the marker of the
// entry last tapped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Extends View directly and draws only the left axis, the x labels, the line data set and the
 * marker, whereas MPAndroidChart's CombinedChart also draws bar, bubble, candle and scatter data,
 * the right axis, axis and grid lines, the legend and the description.
 */
public class CombinedChart extends View {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final XAxis mXAxis = new XAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CombinedData mData;
    private MarkerView mMarker;
    private Entry mHighlighted;
    /**
     * Stored but never read by the drawing here; MPAndroidChart defaults to all five types in enum
     * order and draws the data in that order.
     */
    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private boolean mTouchEnabled = true;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setDrawOrder(DrawOrder[] order) {
        mDrawOrder = order;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * This setter and the ones below it ignore their argument, whereas MPAndroidChart stores each
     * flag and acts on it, for example zooming on a pinch or dragging the view.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setData(CombinedData data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    public CombinedData getData() {
        return mData;
    }

    /** Drops the values of the shown data; the chart draws no line until new data is set. */
    public void clearValues() {
        if (mData != null && mData.getLineData() != null) {
            mData.getLineData().getDataSet().getEntries().clear();
        }
        mHighlighted = null;
        invalidate();
    }

    /**
     * Only redraws, whereas MPAndroidChart first recomputes the data's minimum and maximum, the
     * axis ranges and the legend.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Marks the entry nearest to x (in chart values) and shows the marker on it. */
    public void highlightValue(float x) {
        mHighlighted = null;
        float best = Float.MAX_VALUE;
        for (Entry entry : entries()) {
            if (Math.abs(entry.getX() - x) < best) {
                best = Math.abs(entry.getX() - x);
                mHighlighted = entry;
            }
        }
        if (mHighlighted != null && mMarker != null) {
            mMarker.refreshContent(mHighlighted, new Highlight(mHighlighted.getX(), mHighlighted.getY()));
        }
        invalidate();
    }

    public Entry getHighlighted() {
        return mHighlighted;
    }

    private java.util.List<Entry> entries() {
        if (mData == null || mData.getLineData() == null || mData.getLineData().getDataSet() == null) {
            return java.util.Collections.emptyList();
        }
        return mData.getLineData().getDataSet().getEntries();
    }

    private float left() {
        return getPaddingLeft() + dp(36);
    }

    private float right() {
        return getWidth() - getPaddingRight() - dp(12);
    }

    private float top() {
        return getPaddingTop() + dp(12);
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - dp(24);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float px(float x) {
        float min = mXAxis.getAxisMinimum();
        float max = mXAxis.getAxisMaximum();
        return left() + (x - min) / (max - min) * (right() - left());
    }

    private float py(float y) {
        float min = mAxisLeft.getAxisMinimum();
        float max = mAxisLeft.getAxisMaximum();
        return bottom() - (y - min) / (max - min) * (bottom() - top());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float min = mXAxis.getAxisMinimum();
            float max = mXAxis.getAxisMaximum();
            highlightValue(min + (event.getX() - left()) / (right() - left()) * (max - min));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (right() <= left() || bottom() <= top()) {
            return;
        }
        // Left axis: labels at each granularity step, limit lines across the plot.
        if (mAxisLeft.isEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mAxisLeft.getTextColor());
            mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            float step = mAxisLeft.getGranularity();
            for (float y = mAxisLeft.getAxisMinimum(); y <= mAxisLeft.getAxisMaximum(); y += step) {
                canvas.drawText(mAxisLeft.getFormattedLabel(y), left() - dp(4), py(y) + dp(4), mPaint);
            }
            // Only the line is drawn: a limit line's label is never drawn here, though
            // MPAndroidChart draws it beside the line.
            for (LimitLine line : mAxisLeft.getLimitLines()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(line.getLineColor());
                mPaint.setStrokeWidth(dp(line.getLineWidth()));
                mPaint.setPathEffect(line.getDashPathEffect());
                Path path = new Path();
                path.moveTo(left(), py(line.getLimit()));
                path.lineTo(right(), py(line.getLimit()));
                canvas.drawPath(path, mPaint);
                mPaint.setPathEffect(null);
            }
        }
        // X axis labels at each whole step.
        if (mXAxis.isEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            float step = mXAxis.getGranularity();
            for (float x = (float) Math.ceil(mXAxis.getAxisMinimum()); x <= mXAxis.getAxisMaximum(); x += step) {
                // Labels always go below the plot whatever XAxis.getPosition() says, whereas
                // MPAndroidChart follows the position, whose default is TOP.
                canvas.drawText(mXAxis.getFormattedLabel(x), px(x), bottom() + dp(16), mPaint);
            }
        }
        // The line and its circles.
        java.util.List<Entry> entries = entries();
        if (!entries.isEmpty()) {
            LineDataSet set = mData.getLineData().getDataSet();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            for (int i = 1; i < entries.size(); i++) {
                Entry a = entries.get(i - 1);
                Entry b = entries.get(i);
                canvas.drawLine(px(a.getX()), py(a.getY()), px(b.getX()), py(b.getY()), mPaint);
            }
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                for (Entry entry : entries) {
                    canvas.drawCircle(px(entry.getX()), py(entry.getY()), dp(set.getCircleRadius()) / 2, mPaint);
                }
            }
        }
        if (mHighlighted != null && mMarker != null) {
            mMarker.draw(canvas, px(mHighlighted.getX()), py(mHighlighted.getY()));
        }
    }
}
