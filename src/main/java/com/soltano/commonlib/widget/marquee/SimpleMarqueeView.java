/*
 * Reads the text color, text size, interval and animation duration from attributes once. It builds
 * a slide-up pair of animations for the flipper. setMarqueeFactory links the factory back to this
 * view, so a later setData on the factory calls showItems again. showItems rebuilds the children
 * from the factory's views, styling TextViews and detaching each view from any old parent before
 * adding it.
 */
package com.soltano.commonlib.widget.marquee;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.commonlib.R;

/**
 * Shows the items of a MarqueeFactory one at a time, each scrolling up out of sight as the next
 * comes in.
 */
public class SimpleMarqueeView extends ViewFlipper {

    private final int textColor;
    private final float textSize;

    public SimpleMarqueeView(@NonNull Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleMarqueeView);
        // The color and size defaults apply when the attributes are absent; the size is converted
        // to pixels so showItems can set it with COMPLEX_UNIT_PX.
        textColor = a.getColor(R.styleable.SimpleMarqueeView_marquee_textColor, 0xFF3D3D3D);
        textSize = a.getDimension(R.styleable.SimpleMarqueeView_marquee_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        // Interval and duration are in milliseconds, with defaults 3000 and 500.
        int interval = a.getInt(R.styleable.SimpleMarqueeView_marquee_interval, 3000);
        int duration = a.getInt(R.styleable.SimpleMarqueeView_marquee_animDuration, 500);
        a.recycle();
        setFlipInterval(interval);
        // The incoming item starts one own height below and slides into place; the outgoing one
        // slides from place to one height above, so items move up.
        setInAnimation(slide(1, 0, duration));
        setOutAnimation(slide(0, -1, duration));
    }

    private static Animation slide(float fromY, float toY, int duration) {
        // Only Y moves, in fractions of the view's own height.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        // Linked first so later setData calls on the factory reach this view.
        factory.attachedToMarqueeView(this);
        showItems(factory);
    }

    void showItems(MarqueeFactory<? extends View, ?> factory) {
        // Old children are cleared so a new factory or new data replaces the items.
        removeAllViews();
        for (View view : factory.getMarqueeViews()) {
            // Only TextViews take the marquee's color and size; other view types keep their own
            // style.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(textColor);
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            // A View can have only one parent and addView throws if it still has one, so a view
            // shown elsewhere before is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
