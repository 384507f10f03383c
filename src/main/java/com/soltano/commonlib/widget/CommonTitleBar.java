/*
 * Builds a title bar once, in the constructor, from XML attributes: an optional left image button,
 * a right text, image button or inflated layout, and a centre text or inflated layout, each placed
 * by RelativeLayout rules. The left button, right text and right button all share one click
 * handler, onClick, which tells them apart by identity. The left button first finishes the
 * Activity found by unwrapping the context and then reports to the listener. Centre text and
 * custom views are handed out through getters.
 */
package com.soltano.commonlib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.commonlib.R;

/**
 * Title bar of the screens: a left (back) button, a centre title or custom view, and a right
 * text, button or custom view. Clicks are reported to the listener with an action code; the left
 * button also finishes the hosting Activity.
 */
public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Codes passed as the action argument of OnTitleBarListener.onClicked.
     */
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;

    /**
     * Values read from the leftType, centerType and rightType attributes; each side handles only
     * the types it checks for.
     */
    private static final int TYPE_NONE = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_BUTTON = 2;
    private static final int TYPE_CUSTOM = 3;

    /**
     * Each view field stays null unless its side's type created it, for example leftButton exists
     * only with TYPE_BUTTON.
     */
    private ImageButton leftButton;
    private TextView centerTextView;
    private View centerCustomView;
    private TextView rightTextView;
    private ImageButton rightButton;
    private View rightCustomView;

    private OnTitleBarListener listener;

    public CommonTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public CommonTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        // The background is set only when the attribute is present; otherwise the view keeps
        // whatever background it already has.
        if (a.hasValue(R.styleable.CommonTitleBar_titleBarColor)) {
            setBackgroundColor(a.getColor(R.styleable.CommonTitleBar_titleBarColor, Color.TRANSPARENT));
        }
        // Defaults: a left button with the back arrow, a centre text and no right item.
        int leftType = a.getInt(R.styleable.CommonTitleBar_leftType, TYPE_BUTTON);
        int leftImage = a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, R.drawable.abc_ic_ab_back_material);
        int centerType = a.getInt(R.styleable.CommonTitleBar_centerType, TYPE_TEXT);
        String centerText = a.getString(R.styleable.CommonTitleBar_centerText);
        int centerTextColor = a.getColor(R.styleable.CommonTitleBar_centerTextColor, Color.BLACK);
        // The default size of 18 sp is turned into pixels here, which is why the size is later
        // applied with COMPLEX_UNIT_PX.
        float centerTextSize = a.getDimension(R.styleable.CommonTitleBar_centerTextSize, sp(18));
        int centerLayout = a.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0);
        int rightType = a.getInt(R.styleable.CommonTitleBar_rightType, TYPE_NONE);
        String rightText = a.getString(R.styleable.CommonTitleBar_rightText);
        int rightTextColor = a.getColor(R.styleable.CommonTitleBar_rightTextColor, Color.BLACK);
        int rightImage = a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0);
        int rightLayout = a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
        a.recycle();

        // The horizontal padding for side items, 12 dp in pixels, for example 36 px at density 3.
        int padding = (int) dp(12);
        LayoutInflater inflater = LayoutInflater.from(context);

        // Any other left type adds nothing, and leftButton stays null.
        if (leftType == TYPE_BUTTON) {
            leftButton = new ImageButton(context);
            leftButton.setBackgroundColor(Color.TRANSPARENT);
            leftButton.setImageResource(leftImage);
            leftButton.setPadding(padding, 0, padding, 0);
            leftButton.setOnClickListener(this);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.addRule(ALIGN_PARENT_START);
            params.addRule(CENTER_VERTICAL);
            addView(leftButton, params);
        }

        if (rightType == TYPE_TEXT) {
            rightTextView = new TextView(context);
            rightTextView.setText(rightText);
            rightTextView.setTextColor(rightTextColor);
            // The right text size is fixed at 15 sp; there is no attribute for it.
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            rightTextView.setGravity(Gravity.CENTER);
            rightTextView.setPadding(padding, 0, padding, 0);
            rightTextView.setOnClickListener(this);
            addView(rightTextView, rightParams());
        } else if (rightType == TYPE_BUTTON) {
            rightButton = new ImageButton(context);
            rightButton.setBackgroundColor(Color.TRANSPARENT);
            // A resource id of 0 means no image attribute was given, so the button is left without
            // an image.
            if (rightImage != 0) {
                rightButton.setImageResource(rightImage);
            }
            rightButton.setPadding(padding, 0, padding, 0);
            rightButton.setOnClickListener(this);
            addView(rightButton, rightParams());
        } else if (rightType == TYPE_CUSTOM && rightLayout != 0) {
            // Inflated against this view without attaching, then added with rightParams so the
            // RelativeLayout rules apply.
            rightCustomView = inflater.inflate(rightLayout, this, false);
            addView(rightCustomView, rightParams());
        }

        // The centre view is added after the side views, so it is drawn above them where they
        // overlap.
        if (centerType == TYPE_TEXT) {
            centerTextView = new TextView(context);
            centerTextView.setText(centerText);
            centerTextView.setTextColor(centerTextColor);
            centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
            // Long titles stay on one line, cut at the end with an ellipsis.
            centerTextView.setSingleLine(true);
            centerTextView.setEllipsize(TextUtils.TruncateAt.END);
            centerTextView.setGravity(Gravity.CENTER);
            addView(centerTextView, centerParams());
        } else if (centerType == TYPE_CUSTOM && centerLayout != 0) {
            centerCustomView = inflater.inflate(centerLayout, this, false);
            addView(centerCustomView, centerParams());
        }
    }

    /**
     * A fresh params object for each view that uses it, keeping the view at the end edge, full
     * height and vertically centred.
     */
    private LayoutParams rightParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_END);
        params.addRule(CENTER_VERTICAL);
        return params;
    }

    private LayoutParams centerParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        return params;
    }

    /**
     * Converts dp to pixels by screen density, for example 12 dp becomes 24 px at density 2.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        // Identity checks work because only the three built views register this handler; a null
        // field never equals the clicked view.
        if (v == leftButton) {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                // The Activity is finished whether or not a listener is set; the listener is told
                // afterwards.
                activity.finish();
            }
            if (listener != null) {
                listener.onClicked(v, ACTION_LEFT_BUTTON, null);
            }
        } else if (listener != null) {
            if (v == rightTextView) {
                listener.onClicked(v, ACTION_RIGHT_TEXT, null);
            } else if (v == rightButton) {
                listener.onClicked(v, ACTION_RIGHT_BUTTON, null);
            }
        }
    }

    /**
     * Unwraps wrapper contexts until it reaches an Activity, for example a theme wrapper around an
     * Activity after one step; it returns null once the chain reaches a context that is not a
     * wrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public View getCenterCustomView() {
        return centerCustomView;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    public interface OnTitleBarListener {
        /**
         * @param action ACTION_LEFT_BUTTON, ACTION_RIGHT_TEXT or ACTION_RIGHT_BUTTON
         * @param extra  no action carries extra text yet; always null
         */
        void onClicked(View v, int action, String extra);
    }
}
