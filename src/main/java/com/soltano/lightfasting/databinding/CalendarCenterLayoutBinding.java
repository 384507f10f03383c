/*
 * Wraps the calendar_center_layout tree, giving direct references to two image views and one text
 * view under a ConstraintLayout root. inflate builds the tree and calls bind, which looks up the
 * three children by id and fails with a NullPointerException naming the first one that is absent.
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

public final class CalendarCenterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftDate;

  @NonNull
  public final AppCompatImageView rightDate;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Stores the references without checking them; going through bind is what ensures they come from
   * one tree.
   */
  public CalendarCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftDate, @NonNull AppCompatImageView rightDate,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.leftDate = leftDate;
    this.rightDate = rightDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters from parent but
    // defers attaching to addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCenterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    // The three lookups run in the fixed order leftDate, rightDate, tv_date. If both leftDate and
    // rightDate are missing, only leftDate is reported, because the first break ends the block.
    missingId: {
      id = R.id.leftDate;
      AppCompatImageView leftDate = ViewBindings.findChildViewById(rootView, id);
      if (leftDate == null) {
        break missingId;
      }

      id = R.id.rightDate;
      AppCompatImageView rightDate = ViewBindings.findChildViewById(rootView, id);
      if (rightDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found. A root of the
      // wrong type with matching children therefore throws ClassCastException rather than the
      // missing-view error.
      return new CalendarCenterLayoutBinding((ConstraintLayout) rootView, leftDate, rightDate,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
