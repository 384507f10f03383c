/*
 * Wraps R.layout.view_exclusive_plan_header_layout, whose root is a ConstraintLayout, and exposes
 * its one required child, selectPlan. inflate creates the tree, and bind finds selectPlan by id.
 * bind then returns the binding or throws with that id's resource name.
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

public final class ViewExclusivePlanHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView selectPlan;

  public ViewExclusivePlanHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView selectPlan) {
    this.rootView = rootView;
    this.selectPlan = selectPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExclusivePlanHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExclusivePlanHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_exclusive_plan_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExclusivePlanHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_plan;
      AppCompatTextView selectPlan = ViewBindings.findChildViewById(rootView, id);
      if (selectPlan == null) {
        break missingId;
      }

      // The root cast is checked only here, after the lookup, so a missing select_plan is reported
      // before a wrong root type.
      return new ViewExclusivePlanHeaderLayoutBinding((ConstraintLayout) rootView, selectPlan);
    }
    // The only lookup is select_plan, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
