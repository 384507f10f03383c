/*
 * Gives typed access to the exercise-result layout: a ConstraintLayout root, two image views, five
 * text views and a LinearLayoutCompat title bar. Callers get an instance by inflating the layout
 * or by passing an already inflated view to bind. Every path ends in bind, which needs all eight
 * children and otherwise fails with the missing view's resource name. The fields are final and set
 * only by the constructor, so a binding never moves to a different view tree.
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

import com.soltano.lightfasting.R;

public final class ActivityExerciseResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView consumeTv;

  @NonNull
  public final AppCompatTextView difficultyTv;

  @NonNull
  public final AppCompatTextView restButton;

  @NonNull
  public final AppCompatTextView styleTv;

  @NonNull
  public final AppCompatTextView timeTv;

  /**
   * Unlike the list and knowledge bindings, titleBar here is a LinearLayoutCompat rather than a
   * CommonTitleBar.
   */
  @NonNull
  public final LinearLayoutCompat titleBar;

  @NonNull
  public final AppCompatImageView topIm;

  public ActivityExerciseResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatTextView consumeTv,
      @NonNull AppCompatTextView difficultyTv, @NonNull AppCompatTextView restButton,
      @NonNull AppCompatTextView styleTv, @NonNull AppCompatTextView timeTv,
      @NonNull LinearLayoutCompat titleBar, @NonNull AppCompatImageView topIm) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.consumeTv = consumeTv;
    this.difficultyTv = difficultyTv;
    this.restButton = restButton;
    this.styleTv = styleTv;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
    this.topIm = topIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so parent only supplies layout params for the root.
    // The addView below throws a NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.activity_exercise_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The eight lookups run from back_icon to top_im, and the first null breaks out with id still
    // holding that view's id. So only the earliest missing view is named, even when several are
    // absent.
    missingId: {
      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.consume_tv;
      AppCompatTextView consumeTv = ViewBindings.findChildViewById(rootView, id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.difficulty_tv;
      AppCompatTextView difficultyTv = ViewBindings.findChildViewById(rootView, id);
      if (difficultyTv == null) {
        break missingId;
      }

      id = R.id.rest_button;
      AppCompatTextView restButton = ViewBindings.findChildViewById(rootView, id);
      if (restButton == null) {
        break missingId;
      }

      id = R.id.style_tv;
      AppCompatTextView styleTv = ViewBindings.findChildViewById(rootView, id);
      if (styleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayoutCompat titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_im;
      AppCompatImageView topIm = ViewBindings.findChildViewById(rootView, id);
      if (topIm == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new ActivityExerciseResultBinding((ConstraintLayout) rootView, backIcon, consumeTv,
          difficultyTv, restButton, styleTv, timeTv, titleBar, topIm);
    }
    // getResourceName turns the numeric id into a readable resource name, so a missing consume_tv
    // is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
