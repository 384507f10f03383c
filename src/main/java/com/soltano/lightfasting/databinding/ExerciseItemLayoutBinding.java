/*
 * Exposes the views of exercise_item_layout as final typed fields on a LinearLayoutCompat root.
 * inflate builds the layout and hands its root to bind, which resolves four children: three
 * AppCompatTextViews and a ShapeableImageView. They are checked in a fixed order, and the first
 * one missing aborts with an exception naming its id. A successful bind returns a binding whose
 * references never change.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.soltano.lightfasting.R;

public final class ExerciseItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView consumeView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ShapeableImageView videoCover;

  public ExerciseItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; with a parent it still uses that parent to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.exercise_item_layout, parent, false);
    // parent is dereferenced without a null check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so a break from the labelled block leaves the failing id here
    // for the exception.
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
      // The found view is assigned as ShapeableImageView; a view of another type under this id
      // throws ClassCastException here.
      ShapeableImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // All four children were found; the unchecked cast needs a LinearLayoutCompat root.
      return new ExerciseItemLayoutBinding((LinearLayoutCompat) rootView, consumeView, subtitleView,
          titleView, videoCover);
    }
    // Converts the failing int id to its resource name, for example an entry for video_cover if
    // only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
