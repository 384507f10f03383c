/*
 * Binds view_time_pick_layout: a LinearLayoutCompat root holding three WheelView children under
 * the IDs wheel_dot, wheel_hour and wheel_minute, exposed as dot, hour and minute. Either inflate
 * overload produces the view tree and passes it to bind, which callers can also use directly on a
 * tree they already have. bind returns a binding only when all three children exist and otherwise
 * throws.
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

public final class ViewTimePickLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Field names drop the wheel_ prefix of their IDs, so dot is looked up as R.id.wheel_dot.
   */
  @NonNull
  public final WheelView dot;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView minute;

  public ViewTimePickLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull WheelView dot,
      @NonNull WheelView hour, @NonNull WheelView minute) {
    this.rootView = rootView;
    this.dot = dot;
    this.hour = hour;
    this.minute = minute;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand, so the returned view is the picker
    // root even when attaching; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_time_pick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dot, hour, minute; id is overwritten before each one so the exception message
    // reports the first child not found, for example wheel_hour when only the dot wheel exists.
    missingId: {
      id = R.id.wheel_dot;
      WheelView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      return new ViewTimePickLayoutBinding((LinearLayoutCompat) rootView, dot, hour, minute);
    }
    // getResourceName turns the integer ID into its resource name for the message; this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
