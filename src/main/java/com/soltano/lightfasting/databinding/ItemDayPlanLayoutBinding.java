/*
 * Binds a day-plan list item layout, rooted in a ConstraintLayout, to typed, final view fields.
 * The inflate overloads parse R.layout.item_day_plan_layout and delegate to bind. bind resolves
 * six child views one after another, stopping at the first missing one. If one is missing, it
 * throws a NullPointerException naming that view's resource, so a binding is returned only when
 * every field is non-null.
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

import com.soltano.commonlib.widget.star.StarRatingBar;
import com.soltano.lightfasting.R;

public final class ItemDayPlanLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView experienceMode;

  @NonNull
  public final StarRatingBar modelStar;

  @NonNull
  public final AppCompatImageView planBack;

  @NonNull
  public final AppCompatTextView planDesc;

  @NonNull
  public final AppCompatTextView planModel;

  @NonNull
  public final AppCompatTextView timeBetween;

  /**
   * Assigns the references as given; it runs no lookup and no null check of its own.
   */
  public ItemDayPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView experienceMode, @NonNull StarRatingBar modelStar,
      @NonNull AppCompatImageView planBack, @NonNull AppCompatTextView planDesc,
      @NonNull AppCompatTextView planModel, @NonNull AppCompatTextView timeBetween) {
    this.rootView = rootView;
    this.experienceMode = experienceMode;
    this.modelStar = modelStar;
    this.planBack = planBack;
    this.planDesc = planDesc;
    this.planModel = planModel;
    this.timeBetween = timeBetween;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the item root instead of parent, and parent
    // still provides the LayoutParams. The optional attach follows.
    View root = inflater.inflate(R.layout.item_day_plan_layout, parent, false);
    // Calling addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayPlanLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order decides which view the error names. If plan_back and plan_desc are both
    // missing, the break happens at plan_back, with id equal to R.id.plan_back, and plan_desc,
    // plan_model and time_between are never searched.
    missingId: {
      id = R.id.experience_mode;
      AppCompatTextView experienceMode = ViewBindings.findChildViewById(rootView, id);
      if (experienceMode == null) {
        break missingId;
      }

      id = R.id.model_star;
      StarRatingBar modelStar = ViewBindings.findChildViewById(rootView, id);
      if (modelStar == null) {
        break missingId;
      }

      id = R.id.plan_back;
      AppCompatImageView planBack = ViewBindings.findChildViewById(rootView, id);
      if (planBack == null) {
        break missingId;
      }

      id = R.id.plan_desc;
      AppCompatTextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.plan_model;
      AppCompatTextView planModel = ViewBindings.findChildViewById(rootView, id);
      if (planModel == null) {
        break missingId;
      }

      id = R.id.time_between;
      AppCompatTextView timeBetween = ViewBindings.findChildViewById(rootView, id);
      if (timeBetween == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. A root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new ItemDayPlanLayoutBinding((ConstraintLayout) rootView, experienceMode, modelStar,
          planBack, planDesc, planModel, timeBetween);
    }
    // The id from the failed step is turned into its package:type/entry resource name, which
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
