/*
 * Wraps the inflated search_box layout and exposes its EditText, showing optional left and right
 * icons and a hint taken from XML attributes. Every constructor inflates the layout, then calls
 * findViews to look up the EditText, then calls bindListeners to attach the touch listener. That
 * order matters because both later steps use the editText field. When a finger is lifted over the
 * right icon, the tap is reported to the listener registered through setOnRightIcoListener.
 */
package com.soltano.commonlib.widget.searchbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltano.commonlib.R;

import listener.OnRightIconClickListener;

public class SearchBox extends ConstraintLayout {
    public EditText         editText;
    public Drawable         leftIcon;
    public Drawable         rightIcon;
    public OnRightIconClickListener rightIconListener;

    public SearchBox(Context context) {
        super(context);
        // Attaches the inflated layout directly to this view, so findViewById in findViews can
        // reach the input field.
        LayoutInflater.from(context).inflate(R.layout.search_box, this, true);
        findViews();
        bindListeners();
    }

    public SearchBox(Context context,
                     AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.search_box, this, true);
        // Only this two-argument constructor reads the SearchBox attributes; the other two leave
        // the icons and the hint unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchBox);
        findViews();
        if (typedArray != null) {
            leftIcon = typedArray.getDrawable(R.styleable.SearchBox_left_ico);
            if (leftIcon != null) {
                // The bounds are half the drawable's minimum size, so a 48 by 48 minimum gives
                // bounds 0,0,24,24. setCompoundDrawables draws with these bounds, unlike the
                // intrinsic-size variant.
                leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth() / 2, leftIcon.getMinimumHeight() / 2);
            }
            rightIcon = typedArray.getDrawable(R.styleable.SearchBox_right_ico);
            if (rightIcon != null) {
                rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth() / 2, rightIcon.getMinimumHeight() / 2);
            }
            editText.setCompoundDrawables(leftIcon, null, rightIcon, null);
            // Either icon may be null here, which leaves that side empty; the 10 is a pixel gap
            // between the icons and the text.
            editText.setCompoundDrawablePadding(10);
            //获取自定义属性
            String input_hint = typedArray.getString(R.styleable.SearchBox_input_hint);
            editText.setHint(input_hint);
            typedArray.recycle();
        }

        bindListeners();
    }

    public SearchBox(Context context,
                     AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.search_box, this, true);
        findViews();
        bindListeners();
    }

    public final void bindListeners() {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v,
                                   MotionEvent event) {
                // Index 2 of the compound drawables is the right-hand one, so the listener does
                // nothing when no right icon is set.
                Drawable rightIcon = getEditText().getCompoundDrawables()[2];
                if (rightIcon == null) {
                    return false;
                }
                if (event.getAction() != android.view.MotionEvent.ACTION_UP) {
                    return false;
                }
                float tx = event.getX();
                // The tap counts only when its x lies inside the right icon's strip: with width
                // 600, right padding 20 and icon width 48 the threshold is 532, so x = 540 hits
                // and x = 500 does not.
                boolean hasClicked = tx > getEditText().getWidth() - getEditText().getPaddingRight() -
                    rightIcon.getIntrinsicWidth();
                if (!hasClicked) {
                    return false;
                }
                int type = getEditText().getInputType();
                getEditText().setInputType(InputType.TYPE_NULL);
                // A tap is passed to the listener set through setOnRightIcoListener, if any. The
                // input type is put back right after the callback returns.
                if (rightIconListener != null) {
                    rightIconListener.onRightIconClick();
                }
                getEditText().setInputType(type);
                // Returning false leaves the event unconsumed, so the EditText still handles the
                // touch itself, even after a hit on the icon.
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void findViews() {
        // Must run after inflation; before that, editText is null and bindListeners would fail.
        editText = findViewById(R.id.input);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Replaces any earlier listener; passing null stops right-icon taps from being reported, while
     * the touch listener stays attached.
     */
    public void setOnRightIcoListener(OnRightIconClickListener rightIconListener) {
        this.rightIconListener = rightIconListener;
    }
}
