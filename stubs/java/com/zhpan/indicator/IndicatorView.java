// Stand-in for com.zhpan.indicator.IndicatorView (zhpan ViewPagerIndicator), which is not served here:
// a row of dots, one per page, the current page drawn in the accent colour. Only the members the app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public int getCurrentPosition() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        float gap = r * 3;
        float start = (getWidth() - (pageSize - 1) * gap) / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == current ? Color.parseColor("#8B80FA") : Color.parseColor("#DDDDDD"));
            canvas.drawCircle(start + i * gap, r, r, paint);
        }
    }
}
