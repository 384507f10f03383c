/*
 * Binds a day-plan section title layout to one typed, final text view field. The inflate overloads
 * parse R.layout.item_day_plan_title_layout and pass the root to bind. With only one view to find,
 * bind checks it directly, without the labelled break used for several lookups.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ItemDayPlanTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView planTopTitle;

  public ItemDayPlanTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView planTopTitle) {
    this.rootView = rootView;
    this.planTopTitle = planTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayPlanTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayPlanTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root, not parent. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_day_plan_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayPlanTitleLayoutBinding bind(@NonNull View rootView) {
    AppCompatTextView planTopTitle = ViewBindings.findChildViewById(rootView, R.id.plan_top_title);
    // When plan_top_title is absent, the binding is never built; the exception names that view's
    // resource, in package:type/entry form.
    if (planTopTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.plan_top_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemDayPlanTitleLayoutBinding((ConstraintLayout) rootView, planTopTitle);
  }
}
