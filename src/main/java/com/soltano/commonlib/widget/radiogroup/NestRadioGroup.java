/*
 * Keeps at most one BaseRadioLayout checked, tracked by its id. A hierarchy listener, installed on
 * the group and on each nested ViewGroup it reaches, registers every added radio layout: it gives
 * the layout an id if it has none, installs the child listener, and makes it current if it arrives
 * checked. A layout checked by a click unchecks the previous one through the child listener, and
 * check() does the same from code. protectFromCheckedChange stops the group's own setChecked calls
 * from coming back through the child listener.
 */
package com.soltano.commonlib.widget.radiogroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps one radio layout checked among all the BaseRadioLayouts inside it, however deeply they are
 * nested. Checked ids are the ids of those layouts; -1 means none.
 */
public class NestRadioGroup extends LinearLayout {

    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener listener;

    private final BaseRadioLayout.OnCheckedChangeListener childListener = (layout, isChecked) -> {
        // An uncheck changes nothing here; only a newly checked layout replaces the current one.
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        uncheckCurrent();
        setCheckedId(layout.getId());
    };

    public NestRadioGroup(@NonNull Context context) {
        this(context, null);
    }

    public NestRadioGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Children inflated from XML are added through addView, so each one passes through
        // onChildViewAdded and gets registered.
        setOnHierarchyChangeListener(hierarchyListener);
    }

    /**
     * Field initialisers run before the constructor body, so this listener already exists when the
     * constructor installs it.
     */
    private final OnHierarchyChangeListener hierarchyListener = new OnHierarchyChangeListener() {
        @Override
        public void onChildViewAdded(View parent, View child) {
            register(child);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
        }
    };

    private void register(View view) {
        if (view instanceof BaseRadioLayout) {
            BaseRadioLayout layout = (BaseRadioLayout) view;
            if (layout.getId() == View.NO_ID) {
                // The group finds layouts by id with findViewById, so a layout without one gets a
                // generated id.
                layout.setId(View.generateViewId());
            }
            layout.setOnCheckedChangeGroupListener(childListener);
            // When several layouts arrive checked, each one unchecks the one before it, so the
            // last one registered stays checked.
            if (layout.isChecked()) {
                uncheckCurrent();
                setCheckedId(layout.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A nested group gets the same listener, so layouts added to it later are registered
            // too; ViewGroup keeps a single hierarchy listener, so any listener already set there
            // is replaced.
            group.setOnHierarchyChangeListener(hierarchyListener);
            for (int i = 0; i < group.getChildCount(); i++) {
                register(group.getChildAt(i));
            }
        }
    }

    /**
     * Checks the radio layout with this id and unchecks the one checked before.
     */
    public void check(@IdRes int id) {
        // Checking the current id again does nothing, while check(View.NO_ID) always runs and
        // clears the selection.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        uncheckCurrent();
        if (id != View.NO_ID) {
            // Only the NO_ID check stands before this call; an id that is not a radio layout
            // inside the group is still recorded as checkedId.
            setCheckedStateForView(id, true);
        }
        setCheckedId(id);
    }

    private void uncheckCurrent() {
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false);
        }
    }

    private void setCheckedStateForView(int id, boolean checked) {
        // findViewById searches the whole subtree, so radio layouts at any depth are found; an id
        // that is not a BaseRadioLayout is ignored.
        View view = findViewById(id);
        if (view instanceof BaseRadioLayout) {
            // The flag makes the child listener ignore the change this call causes, so the group
            // does not handle its own update twice.
            protectFromCheckedChange = true;
            ((BaseRadioLayout) view).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (listener != null) {
            // The listener also hears View.NO_ID when the selection is cleared.
            listener.onCheckedChanged(this, id);
        }
    }

    public int getCheckedRadioLayoutId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestRadioGroup group, @IdRes int checkedId);
    }
}
