/*
 * Wraps the activity_plan_list layout so callers get its root and its two child views as typed
 * final fields instead of looking them up by ID. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child and throws with the missing view's
 * resource name, and it can also be called directly on a tree inflated elsewhere.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.lightfasting.R;

public final class ActivityPlanListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView planRecycle;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityPlanListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView planRecycle, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.planRecycle = planRecycle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and gets no layout params from a parent,
    // so the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left holding the failing one, so a break reports the first
    // missing view, e.g. "Missing required view with ID: com.soltano.lightfasting:id/plan_recycle".
    missingId: {
      id = R.id.plan_recycle;
      RecyclerView planRecycle = ViewBindings.findChildViewById(rootView, id);
      if (planRecycle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat; a tree with another
      // root type throws ClassCastException here even after both children were found.
      return new ActivityPlanListBinding((LinearLayoutCompat) rootView, planRecycle, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
