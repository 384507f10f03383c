/*
 * Wraps a layout whose only required child is a WheelView, under a LinearLayoutCompat root.
 * inflate builds it from R.layout.water_setting_interval_layout and passes the root to bind. bind
 * either returns the binding or throws when the wheel is absent. Both fields are final, so a
 * binding stays tied to the tree it was made from.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.wheel.WheelView;
import com.soltano.lightfasting.R;

@SuppressWarnings("unused")
public final class WaterSettingIntervalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView wheelAge;

  /**
   * The wheel passed here is not checked; the existence check lives in bind.
   */
  public WaterSettingIntervalLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView wheelAge) {
    this.rootView = rootView;
    this.wheelAge = wheelAge;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterSettingIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterSettingIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view. When asked to attach, it adds root to parent
    // itself, which must then be non-null.
    View root = inflater.inflate(R.layout.water_setting_interval_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, the labelled block either returns at the end or falls through to the throw.
   */
  @NonNull
  public static WaterSettingIntervalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.wheel_age;
      WheelView wheelAge = ViewBindings.findChildViewById(rootView, id);
      if (wheelAge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayoutCompat.
      return new WaterSettingIntervalLayoutBinding((LinearLayoutCompat) rootView, wheelAge);
    }
    // id still holds R.id.wheel_age from the single lookup, so this always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
