/*
 * Wraps the views of exercise_header_item_layout. inflate creates the layout from a
 * LayoutInflater, and bind then resolves four children under a ConstraintLayout root: three text
 * views and one image view. Either every child is found and a binding holding them is returned, or
 * bind stops at the first absent id and throws. The binding stores only these references and does
 * no work after construction.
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

import com.soltano.lightfasting.R;

public final class ExerciseHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView consumeView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView videoCover;

  public ExerciseHeaderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView consumeView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView videoCover) {
    this.rootView = rootView;
    this.consumeView = consumeView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always means the inflater never attaches; parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.exercise_header_item_layout, parent, false);
    // A null parent combined with attachToParent true fails at addView, so callers pairing them
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for; the labelled block exits early on the first null
    // lookup, leaving this value for the error message below.
    int id;
    missingId: {
      id = R.id.consume_view;
      AppCompatTextView consumeView = ViewBindings.findChildViewById(rootView, id);
      if (consumeView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.video_cover;
      // A view with this id that is not an AppCompatImageView surfaces as a ClassCastException at
      // this assignment, not as a missing-view error.
      AppCompatImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root itself must be a ConstraintLayout
      // or the cast throws.
      return new ExerciseHeaderItemLayoutBinding((ConstraintLayout) rootView, consumeView,
          subtitleView, titleView, videoCover);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
