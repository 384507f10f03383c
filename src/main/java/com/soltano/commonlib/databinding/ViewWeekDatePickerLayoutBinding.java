/*
 * Binds view_week_date_picker_layout: a LinearLayoutCompat root with three WheelView children,
 * wheel_hour, wheel_minute and wheel_month_day, held as hour, minute and monthDay. Inflation and
 * binding are split so that bind can also wrap a tree created some other way. bind checks the
 * three IDs in turn and either returns a binding with every field non-null or throws a
 * NullPointerException naming the missing ID.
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

public final class ViewWeekDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView minute;

  /**
   * Looked up under R.id.wheel_month_day, the last of the three IDs checked.
   */
  @NonNull
  public final WheelView monthDay;

  public ViewWeekDatePickerLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView hour, @NonNull WheelView minute, @NonNull WheelView monthDay) {
    this.rootView = rootView;
    this.hour = hour;
    this.minute = minute;
    this.monthDay = monthDay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added afterwards so the return
    // value is this layout's root, not parent.
    View root = inflater.inflate(R.layout.view_week_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekDatePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // wheel_hour and wheel_minute are the same ID names the time picker binding uses;
      // findChildViewById searches only under rootView, so each ID resolves within this tree.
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

      id = R.id.wheel_month_day;
      WheelView monthDay = ViewBindings.findChildViewById(rootView, id);
      if (monthDay == null) {
        break missingId;
      }

      // ClassCastException if the root element is not a LinearLayoutCompat.
      return new ViewWeekDatePickerLayoutBinding((LinearLayoutCompat) rootView, hour, minute,
          monthDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
