/*
 * Binds the views of the activity_today_eat_what layout to typed final fields. inflate builds the
 * view tree and passes its root to bind. bind looks up each of the seven required children by id
 * and passes them all to the constructor. A binding is built only when every child is found;
 * otherwise bind throws, naming the first missing id. getRoot returns the same ConstraintLayout
 * that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.lightfasting.R;

/**
 * Holds one reference per view, each final and set once in the constructor, so a binding stays
 * tied to the tree it was bound from.
 */
public final class ActivityTodayEatWhatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView foodImage;

    @NonNull
    public final AppCompatTextView foodLevel;

    @NonNull
    public final LinearLayoutCompat foodNameGroup;

    @NonNull
    public final AppCompatTextView foodTip;

    @NonNull
    public final AppCompatImageView pauseButton;

    @NonNull
    public final AppCompatImageView startButton;

    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * Parameter names follow the layout ids while fields use other names: foodImageView is stored
     * as foodImage and titleContainer as titleBar. The argument order must match the call in bind.
     */
    public ActivityTodayEatWhatBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView foodImageView, @NonNull AppCompatTextView foodLevel,
            @NonNull LinearLayoutCompat foodNameGroup, @NonNull AppCompatTextView foodTip,
            @NonNull AppCompatImageView pauseButton, @NonNull AppCompatImageView startButton,
            @NonNull CommonTitleBar titleContainer) {
        this.rootLayout = rootView;
        this.foodImage = foodImageView;
        this.foodLevel = foodLevel;
        this.foodNameGroup = foodNameGroup;
        this.foodTip = foodTip;
        this.pauseButton = pauseButton;
        this.startButton = startButton;
        this.titleBar = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityTodayEatWhatBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Labeled block used as an early exit: each step writes id before searching, so a break
        // leaves id on the view that was not found. If food_image_view and food_tip were both
        // missing, only food_image_view is reported, because the search stops at the first gap.
        missingId: {
            id = R.id.food_image_view;
            AppCompatImageView foodImageView = ViewBindings.findChildViewById(rootView, id);
            if (foodImageView == null) {
                break missingId;
            }

            id = R.id.food_level;
            AppCompatTextView foodLevel = ViewBindings.findChildViewById(rootView, id);
            if (foodLevel == null) {
                break missingId;
            }

            id = R.id.food_name_group;
            LinearLayoutCompat foodNameGroup = ViewBindings.findChildViewById(rootView, id);
            if (foodNameGroup == null) {
                break missingId;
            }

            id = R.id.food_tip;
            AppCompatTextView foodTip = ViewBindings.findChildViewById(rootView, id);
            if (foodTip == null) {
                break missingId;
            }

            id = R.id.pause_button;
            AppCompatImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
            if (pauseButton == null) {
                break missingId;
            }

            id = R.id.start_button;
            AppCompatImageView startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.title_container;
            CommonTitleBar titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // Casts the root itself; a root that is not a ConstraintLayout fails here with
            // ClassCastException instead of the missing-view error.
            return new ActivityTodayEatWhatBinding((ConstraintLayout) rootView, foodImageView,
                    foodLevel, foodNameGroup, foodTip, pauseButton, startButton, titleContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the layout element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityTodayEatWhatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so nothing is attached and the root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTodayEatWhatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with a false attach flag lets the inflater build layout params from the
        // parent without adding the view; addView attaches it only when asked, and a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_today_eat_what, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
