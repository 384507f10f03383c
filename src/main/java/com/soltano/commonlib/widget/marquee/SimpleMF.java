/*
 * Builds a single-line TextView for each text, ending long text with an ellipsis.
 * SimpleMarqueeView sets the color and size.
 */
package com.soltano.commonlib.widget.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One single-line TextView per text.
 */
public class SimpleMF<E extends CharSequence> extends MarqueeFactory<TextView, E> {

    public SimpleMF(Context context) {
        super(context);
    }

    @Override
    public TextView generateMarqueeItemView(E data) {
        TextView view = new TextView(context);
        view.setText(data);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        // Vertical centering puts the line in the middle of the marquee's full-height slot.
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }
}
