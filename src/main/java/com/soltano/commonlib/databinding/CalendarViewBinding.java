/*
 * Binds calendar_view, a LinearLayout that holds a month name TextView and next and previous
 * ImageButtons. The two inflate overloads funnel into bind, which checks the three children in
 * order and throws naming the first one it cannot find. The root doubles as the container field,
 * so both fields expose the same LinearLayout.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton previousButton;

  public CalendarViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
      @NonNull TextView monthName, @NonNull ImageButton nextButton,
      @NonNull ImageButton previousButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.monthName = monthName;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a null parent just means the root gets no layout params from a
    // parent. With true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerLayout is the root itself cast to LinearLayout, so it and rootView are the same
      // object. This cast runs before any id lookup, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // Lookups run in the order month_name, next, previous, and the first null one decides the id
      // in the message. For example, with next and previous both absent, only next is named.
      id = R.id.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      return new CalendarViewBinding((LinearLayout) rootView, containerLayout, monthName,
          nextButton, previousButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
