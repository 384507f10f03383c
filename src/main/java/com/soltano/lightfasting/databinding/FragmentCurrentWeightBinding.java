/*
 * Binds the current-weight screen: R.layout.fragment_current_weight is inflated, then bind fetches
 * an image, a title, a RulerView and a NumberTextLayout by ID and wraps them with the
 * LinearLayoutCompat root. Lookups run in a fixed order and stop at the first absent view, so the
 * exception names only that one.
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

public final class FragmentCurrentWeightBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Filled from R.id.iv_sex; the constructor takes it as ivSex.
   */
  @NonNull
  public final AppCompatImageView sexImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RulerView weightRuler;

  @NonNull
  public final NumberTextLayout weightView;

  public FragmentCurrentWeightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSex, @NonNull AppCompatTextView title,
      @NonNull RulerView weightRuler, @NonNull NumberTextLayout weightView) {
    this.rootView = rootView;
    this.sexImage = ivSex;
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
  public static FragmentCurrentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached during inflation; when attachToParent is true it is added
   * afterwards with parent.addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentCurrentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_current_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentWeightBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each step stores the ID before looking it up, so on a break the id variable holds exactly
    // the view that was not found. For example, if the ruler is missing, the message ends with
    // id/weight_ruler and the later weight_view lookup never runs.
    missingId: {
      id = R.id.iv_sex;
      AppCompatImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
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

      // Reached only when all four lookups succeeded; the root must be a LinearLayoutCompat or the
      // cast throws.
      return new FragmentCurrentWeightBinding((LinearLayoutCompat) rootView, sexImage, title,
          weightRuler, weightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
