/*
 * Binds view_weight_picker_layout: a LinearLayoutCompat root with four WheelView children,
 * wheel_decimal, wheel_dot, wheel_integer and wheel_unit, held as decimal, dot, integer and unit.
 * Callers either inflate the layout, optionally attaching it to a parent, or pass an existing tree
 * to bind. On both paths bind is the only place that resolves the children, and it throws instead
 * of returning if any of the four is absent.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;
import com.soltano.commonlib.widget.wheel.WheelView;

public final class ViewWeightPickerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView decimal;

  @NonNull
  public final WheelView dot;

  @NonNull
  public final WheelView integer;

  @NonNull
  public final WheelView unit;

  /**
   * The constructor stores the views as given and does not check them; bind is the path that
   * guarantees none is null.
   */
  public ViewWeightPickerLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView decimal, @NonNull WheelView dot, @NonNull WheelView integer,
      @NonNull WheelView unit) {
    this.rootView = rootView;
    this.decimal = decimal;
    this.dot = dot;
    this.integer = integer;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeightPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeightPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the picker's own root view; attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_weight_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeightPickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run decimal, dot, integer, unit, the fields' alphabetical order; id tracks
    // the current one, so with only wheel_unit missing the message names wheel_unit after three
    // successful lookups.
    missingId: {
      id = R.id.wheel_decimal;
      WheelView decimal = ViewBindings.findChildViewById(rootView, id);
      if (decimal == null) {
        break missingId;
      }

      id = R.id.wheel_dot;
      WheelView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.wheel_integer;
      WheelView integer = ViewBindings.findChildViewById(rootView, id);
      if (integer == null) {
        break missingId;
      }

      id = R.id.wheel_unit;
      WheelView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new ViewWeightPickerLayoutBinding((LinearLayoutCompat) rootView, decimal, dot,
          integer, unit);
    }
    // Reached only by a break; converts the failed ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
