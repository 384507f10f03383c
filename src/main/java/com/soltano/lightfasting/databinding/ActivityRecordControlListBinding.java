/*
 * Connects the views of the activity_record_control_list layout to typed final fields, so callers
 * get each widget without repeated id lookups. An instance comes from one of the two inflate
 * methods or from bind on a root that is already inflated; inflate always builds the view tree
 * detached, attaches it itself if asked, and then hands the root to bind. bind finds every
 * required child by id and passes them all to the constructor. Once built, the object holds only
 * these references and never changes; getRoot returns the outer LinearLayoutCompat.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.commonlib.widget.progress.RingProgressBar;
import com.soltano.lightfasting.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * @see R.layout#activity_record_control_list
 */
public final class ActivityRecordControlListBinding implements ViewBinding {
    /**
     * The root view as bind cast it; it is the same object that getRoot returns and that callers
     * pass to setContentView or add to a parent.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Each field below matches a layout id turned into camel case, for example
     * cbook_center_left_title becomes cbookCenterLeftTitle, and is set exactly once in the
     * constructor.
     */
    @NonNull
    public final AppCompatTextView cbookCenterLeftTitle;

    @NonNull
    public final AppCompatTextView cbookCenterRightTitle;

    @NonNull
    public final ConstraintLayout cbookDescContent1;

    @NonNull
    public final AppCompatTextView cbookTitleItem1;

    @NonNull
    public final AppCompatTextView cbookTitleItem2;

    @NonNull
    public final AppCompatTextView cbookTitleItem3;

    @NonNull
    public final AppCompatTextView cbookTitleItem4;

    @NonNull
    public final AppCompatTextView cbookTitleItem5;

    @NonNull
    public final AppCompatTextView cbookTitleTips;

    @NonNull
    public final AppCompatTextView currentMl;

    @NonNull
    public final AppCompatTextView currentSportMl;

    /**
     * Holds the RingProgressBar widget from the shared widget library, found under the id
     * generate_progress.
     */
    @NonNull
    public final RingProgressBar generateProgress;

    @NonNull
    public final NestedScrollView mainScrollview;

    /**
     * The layout id is already camel case (morningRecyclerView), so the field keeps the same
     * spelling; it holds a SwipeRecyclerView, not a plain RecyclerView.
     */
    @NonNull
    public final SwipeRecyclerView morningRecyclerView;

    @NonNull
    public final ConstraintLayout recordAddTopView;

    @NonNull
    public final AppCompatImageView recordMainLeftIcon;

    @NonNull
    public final AppCompatImageView recordMainRightIcon;

    /**
     * Keeps the layout id's spelling, recored_main_calario, so renaming the field without renaming
     * the id breaks the link between them.
     */
    @NonNull
    public final AppCompatTextView recoredMainCalario;

    @NonNull
    public final CommonTitleBar titleContainer;

