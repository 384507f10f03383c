/*
 * Binds the activity_water_setting layout, whose root is a LinearLayoutCompat, to ten typed
 * fields. inflate builds the tree, and bind looks up nine children in order, building the binding
 * only when all of them exist. A missing child makes bind throw with that child's resource name.
 * getRoot returns the root given to bind.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.lightfasting.R;

/**
 * Here the root and getRoot are typed LinearLayoutCompat rather than ConstraintLayout, matching
 * the cast in bind.
 */
public final class ActivityWaterSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final LinearLayoutCompat endGroup;

    /**
     * Bound from end_tv; startText and intervalText likewise come from start_tv and interval_tv.
     */
    @NonNull
    public final AppCompatTextView endText;

    @NonNull
    public final LinearLayoutCompat intervalGroup;

    @NonNull
    public final AppCompatTextView intervalText;

    @NonNull
    public final LinearLayoutCompat settingContainer;

    @NonNull
    public final LinearLayoutCompat startGroup;

    @NonNull
    public final AppCompatTextView startText;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final AppCompatImageView waterSwitch;

    /**
     * endTv, intervalTv and startTv are stored in fields ending in Text; every other parameter
     * keeps its field's name.
     */
    public ActivityWaterSettingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat endGroup, @NonNull AppCompatTextView endTv,
            @NonNull LinearLayoutCompat intervalGroup, @NonNull AppCompatTextView intervalTv,
            @NonNull LinearLayoutCompat settingContainer, @NonNull LinearLayoutCompat startGroup,
            @NonNull AppCompatTextView startTv, @NonNull CommonTitleBar titleBar,
            @NonNull AppCompatImageView waterSwitch) {
        this.rootLayout = rootView;
        this.endGroup = endGroup;
        this.endText = endTv;
        this.intervalGroup = intervalGroup;
        this.intervalText = intervalTv;
        this.settingContainer = settingContainer;
        this.startGroup = startGroup;
        this.startText = startTv;
        this.titleBar = titleBar;
        this.waterSwitch = waterSwitch;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWaterSettingBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // The nine checks run top to bottom. For example, with end_group present but end_tv
        // missing, id equals end_tv at the break and the remaining seven ids are never searched.
        missingId: {
            id = R.id.end_group;
            LinearLayoutCompat endGroup = ViewBindings.findChildViewById(rootView, id);
            if (endGroup == null) {
                break missingId;
            }

            id = R.id.end_tv;
            AppCompatTextView endTv = ViewBindings.findChildViewById(rootView, id);
            if (endTv == null) {
                break missingId;
            }

            id = R.id.interval_group;
            LinearLayoutCompat intervalGroup = ViewBindings.findChildViewById(rootView, id);
            if (intervalGroup == null) {
                break missingId;
            }

            id = R.id.interval_tv;
            AppCompatTextView intervalTv = ViewBindings.findChildViewById(rootView, id);
            if (intervalTv == null) {
                break missingId;
            }

            id = R.id.setting_container;
            LinearLayoutCompat settingContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingContainer == null) {
                break missingId;
            }

            id = R.id.start_group;
            LinearLayoutCompat startGroup = ViewBindings.findChildViewById(rootView, id);
            if (startGroup == null) {
                break missingId;
            }

            id = R.id.start_tv;
            AppCompatTextView startTv = ViewBindings.findChildViewById(rootView, id);
            if (startTv == null) {
                break missingId;
            }

            // The title bar id in this layout is title_bar, while the today-eat-what and
            // water-control bindings look up title_container.
            id = R.id.title_bar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.water_switch;
            AppCompatImageView waterSwitch = ViewBindings.findChildViewById(rootView, id);
            if (waterSwitch == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; a ConstraintLayout root would fail this cast
            // with ClassCastException.
            return new ActivityWaterSettingBinding((LinearLayoutCompat) rootView, endGroup, endTv,
                    intervalGroup, intervalTv, settingContainer, startGroup, startTv, titleBar,
                    waterSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityWaterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is returned unattached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaterSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. The view is attached by addView
        // below when attachToParent is true, and that case requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_water_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
