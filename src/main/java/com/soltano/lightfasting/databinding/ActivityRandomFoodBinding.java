/*
 * Wraps the activity_random_food layout: a LinearLayoutCompat root with four AppCompatEditText
 * fields, a NineGridView and a CommonTitleBar, all held in final fields. The inflate overloads
 * create the tree and hand its root to bind. bind resolves each child by ID and builds the binding
 * only if every one exists; otherwise it throws with the first missing ID's resource name.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.commonlib.widget.ngv.NineGridView;
import com.soltano.lightfasting.R;

public final class ActivityRandomFoodBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * All six child fields are non-null once bind returns, because bind throws instead of
   * constructing a binding with an absent view.
   */
  @NonNull
  public final AppCompatEditText customCalorie;

  @NonNull
  public final AppCompatEditText customName;

  @NonNull
  public final AppCompatEditText customNumber;

  @NonNull
  public final AppCompatEditText customUnit;

  @NonNull
  public final NineGridView ninegridview;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityRandomFoodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText customCalorie, @NonNull AppCompatEditText customName,
      @NonNull AppCompatEditText customNumber, @NonNull AppCompatEditText customUnit,
      @NonNull NineGridView ninegridview, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.customCalorie = customCalorie;
    this.customName = customName;
    this.customNumber = customNumber;
    this.customUnit = customUnit;
    this.ninegridview = ninegridview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root instead of parent;
    // parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_random_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomFoodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: calorie, name, number, unit, grid, then title bar. When
    // several views are absent, only the first in that order is reported.
    missingId: {
      id = R.id.custom_calorie;
      AppCompatEditText customCalorie = ViewBindings.findChildViewById(rootView, id);
      if (customCalorie == null) {
        break missingId;
      }

      id = R.id.custom_name;
      AppCompatEditText customName = ViewBindings.findChildViewById(rootView, id);
      if (customName == null) {
        break missingId;
      }

      id = R.id.custom_number;
      AppCompatEditText customNumber = ViewBindings.findChildViewById(rootView, id);
      if (customNumber == null) {
        break missingId;
      }

      id = R.id.custom_unit;
      AppCompatEditText customUnit = ViewBindings.findChildViewById(rootView, id);
      if (customUnit == null) {
        break missingId;
      }

      id = R.id.ninegridview;
      NineGridView ninegridview = ViewBindings.findChildViewById(rootView, id);
      if (ninegridview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat, or a
      // ClassCastException is thrown after all six lookups succeed.
      return new ActivityRandomFoodBinding((LinearLayoutCompat) rootView, customCalorie,
          customName, customNumber, customUnit, ninegridview, titleBar);
    }
    // getResourceName returns "package:type/entry", so the message ends like
    // "com.soltano.lightfasting:id/custom_unit".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares nothing and a layout lacking any
    // required ID fails at bind time, not on later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
