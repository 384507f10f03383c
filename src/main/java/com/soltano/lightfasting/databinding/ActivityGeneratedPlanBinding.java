/*
 * Holds typed references to the eight required child views of the activity_generated_plan layout,
 * whose root is a ConstraintLayout. Both inflate overloads create the view tree and end in bind,
 * and a caller with an existing root can call bind directly. bind looks up each id in a fixed
 * order and builds the holder only when every lookup succeeds. The first missing view stops the
 * search and is reported by its resource name. All fields are final and set once, so a binding
 * stays tied to the one tree it was built from.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.bmi.BMIPointView;
import com.soltano.commonlib.widget.common.NumberUnitView;
import com.soltano.commonlib.widget.common.ProjectItemView;
import com.soltano.lightfasting.R;

public final class ActivityGeneratedPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BMIPointView bmiPoint;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView fastingNow;

  @NonNull
  public final AppCompatTextView planDesc;

  @NonNull
  public final AppCompatImageView sleepLogo;

  @NonNull
  public final ProjectItemView targetWeight;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final NumberUnitView tvNumberBmi;

  public ActivityGeneratedPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull BMIPointView bmiPoint, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView fastingNow, @NonNull AppCompatTextView planDesc,
      @NonNull AppCompatImageView sleepLogo, @NonNull ProjectItemView targetWeight,
      @NonNull ConstraintLayout titleBar, @NonNull NumberUnitView tvNumberBmi) {
    this.rootView = rootView;
    this.bmiPoint = bmiPoint;
    this.closeBtn = closeBtn;
    this.fastingNow = fastingNow;
    this.planDesc = planDesc;
    this.sleepLogo = sleepLogo;
    this.targetWeight = targetWeight;
    this.titleBar = titleBar;
    this.tvNumberBmi = tvNumberBmi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is what
    // bind needs; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_generated_plan, parent, false);
    // Attaching is done by hand, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratedPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found. Example: if bmi_point and close_btn are found but fasting_now is not, the third check
    // breaks with id equal to R.id.fasting_now, and the exception names that resource.
    missingId: {
      id = R.id.bmi_point;
      BMIPointView bmiPoint = ViewBindings.findChildViewById(rootView, id);
      if (bmiPoint == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.fasting_now;
      AppCompatTextView fastingNow = ViewBindings.findChildViewById(rootView, id);
      if (fastingNow == null) {
        break missingId;
      }

      id = R.id.plan_desc;
      AppCompatTextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.sleep_logo;
      AppCompatImageView sleepLogo = ViewBindings.findChildViewById(rootView, id);
      if (sleepLogo == null) {
        break missingId;
      }

      id = R.id.target_weight;
      ProjectItemView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_number_bmi;
      NumberUnitView tvNumberBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberBmi == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ActivityGeneratedPlanBinding((ConstraintLayout) rootView, bmiPoint, closeBtn,
          fastingNow, planDesc, sleepLogo, targetWeight, titleBar, tvNumberBmi);
    }
    // Runs only after a break, and turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
