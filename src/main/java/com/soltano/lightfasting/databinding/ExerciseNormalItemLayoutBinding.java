/*
 * Provides typed references into exercise_normal_item_layout, whose root is a ConstraintLayout.
 * inflate creates the view hierarchy and calls bind. bind looks up consume, subtitle, title and
 * cover views one after another, and builds a binding only when all four exist. When one is absent
 * it throws a NullPointerException naming that resource, so the binding holds either every
 * reference or none.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.soltano.lightfasting.R;

public final class ExerciseNormalItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView consumeView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ShapeableImageView videoCover;

  public ExerciseNormalItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView consumeView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView, @NonNull ShapeableImageView videoCover) {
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
  public static ExerciseNormalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseNormalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the root returns detached whatever attachToParent says; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.exercise_normal_item_layout, parent, false);
    // Attaching manually means parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseNormalItemLayoutBinding bind(@NonNull View rootView) {
    // Assigned right before every lookup so that, after break, it identifies the lookup that
    // failed rather than a later one.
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
      // Requires a ShapeableImageView under video_cover; another view type here throws
      // ClassCastException instead of the missing-view error.
      ShapeableImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // Only built once every lookup succeeded; rootView must really be a ConstraintLayout for
      // this cast.
      return new ExerciseNormalItemLayoutBinding((ConstraintLayout) rootView, consumeView,
          subtitleView, titleView, videoCover);
    }
    // Looks up the resource name of the failing id to put it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
