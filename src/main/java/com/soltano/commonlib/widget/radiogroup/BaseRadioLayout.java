/*
 * Makes a LinearLayout act as a checkable radio item. Its initial state comes from
 * android:checked, and a click can only check it. setChecked refreshes the drawable state, pushes
 * the state onto descendants, then tells the user listener and the group listener. The
 * broadcasting flag keeps a listener that changes the state again from starting a nested round of
 * callbacks, while that change still applies to the view and its children.
 */
package com.soltano.commonlib.widget.radiogroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.commonlib.R;

/**
 * A layout that acts as a radio button: a click checks it (a checked one stays checked). Its
 * checked state shows as state_checked on itself, as selected on all its children and as checked
 * on Checkable children.
 */
public class BaseRadioLayout extends LinearLayout implements Checkable {

    /**
     * Merged into the drawable state while checked, so selectors keyed on state_checked match this
     * layout.
     */
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private boolean checked;
    /**
     * True while listeners are being called; a setChecked made from inside a listener updates the
     * state but calls no listeners.
     */
    private boolean broadcasting;
    private OnCheckedChangeListener listener;
    private OnCheckedChangeListener groupListener;

    public BaseRadioLayout(@NonNull Context context) {
        this(context, null);
    }

    public BaseRadioLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRadioLayout);
        checked = a.getBoolean(R.styleable.BaseRadioLayout_android_checked, false);
        a.recycle();
        // Clickable so that taps reach performClick and check the layout.
        setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The constructor runs before the children are inflated, so the XML checked state can only
        // be pushed to them here.
        applyToChildren(this);
    }

    @Override
    public boolean performClick() {
        // The state changes before super.performClick, so click listeners already see the layout
        // checked.
        toggle();
        return super.performClick();
    }

    @Override
    public void toggle() {
        // Only an unchecked layout changes; a checked one stays checked, as a radio button does.
        if (!checked) {
            setChecked(true);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged state returns at once, with no redraw and no callbacks.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        applyToChildren(this);
        if (broadcasting) {
            return;
        }
        broadcasting = true;
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
        if (groupListener != null) {
            groupListener.onCheckedChanged(this, checked);
        }
        broadcasting = false;
    }

    private void applyToChildren(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Every child reached is marked selected; a Checkable child is also checked and its
            // own children are left to it, while other ViewGroups are walked further down.
            child.setSelected(checked);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            } else if (child instanceof ViewGroup) {
                applyToChildren((ViewGroup) child);
            }
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that mergeDrawableStates has room for state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * For the NestRadioGroup that holds this layout; kept apart from the user's listener.
     */
    void setOnCheckedChangeGroupListener(OnCheckedChangeListener listener) {
        groupListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(BaseRadioLayout layout, boolean isChecked);
    }
}
