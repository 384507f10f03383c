/*
 * Binds view_diet_time_pick_layout: a LinearLayoutCompat root holding two WheelView children, one
 * for hours and one for minutes. The static inflate entry points build the tree and route it
 * through bind, which resolves wheel_hour first and wheel_minute second. A missing child aborts
 * with an exception naming it, so a returned binding always carries both wheels.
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

public final class ViewDietTimePickLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  public ViewDietTimePickLayoutBinding(@NonNull LinearLayoutCompat root,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute) {
    this.root = root;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ViewDietTimePickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not resolved against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDietTimePickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_diet_time_pick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDietTimePickLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If wheel_hour is missing, the block exits before wheel_minute is looked up, so the message
    // reports only the first absent id.
    missingId: {
      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      return new ViewDietTimePickLayoutBinding((LinearLayoutCompat) rootView, wheelHour,
          wheelMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
