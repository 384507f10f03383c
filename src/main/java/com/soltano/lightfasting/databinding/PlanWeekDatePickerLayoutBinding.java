/*
 * Binds plan_week_date_picker_layout, a LinearLayoutCompat root holding three WheelView children
 * for hour, minute and month-day. bind requires all three and returns them in typed fields. Unlike
 * the ConstraintLayout-rooted bindings, the root type here is LinearLayoutCompat, so getRoot and
 * the cast in bind both use that type.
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

public final class PlanWeekDatePickerLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayoutCompat, narrowing the View type declared by ViewBinding, so
   * callers get its layout methods without a cast.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  @NonNull
  public final WheelView wheelMonthDay;

  public PlanWeekDatePickerLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute,
      @NonNull WheelView wheelMonthDay) {
    this.rootView = rootView;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.wheelMonthDay = wheelMonthDay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanWeekDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanWeekDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_week_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanWeekDatePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order hour, minute, month-day. If wheel_hour is absent, the other two are never
      // looked up.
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

      id = R.id.wheel_month_day;
      WheelView wheelMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonthDay == null) {
        break missingId;
      }

      // All three arguments share the WheelView type, so the compiler cannot catch a reordering.
      // Swapping two of them would silently bind one wheel to another's field.
      return new PlanWeekDatePickerLayoutBinding((LinearLayoutCompat) rootView, wheelHour,
          wheelMinute, wheelMonthDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
