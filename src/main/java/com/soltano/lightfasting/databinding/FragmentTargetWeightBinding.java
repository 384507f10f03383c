/*
 * Binds the target-weight screen layout to typed, final view fields. Both inflate overloads parse
 * R.layout.fragment_target_weight and pass the layout root to bind. bind looks up six child views
 * by ID and either returns a holder with all of them set or throws on the first one that is
 * absent. Callers then reach each view through a field instead of searching the hierarchy again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.ruler.NumberTextLayout;
import com.soltano.commonlib.widget.ruler.RulerView;
import com.soltano.lightfasting.R;

public final class FragmentTargetWeightBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bmiPoint;

  @NonNull
  public final AppCompatTextView idealWeight;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RulerView weightRuler;

  @NonNull
  public final NumberTextLayout weightView;

  /**
   * Stores the given references as they are; the null checks happen in bind, not here, so a direct
   * caller supplies the views itself.
   */
  public FragmentTargetWeightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bmiPoint, @NonNull AppCompatTextView idealWeight,
      @NonNull AppCompatImageView ivSex, @NonNull AppCompatTextView title,
      @NonNull RulerView weightRuler, @NonNull NumberTextLayout weightView) {
    this.rootView = rootView;
    this.bmiPoint = bmiPoint;
    this.idealWeight = idealWeight;
    this.ivSex = ivSex;
    this.title = title;
    this.weightRuler = weightRuler;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching. The parent still supplies LayoutParams for
    // the root, and the call returns the layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_target_weight, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetWeightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step assigns id before its lookup and breaks out on null, so the code after the block
    // runs only when a view is missing. For example, if bmi_point and ideal_weight are found but
    // iv_sex is not, the break leaves id equal to R.id.iv_sex, and the last three lookups are
    // skipped.
    missingId: {
      id = R.id.bmi_point;
      AppCompatTextView bmiPoint = ViewBindings.findChildViewById(rootView, id);
      if (bmiPoint == null) {
        break missingId;
      }

      id = R.id.ideal_weight;
      AppCompatTextView idealWeight = ViewBindings.findChildViewById(rootView, id);
      if (idealWeight == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weight_ruler;
      RulerView weightRuler = ViewBindings.findChildViewById(rootView, id);
      if (weightRuler == null) {
        break missingId;
      }

      id = R.id.weight_view;
      NumberTextLayout weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new FragmentTargetWeightBinding((LinearLayoutCompat) rootView, bmiPoint, idealWeight,
          ivSex, title, weightRuler, weightView);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
