/*
 * Binds the views of R.layout.view_diet_window_setting_layout to final fields of one object; these
 * include two HourTimerView instances and a DietTimePickerView. inflate creates the tree and hands
 * its root to bind, which looks up each required child by id in a fixed order. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException carrying its resource
 * name. Otherwise it returns a binding whose getRoot is the root it was given.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.common.HourTimerView;
import com.soltano.commonlib.widget.picker.DietTimePickerView;
import com.soltano.lightfasting.R;

public final class ViewDietWindowSettingLayoutBinding implements ViewBinding {
  /**
   * Root of the tree. bind also passes it as dietWindow, so when the binding is built that way,
   * the two fields name one view.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat dietContainer;

  @NonNull
  public final AppCompatTextView dietEatDesc;

  @NonNull
  public final HourTimerView dietHourView;

  @NonNull
  public final DietTimePickerView dietTimePick;

  @NonNull
  public final LinearLayoutCompat dietWindow;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final LinearLayoutCompat fastingContainer;

  @NonNull
  public final LinearLayoutCompat fastingEatContainer;

  @NonNull
  public final HourTimerView fastingHourView;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  /**
   * Fields are assigned in parameter order, which bind matches exactly. Swapping two arguments of
   * the same type, such as the two HourTimerView or the LinearLayoutCompat containers, would still
   * compile but bind the wrong views.
   */
  public ViewDietWindowSettingLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat dietContainer, @NonNull AppCompatTextView dietEatDesc,
      @NonNull HourTimerView dietHourView, @NonNull DietTimePickerView dietTimePick,
      @NonNull LinearLayoutCompat dietWindow, @NonNull AppCompatTextView endTime,
      @NonNull LinearLayoutCompat fastingContainer,
      @NonNull LinearLayoutCompat fastingEatContainer, @NonNull HourTimerView fastingHourView,
      @NonNull AppCompatTextView startTime, @NonNull LinearLayoutCompat titleContainer) {
    this.rootView = rootView;
    this.dietContainer = dietContainer;
    this.dietEatDesc = dietEatDesc;
    this.dietHourView = dietHourView;
    this.dietTimePick = dietTimePick;
    this.dietWindow = dietWindow;
    this.endTime = endTime;
    this.fastingContainer = fastingContainer;
    this.fastingEatContainer = fastingEatContainer;
    this.fastingHourView = fastingHourView;
    this.startTime = startTime;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDietWindowSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDietWindowSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root rather than parent, while a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_diet_window_setting_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so it may be null only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDietWindowSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break from any point leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.diet_container;
      LinearLayoutCompat dietContainer = ViewBindings.findChildViewById(rootView, id);
      if (dietContainer == null) {
        break missingId;
      }

      id = R.id.diet_eat_desc;
      AppCompatTextView dietEatDesc = ViewBindings.findChildViewById(rootView, id);
      if (dietEatDesc == null) {
        break missingId;
      }

      id = R.id.diet_hour_view;
      HourTimerView dietHourView = ViewBindings.findChildViewById(rootView, id);
      if (dietHourView == null) {
        break missingId;
      }

      id = R.id.diet_time_pick;
      DietTimePickerView dietTimePick = ViewBindings.findChildViewById(rootView, id);
      if (dietTimePick == null) {
        break missingId;
      }

      // dietWindow is not searched for; it is the root cast to LinearLayoutCompat. The cast fails
      // with ClassCastException for any other root type.
      LinearLayoutCompat dietWindow = (LinearLayoutCompat) rootView;

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fasting_container;
      LinearLayoutCompat fastingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fastingContainer == null) {
        break missingId;
      }

      id = R.id.fasting_eat_container;
      LinearLayoutCompat fastingEatContainer = ViewBindings.findChildViewById(rootView, id);
      if (fastingEatContainer == null) {
        break missingId;
      }

      id = R.id.fasting_hour_view;
      HourTimerView fastingHourView = ViewBindings.findChildViewById(rootView, id);
      if (fastingHourView == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned views.
      return new ViewDietWindowSettingLayoutBinding((LinearLayoutCompat) rootView, dietContainer,
          dietEatDesc, dietHourView, dietTimePick, dietWindow, endTime, fastingContainer,
          fastingEatContainer, fastingHourView, startTime, titleContainer);
    }
    // getResourceName resolves the failing id to its package:type/entry name. For example, when
    // that view is missing, the name ends in id/fasting_hour_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
