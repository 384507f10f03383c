package com.soltano.lightfasting.ui.person.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.soltano.lightfasting.R;

/**
 * Chart marker that shows the highlighted entry's Y value as a weight in kg above the data point.
 */
public class MyMarkerView extends MarkerView {
    public AppCompatTextView tvContent;
    public MyMarkerView(Context context) {
        super(context, R.layout.echart_marker_view_layout);
        tvContent = findViewById(R.id.container);
    }
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Text is set before the superclass call, which measures and lays out the marker, so the
        // size matches the new label. For example, Y 65.5 shows as "65.5kg".
        tvContent.setText(String.format("%skg", e.getY()));
        super.refreshContent(e, highlight);
    }
    // 水平居中显示在数据点上
    @Override
    public MPPointF getOffset() {
        // Shifts left by half the marker's width so it is centred on the point, and up by the
        // marker's height so it sits above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
