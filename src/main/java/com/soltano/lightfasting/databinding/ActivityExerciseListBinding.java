/*
 * Gives typed access to the root, recycler and title bar of the exercise-list layout. Both inflate
 * overloads end in bind. bind looks up each required child and builds the binding only when every
 * one of them is found.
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

public final class ActivityExerciseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView exerciseRecycle;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityExerciseListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView exerciseRecycle, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.exerciseRecycle = exerciseRecycle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, so parent only supplies layout params. The manual
    // addView below throws a NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so the first missing view breaks out with its own id.
    // If both views are absent, the error names exercise_recycle.
    missingId: {
      id = R.id.exercise_recycle;
      RecyclerView exerciseRecycle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecycle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityExerciseListBinding((LinearLayoutCompat) rootView, exerciseRecycle,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
