/*
 * Shows its text centred on a rounded background whose colour comes from the msg_backgroundColor
 * attribute, with a fixed default colour. onSizeChanged keeps the corner radius at half the
 * shorter side, so a square view becomes a circle and a wider one a pill.
 */
package com.soltano.commonlib.widget.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.soltano.commonlib.R;

/**
 * A small round badge (a count or a dot) shown beside a tab title.
 */
public class MessageView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public MessageView(@NonNull Context context) {
        this(context, null);
    }

    public MessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MessageView);
        background.setColor(a.getColor(R.styleable.MessageView_msg_backgroundColor, Color.rgb(0xF4, 0x43, 0x36)));
        a.recycle();
        setGravity(Gravity.CENTER);
        setBackground(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius depends on the laid-out size, so it is recomputed on every size change. For
        // example, a 40x20 px view gets a 10 px radius.
        background.setCornerRadius(Math.min(w, h) / 2f);
    }
}
