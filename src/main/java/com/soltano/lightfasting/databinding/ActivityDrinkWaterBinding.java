/*
 * Binds the activity_drink_water layout, rooted in a ConstraintLayout, to twenty-three typed child
 * views, including a RecyclerView, a NestedScrollView, a RingProgressBar, a NumberUnitView and a
 * SlideRelativeLayout. inflate produces the tree and passes it to bind. bind looks up every child
 * by id in a fixed order and passes them all to the constructor, or throws a NullPointerException
 * naming the first id it could not find. Several ids here are camelCase (leftDate, rightDate,
 * mBottomSheetContent, nestedScrollView) and others are snake_case, and each lookup uses the R.id
 * constant exactly as spelled, so renaming an id in the layout means changing its constant here
 * too.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.commonlib.widget.common.NumberUnitView;
import com.soltano.commonlib.widget.common.SlideRelativeLayout;
import com.soltano.commonlib.widget.progress.RingProgressBar;
import com.soltano.lightfasting.R;

public final class ActivityDrinkWaterBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns this reference.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView btnWaterControl;

  /**
   * Backed by R.id.cbook_center_left_title, the same id name bound in
   * ActivityCbookListDescBinding; each binding searches only its own root, so the two never
   * collide.
   */
  @NonNull
  public final AppCompatTextView cbookCenterLeftTitle;

  @NonNull
  public final AppCompatTextView cbookCenterRightTitle;

  @NonNull
  public final AppCompatTextView drinkCup;

  @NonNull
  public final LinearLayoutCompat emptyContainer;

  @NonNull
  public final AppCompatImageView leftDate;

  /**
   * The field name drops the leading m, but the view is found under R.id.mBottomSheetContent and
   * passed in as the mBottomSheetContent argument.
   */
  @NonNull
  public final SlideRelativeLayout bottomSheetContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout recordAddTopView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatImageView rightDate;

  @NonNull
  public final ConstraintLayout selectTodayView;

  @NonNull
  public final CommonTitleBar titleContainer;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final ConstraintLayout topDrinkContainer;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * A NumberUnitView, so its value must be set through that class's own API rather than as a text
   * view.
   */
  @NonNull
  public final NumberUnitView waterCenterLevel;

  @NonNull
  public final AppCompatTextView waterCenterTarget;

  @NonNull
  public final LinearLayoutCompat waterClickLeftView;

  @NonNull
  public final LinearLayoutCompat waterClickRightView;

  /**
   * A RingProgressBar, the only progress widget in this binding.
   */
  @NonNull
  public final RingProgressBar waterMainCircleview;

  @NonNull
  public final AppCompatTextView waterMainLevelValue;

  @NonNull
  public final AppCompatTextView waterMainTargetValue;

  /**
   * Takes the root plus twenty-three views positionally, in the same order bind finds them. Many
   * neighbouring parameters share a type (AppCompatTextView, LinearLayoutCompat,
   * ConstraintLayout), so swapping two arguments still compiles but binds the wrong views; keep
   * the order in step with the field list. Nothing is checked here.
   */
  public ActivityDrinkWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnWaterControl,
      @NonNull AppCompatTextView cbookCenterLeftTitle,
      @NonNull AppCompatTextView cbookCenterRightTitle, @NonNull AppCompatTextView drinkCup,
      @NonNull LinearLayoutCompat emptyContainer, @NonNull AppCompatImageView leftDate,
      @NonNull SlideRelativeLayout mBottomSheetContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout recordAddTopView, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatImageView rightDate, @NonNull ConstraintLayout selectTodayView,
      @NonNull CommonTitleBar titleContainer, @NonNull FrameLayout topContainer,
      @NonNull ConstraintLayout topDrinkContainer, @NonNull AppCompatTextView tvDate,
      @NonNull NumberUnitView waterCenterLevel, @NonNull AppCompatTextView waterCenterTarget,
      @NonNull LinearLayoutCompat waterClickLeftView,
      @NonNull LinearLayoutCompat waterClickRightView,
      @NonNull RingProgressBar waterMainCircleview, @NonNull AppCompatTextView waterMainLevelValue,
      @NonNull AppCompatTextView waterMainTargetValue) {
    this.root = rootView;
    this.btnWaterControl = btnWaterControl;
    this.cbookCenterLeftTitle = cbookCenterLeftTitle;
    this.cbookCenterRightTitle = cbookCenterRightTitle;
    this.drinkCup = drinkCup;
    this.emptyContainer = emptyContainer;
    this.leftDate = leftDate;
    // The only assignment whose field name differs from its parameter name; the parameter keeps
    // the layout id's spelling.
    this.bottomSheetContent = mBottomSheetContent;
    this.nestedScrollView = nestedScrollView;
    this.recordAddTopView = recordAddTopView;
    this.recyclerview = recyclerview;
    this.rightDate = rightDate;
    this.selectTodayView = selectTodayView;
    this.titleContainer = titleContainer;
    this.topContainer = topContainer;
    this.topDrinkContainer = topDrinkContainer;
    this.tvDate = tvDate;
    this.waterCenterLevel = waterCenterLevel;
    this.waterCenterTarget = waterCenterTarget;
    this.waterClickLeftView = waterClickLeftView;
    this.waterClickRightView = waterClickRightView;
    this.waterMainCircleview = waterMainCircleview;
    this.waterMainLevelValue = waterMainLevelValue;
    this.waterMainTargetValue = waterMainTargetValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own ConstraintLayout root for
    // bind; passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_drink_water, parent, false);
    // When this is true, parent must be non-null, or addView fails on a null receiver.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkWaterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any null lookup breaks here with id left at the failing resource, skipping the constructor
    // call. The search covers views at any depth below rootView, so children inside nested
    // containers are found as long as their id is unique in the tree.
    missingId: {
      id = R.id.btn_water_control;
      AppCompatTextView btnWaterControl = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterControl == null) {
        break missingId;
      }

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

      id = R.id.drink_cup;
      AppCompatTextView drinkCup = ViewBindings.findChildViewById(rootView, id);
      if (drinkCup == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayoutCompat emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      // One of the camelCase ids; R.id.leftDate and a snake_case left_date would be separate
      // constants, so the spelling must match the layout exactly.
      id = R.id.leftDate;
      AppCompatImageView leftDate = ViewBindings.findChildViewById(rootView, id);
      if (leftDate == null) {
        break missingId;
      }

      // The lookup uses the m-prefixed id even though the stored field is bottomSheetContent.
      id = R.id.mBottomSheetContent;
      SlideRelativeLayout mBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (mBottomSheetContent == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.record_add_top_view;
      ConstraintLayout recordAddTopView = ViewBindings.findChildViewById(rootView, id);
      if (recordAddTopView == null) {
        break missingId;
      }

      // The id and local name are both recyclerview, all lowercase, unlike the other snake_case
      // ids that split words.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_drink_container;
      ConstraintLayout topDrinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (topDrinkContainer == null) {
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

      // If this view is declared in the layout as a class other than RingProgressBar, the generic
      // lookup still returns it, and the assignment to this typed local fails with
      // ClassCastException rather than reporting a missing id.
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

      // Reached only when all twenty-three lookups return non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout. The arguments follow the
      // constructor's positional order exactly.
      return new ActivityDrinkWaterBinding((ConstraintLayout) rootView, btnWaterControl,
          cbookCenterLeftTitle, cbookCenterRightTitle, drinkCup, emptyContainer, leftDate,
          mBottomSheetContent, nestedScrollView, recordAddTopView, recyclerview, rightDate,
          selectTodayView, titleContainer, topContainer, topDrinkContainer, tvDate, waterCenterLevel,
          waterCenterTarget, waterClickLeftView, waterClickRightView, waterMainCircleview,
          waterMainLevelValue, waterMainTargetValue);
    }
    // Converts the failing numeric id into its package:type/entry name, for example ending in
    // id/tv_date, so the exception shows which view is absent; Resources.NotFoundException results
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
