/*
 * Binds dialog_calendar_drink_layout, a LinearLayoutCompat root holding six required children.
 * These are a MaterialCalendarView from the common library, two image views for stepping days, a
 * date text and cancel and confirm text buttons. The static inflate overloads create the tree and
 * pass its root to bind. bind resolves the children in declaration order and constructs the
 * binding once all six are present. Callers reach views through the public final fields, or
 * through getRoot to place the whole tree.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.calendar.MaterialCalendarView;
import com.soltano.lightfasting.R;

public final class DialogCalendarDrinkLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatImageView leftDay;

  @NonNull
  public final AppCompatImageView rightDay;

  @NonNull
  public final AppCompatTextView tvDate;

  public DialogCalendarDrinkLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull AppCompatTextView cancelButton,
      @NonNull AppCompatTextView confirmButton, @NonNull AppCompatImageView leftDay,
      @NonNull AppCompatImageView rightDay, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.leftDay = leftDay;
    this.rightDay = rightDay;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat that bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static DialogCalendarDrinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarDrinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching, when requested, goes through
    // parent.addView in one place. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_calendar_drink_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarDrinkLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.calendar_view;
      // The calendar is looked up by its library class, MaterialCalendarView, so this layout needs
      // that class available at runtime.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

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

      // left_day and right_day are both image views and are checked back to back. The message
      // names left_day if both are missing, because it is tried first.
      id = R.id.left_day;
      AppCompatImageView leftDay = ViewBindings.findChildViewById(rootView, id);
      if (leftDay == null) {
        break missingId;
      }

      id = R.id.right_day;
      AppCompatImageView rightDay = ViewBindings.findChildViewById(rootView, id);
      if (rightDay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Six lookups must all succeed before this constructor runs, so no field of the result is
      // ever null.
      return new DialogCalendarDrinkLayoutBinding((LinearLayoutCompat) rootView, calendarView,
          cancelButton, confirmButton, leftDay, rightDay, tvDate);
    }
    // Reached only through a break, at which point id holds the failed lookup, e.g. tv_date when
    // only the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
