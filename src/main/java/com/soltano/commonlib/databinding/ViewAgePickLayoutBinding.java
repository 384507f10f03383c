/*
 * Binds view_age_pick_layout: a LinearLayoutCompat root and the single WheelView found by id
 * wheel_age. inflate builds the tree and passes it to bind. bind either returns the binding or
 * throws NullPointerException naming wheel_age when that child is absent.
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

public final class ViewAgePickLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final WheelView wheelAge;

  public ViewAgePickLayoutBinding(@NonNull LinearLayoutCompat root,
      @NonNull WheelView wheelAge) {
    this.root = root;
    this.wheelAge = wheelAge;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ViewAgePickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgePickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_age_pick_layout, parent, false);
    // Attaching happens after inflation through addView, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgePickLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wheel_age;
      WheelView wheelAge = ViewBindings.findChildViewById(rootView, id);
      if (wheelAge == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, and a root of any other view type throws
      // ClassCastException here.
      return new ViewAgePickLayoutBinding((LinearLayoutCompat) rootView, wheelAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
