/*
 * Gives direct access to the two text views of a weight record item, one for the time and one for
 * the weight, under a ConstraintLayout root. inflate builds the tree from
 * R.layout.weight_record_item_layout and calls bind. bind checks both ids before building the
 * binding, or throws naming the first missing one.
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

@SuppressWarnings("unused")
public final class WeightRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView weightTv;

  public WeightRecordItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView timeTv, @NonNull AppCompatTextView weightTv) {
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is kept separate from parent here. It is added below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.weight_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * time_tv is checked before weight_tv, so if both are absent the error names time_tv.
   */
  @NonNull
  public static WeightRecordItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      AppCompatTextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // The root cast is attempted only after both children are found. A root that is not a
      // ConstraintLayout then fails with ClassCastException rather than the missing-view error.
      return new WeightRecordItemLayoutBinding((ConstraintLayout) rootView, timeTv, weightTv);
    }
    // id still holds the lookup that failed, so the name matches the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
