/*
 * Binds the activity_water_control layout's nineteen required children and its ConstraintLayout
 * root to typed final fields. inflate builds the tree, then bind searches for each child by id in
 * a fixed order. Only if all are present does it pass them, in that same order, to the
 * constructor. The first absent id stops the search and becomes the message of a
 * NullPointerException, so a partly filled binding is never returned. getRoot hands back the root
 * view given to bind.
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
import com.soltano.commonlib.widget.common.NumberUnitView;
import com.soltano.commonlib.widget.common.SlideRelativeLayout;
import com.soltano.commonlib.widget.progress.RingProgressBar;
import com.soltano.lightfasting.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityWaterControlBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound from the id btn_water_control.
     */
    @NonNull
    public final AppCompatTextView waterControlButton;

    /**
     * Bound from cbook_center_left_title; rightTitle below comes from cbook_center_right_title.
     */
    @NonNull
    public final AppCompatTextView leftTitle;

    @NonNull
    public final AppCompatTextView rightTitle;

    @NonNull
    public final AppCompatTextView drinkCup;

    /**
     * Found by the camel-case id leftDate, where most ids in this layout use underscores;
     * rightDateButton likewise comes from rightDate.
     */
    @NonNull
    public final AppCompatImageView leftDateButton;

    /**
     * Found by the id mBottomSheetContent; the field drops the m prefix.
     */
    @NonNull
    public final SlideRelativeLayout bottomSheetContent;

    @NonNull
    public final ConstraintLayout recordAddTopView;

    /**
     * Found by the all-lower-case id recyclerview.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView rightDateButton;

    @NonNull
    public final ConstraintLayout selectTodayView;

    /**
     * Found by the id title_container, the same id the today-eat-what binding uses.
     */
    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * Bound from the id tv_date.
     */
    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final NumberUnitView waterCenterLevel;

    @NonNull
    public final AppCompatTextView waterCenterTarget;

    @NonNull
    public final LinearLayoutCompat waterClickLeftView;

    @NonNull
    public final LinearLayoutCompat waterClickRightView;

    /**
     * Bound from the id water_main_circleview.
     */
    @NonNull
    public final RingProgressBar waterMainCircle;

    @NonNull
    public final AppCompatTextView waterMainLevelValue;

    @NonNull
    public final AppCompatTextView waterMainTargetValue;

    /**
     * Parameters keep the id-derived names and are stored under renamed fields. Many arguments
     * share a type, so swapping two of them, such as leftDate and rightDate, would still compile
     * but bind the wrong views. Keep this order in step with the call in bind.
     */
    public ActivityWaterControlBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnWaterControl,
            @NonNull AppCompatTextView cbookCenterLeftTitle,
            @NonNull AppCompatTextView cbookCenterRightTitle, @NonNull AppCompatTextView drinkCup,
            @NonNull AppCompatImageView leftDate, @NonNull SlideRelativeLayout mBottomSheetContent,
            @NonNull ConstraintLayout recordAddTopView, @NonNull SwipeRecyclerView recyclerview,
            @NonNull AppCompatImageView rightDate, @NonNull ConstraintLayout selectTodayView,
            @NonNull CommonTitleBar titleContainer, @NonNull AppCompatTextView tvDate,
            @NonNull NumberUnitView waterCenterLevel, @NonNull AppCompatTextView waterCenterTarget,
            @NonNull LinearLayoutCompat waterClickLeftView,
            @NonNull LinearLayoutCompat waterClickRightView,
            @NonNull RingProgressBar waterMainCircleview,
            @NonNull AppCompatTextView waterMainLevelValue,
            @NonNull AppCompatTextView waterMainTargetValue) {
        this.rootLayout = rootView;
        this.waterControlButton = btnWaterControl;
        this.leftTitle = cbookCenterLeftTitle;
        this.rightTitle = cbookCenterRightTitle;
        this.drinkCup = drinkCup;
        this.leftDateButton = leftDate;
        this.bottomSheetContent = mBottomSheetContent;
        this.recordAddTopView = recordAddTopView;
        this.recyclerView = recyclerview;
        this.rightDateButton = rightDate;
        this.selectTodayView = selectTodayView;
        this.titleBar = titleContainer;
        this.dateText = tvDate;
        this.waterCenterLevel = waterCenterLevel;
        this.waterCenterTarget = waterCenterTarget;
        this.waterClickLeftView = waterClickLeftView;
        this.waterClickRightView = waterClickRightView;
        this.waterMainCircle = waterMainCircleview;
        this.waterMainLevelValue = waterMainLevelValue;
        this.waterMainTargetValue = waterMainTargetValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWaterControlBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Labeled block used as an early exit: each step writes id before searching, so a break
        // leaves id on the missing view. For example, if record_add_top_view is absent, the six
        // lookups before it succeed and the seventh breaks out. The exception then names
        // record_add_top_view, and the remaining twelve ids are never searched.
        missingId: {
            id = R.id.btn_water_control;
            AppCompatTextView waterControlButton = ViewBindings.findChildViewById(rootView, id);
            if (waterControlButton == null) {
                break missingId;
            }

            id = R.id.cbook_center_left_title;
            AppCompatTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
            if (leftTitle == null) {
                break missingId;
            }

            id = R.id.cbook_center_right_title;
            AppCompatTextView rightTitle = ViewBindings.findChildViewById(rootView, id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.drink_cup;
            AppCompatTextView drinkCup = ViewBindings.findChildViewById(rootView, id);
            if (drinkCup == null) {
                break missingId;
            }

            id = R.id.leftDate;
            AppCompatImageView leftDate = ViewBindings.findChildViewById(rootView, id);
            if (leftDate == null) {
                break missingId;
            }

            id = R.id.mBottomSheetContent;
            SlideRelativeLayout mBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
            if (mBottomSheetContent == null) {
                break missingId;
            }

            id = R.id.record_add_top_view;
            ConstraintLayout recordAddTopView = ViewBindings.findChildViewById(rootView, id);
            if (recordAddTopView == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            SwipeRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rightDate;
            AppCompatImageView rightDate = ViewBindings.findChildViewById(rootView, id);
            if (rightDate == null) {
                break missingId;
            }

            id = R.id.select_today_view;
            ConstraintLayout selectTodayView = ViewBindings.findChildViewById(rootView, id);
            if (selectTodayView == null) {
                break missingId;
            }

            id = R.id.title_container;
            CommonTitleBar titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.water_center_level;
            NumberUnitView waterCenterLevel = ViewBindings.findChildViewById(rootView, id);
            if (waterCenterLevel == null) {
                break missingId;
            }

            id = R.id.water_center_target;
            AppCompatTextView waterCenterTarget = ViewBindings.findChildViewById(rootView, id);
            if (waterCenterTarget == null) {
                break missingId;
            }

            id = R.id.water_click_left_view;
            LinearLayoutCompat waterClickLeftView = ViewBindings.findChildViewById(rootView, id);
            if (waterClickLeftView == null) {
                break missingId;
            }

            id = R.id.water_click_right_view;
            LinearLayoutCompat waterClickRightView = ViewBindings.findChildViewById(rootView, id);
            if (waterClickRightView == null) {
                break missingId;
            }

            id = R.id.water_main_circleview;
            RingProgressBar waterMainCircleview = ViewBindings.findChildViewById(rootView, id);
            if (waterMainCircleview == null) {
                break missingId;
            }

            id = R.id.water_main_level_value;
            AppCompatTextView waterMainLevelValue = ViewBindings.findChildViewById(rootView, id);
            if (waterMainLevelValue == null) {
                break missingId;
            }

            id = R.id.water_main_target_value;
            AppCompatTextView waterMainTargetValue = ViewBindings.findChildViewById(rootView, id);
            if (waterMainTargetValue == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null. The cast requires the
            // layout's root to be a ConstraintLayout.
            return new ActivityWaterControlBinding((ConstraintLayout) rootView, waterControlButton,
                    leftTitle, rightTitle, drinkCup, leftDate, mBottomSheetContent,
                    recordAddTopView, recyclerview, rightDate, selectTodayView, titleContainer,
                    tvDate, waterCenterLevel, waterCenterTarget, waterClickLeftView,
                    waterClickRightView, waterMainCircleview, waterMainLevelValue,
                    waterMainTargetValue);
        }
        // Converts the int id held at the break into its package:type/entry resource name for a
        // readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityWaterControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is not attached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaterControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout params. The view is
        // added by addView below when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_water_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
