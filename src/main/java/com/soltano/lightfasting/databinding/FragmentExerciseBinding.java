/*
 * Binds the exercise list screen: R.layout.fragment_exercise is inflated, and its single
 * RecyclerView is looked up and kept with the ConstraintLayout root.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class FragmentExerciseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from R.id.exercise_recycle_view.
   */
  @NonNull
  public final RecyclerView exerciseRecycleView;

  public FragmentExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView exerciseRecycleView) {
    this.rootView = rootView;
    this.exerciseRecycleView = exerciseRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and only adds the root to the parent when attachToParent is true;
   * that case needs a non-null parent.
   */
  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    // With only one lookup, a break means exercise_recycle_view is absent, and the message names
    // it.
    missingId: {
      id = R.id.exercise_recycle_view;
      RecyclerView exerciseRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecycleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, unlike the LinearLayoutCompat roots of the other
      // bindings here, so the layout's top-level element must be of that class.
      return new FragmentExerciseBinding((ConstraintLayout) rootView, exerciseRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
