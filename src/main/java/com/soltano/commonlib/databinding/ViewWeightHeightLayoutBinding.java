/*
 * Binds view_weight_height_layout: a ConstraintLayout root with two AppCompatTextView children,
 * text_num and text_unit, exposed as num and unit. The inflate overloads create the tree and
 * delegate to bind. bind locates both children and throws a NullPointerException with the resource
 * name of the first missing one rather than returning a partly filled binding.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;

public final class ViewWeightHeightLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.text_num; the field name drops the text_ prefix, as unit does.
   */
  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final AppCompatTextView unit;

  public ViewWeightHeightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView num, @NonNull AppCompatTextView unit) {
    this.rootView = rootView;
    this.num = num;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeightHeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeightHeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached while still taking parent's layout params, then adds to parent only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_weight_height_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeightHeightLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If text_num is missing, the break happens before text_unit is searched, so only one missing
    // ID is ever reported.
    missingId: {
      id = R.id.text_num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.text_unit;
      AppCompatTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a ConstraintLayout.
      return new ViewWeightHeightLayoutBinding((ConstraintLayout) rootView, num, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