    public ActivityRecordControlListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView cbookCenterLeftTitle,
            @NonNull AppCompatTextView cbookCenterRightTitle,
            @NonNull ConstraintLayout cbookDescContent1, @NonNull AppCompatTextView cbookTitleItem1,
            @NonNull AppCompatTextView cbookTitleItem2, @NonNull AppCompatTextView cbookTitleItem3,
            @NonNull AppCompatTextView cbookTitleItem4, @NonNull AppCompatTextView cbookTitleItem5,
            @NonNull AppCompatTextView cbookTitleTips, @NonNull AppCompatTextView currentMl,
            @NonNull AppCompatTextView currentSportMl, @NonNull RingProgressBar generateProgress,
            @NonNull NestedScrollView mainScrollview,
            @NonNull SwipeRecyclerView morningRecyclerView,
            @NonNull ConstraintLayout recordAddTopView,
            @NonNull AppCompatImageView recordMainLeftIcon,
            @NonNull AppCompatImageView recordMainRightIcon,
            @NonNull AppCompatTextView recoredMainCalario, @NonNull CommonTitleBar titleContainer) {
        this.rootView = rootView;
        this.cbookCenterLeftTitle = cbookCenterLeftTitle;
        this.cbookCenterRightTitle = cbookCenterRightTitle;
        this.cbookDescContent1 = cbookDescContent1;
        this.cbookTitleItem1 = cbookTitleItem1;
        this.cbookTitleItem2 = cbookTitleItem2;
        this.cbookTitleItem3 = cbookTitleItem3;
        this.cbookTitleItem4 = cbookTitleItem4;
        this.cbookTitleItem5 = cbookTitleItem5;
        this.cbookTitleTips = cbookTitleTips;
        this.currentMl = currentMl;
        this.currentSportMl = currentSportMl;
        this.generateProgress = generateProgress;
        this.mainScrollview = mainScrollview;
        this.morningRecyclerView = morningRecyclerView;
        this.recordAddTopView = recordAddTopView;
        this.recordMainLeftIcon = recordMainLeftIcon;
        this.recordMainRightIcon = recordMainRightIcon;
        this.recoredMainCalario = recoredMainCalario;
        this.titleContainer = titleContainer;
    }

    /**
     * Meets the ViewBinding contract with the narrower LinearLayoutCompat return type, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordControlListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root is built with no parent to supply LayoutParams, so
        // attributes such as the root's layout_width in the XML are not applied until some
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordControlListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater itself never attaches the root; a non-null parent is
        // still used to build matching LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_record_control_list, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root as the return value in both cases; a true flag with a
            // null parent throws here before bind runs.
            parent.addView(root);
        }
        // The inflate paths differ only in how root is created and attached; all field lookup
        // happens in bind.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayoutCompat holding all twenty required
     * children, whether it was inflated here or elsewhere.
     */
    @NonNull
    public static ActivityRecordControlListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // The labeled block lets each failed lookup jump straight past the constructor call with
        // id still set to the id that was not found, which the code after the block reports.
        missingId: {
            // The lookup order only decides which id is reported when several are missing: if both
            // cbook_center_left_title and title_container are absent, the message names
            // cbook_center_left_title.
            id = R.id.cbook_center_left_title;
            AppCompatTextView cbookCenterLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbookCenterLeftTitle == null) {
                break missingId;
            }

            id = R.id.cbook_center_right_title;
            AppCompatTextView cbookCenterRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbookCenterRightTitle == null) {
                break missingId;
            }

            id = R.id.cbook_desc_content1;
            ConstraintLayout cbookDescContent1 = ViewBindings.findChildViewById(rootView, id);
            if (cbookDescContent1 == null) {
                break missingId;
            }

            id = R.id.cbook_title_item1;
            AppCompatTextView cbookTitleItem1 = ViewBindings.findChildViewById(rootView, id);
            if (cbookTitleItem1 == null) {
                break missingId;
            }

            id = R.id.cbook_title_item2;
            AppCompatTextView cbookTitleItem2 = ViewBindings.findChildViewById(rootView, id);
            if (cbookTitleItem2 == null) {
                break missingId;
            }

            id = R.id.cbook_title_item3;
            AppCompatTextView cbookTitleItem3 = ViewBindings.findChildViewById(rootView, id);
            if (cbookTitleItem3 == null) {
                break missingId;
            }

            id = R.id.cbook_title_item4;
            AppCompatTextView cbookTitleItem4 = ViewBindings.findChildViewById(rootView, id);
            if (cbookTitleItem4 == null) {
                break missingId;
            }

            id = R.id.cbook_title_item5;
            AppCompatTextView cbookTitleItem5 = ViewBindings.findChildViewById(rootView, id);
            if (cbookTitleItem5 == null) {
                break missingId;
            }

            id = R.id.cbook_title_tips;
            AppCompatTextView cbookTitleTips = ViewBindings.findChildViewById(rootView, id);
            if (cbookTitleTips == null) {
                break missingId;
            }

            id = R.id.current_ml;
            AppCompatTextView currentMl = ViewBindings.findChildViewById(rootView, id);
            if (currentMl == null) {
                break missingId;
            }

            id = R.id.current_sport_ml;
            AppCompatTextView currentSportMl = ViewBindings.findChildViewById(rootView, id);
            if (currentSportMl == null) {
                break missingId;
            }

            id = R.id.generate_progress;
            RingProgressBar generateProgress = ViewBindings.findChildViewById(rootView, id);
            if (generateProgress == null) {
                break missingId;
            }

            id = R.id.main_scrollview;
            NestedScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollview == null) {
                break missingId;
            }

            id = R.id.morningRecyclerView;
            SwipeRecyclerView morningRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (morningRecyclerView == null) {
                break missingId;
            }

            id = R.id.record_add_top_view;
            ConstraintLayout recordAddTopView = ViewBindings.findChildViewById(rootView, id);
            if (recordAddTopView == null) {
                break missingId;
            }

            id = R.id.record_main_left_icon;
            AppCompatImageView recordMainLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (recordMainLeftIcon == null) {
                break missingId;
            }

            id = R.id.record_main_right_icon;
            AppCompatImageView recordMainRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (recordMainRightIcon == null) {
                break missingId;
            }

            id = R.id.recored_main_calario;
            AppCompatTextView recoredMainCalario = ViewBindings.findChildViewById(rootView, id);
            if (recoredMainCalario == null) {
                break missingId;
            }

            id = R.id.title_container;
            CommonTitleBar titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // The cast runs only after every child was found; a root of another type fails here
            // with a ClassCastException, not the missing-view message.
            return new ActivityRecordControlListBinding((LinearLayoutCompat) rootView,
                    cbookCenterLeftTitle, cbookCenterRightTitle, cbookDescContent1,
                    cbookTitleItem1, cbookTitleItem2, cbookTitleItem3, cbookTitleItem4,
                    cbookTitleItem5, cbookTitleTips, currentMl, currentSportMl, generateProgress,
                    mainScrollview, morningRecyclerView, recordAddTopView, recordMainLeftIcon,
                    recordMainRightIcon, recoredMainCalario, titleContainer);
        }
        // Reached only through a break, so id holds the failed lookup. getResourceName returns the
        // full package:type/entry form; if current_ml were missing, the message would end with the
        // app package followed by :id/current_ml.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException so the failure happens during
        // binding, not later when a null field would first be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
