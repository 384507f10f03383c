/*
 * Binds the plan-start-time dialog layout: a LinearLayoutCompat root with a title, cancel and
 * confirm text views, and a WeekDatePickerView. Both inflate methods load
 * R.layout.dialog_plan_start_time_layout and hand the root to bind. bind looks up the four
 * children by ID in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first ID it could not find.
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

import com.soltano.commonlib.widget.picker.WeekDatePickerView;
import com.soltano.lightfasting.R;

public final class DialogPlanStartTimeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final WeekDatePickerView planDatePick;

  @NonNull
  public final AppCompatTextView titleView;

  public DialogPlanStartTimeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull WeekDatePickerView planDatePick, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.planDatePick = planDatePick;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanStartTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination under which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanStartTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so LayoutInflater can create layout params for the root; attachToRoot
    // is false so the root, not parent, comes back.
    View root = inflater.inflate(R.layout.dialog_plan_start_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanStartTimeLayoutBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.plan_date_pick;
      // The generic result is cast on assignment, so a view of another class under plan_date_pick
      // fails here with ClassCastException rather than the missing-view exception.
      WeekDatePickerView planDatePick = ViewBindings.findChildViewById(rootView, id);
      if (planDatePick == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new DialogPlanStartTimeLayoutBinding((LinearLayoutCompat) rootView, cancelButton,
          confirmButton, planDatePick, titleView);
    }
    // For example, if cancel_button and confirm_button exist but plan_date_pick does not, id is
    // plan_date_pick here and title_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
