/*
 * Wraps the select_date_dialog_layout tree, rooted in a LinearLayout, exposing a date TextView,
 * previous and next month Buttons, cancel and determine TextViews, and a RecyclerView. The inflate
 * overloads create the views and hand the root to bind. bind checks date_text, last_month,
 * middle_cancel, middle_determine, next_month and recycler_select_date in that order and stops at
 * the first one it cannot find. A returned binding therefore has every field set, and nothing here
 * attaches listeners or adapters to the views.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;

public final class SelectDateDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button lastMonthButton;

  @NonNull
  public final TextView middleCancelText;

  @NonNull
  public final TextView middleDetermineText;

  @NonNull
  public final Button nextMonthButton;

  @NonNull
  public final RecyclerView recyclerSelectDate;

  public SelectDateDialogLayoutBinding(@NonNull LinearLayout root, @NonNull TextView dateText,
      @NonNull Button lastMonthButton, @NonNull TextView middleCancelText,
      @NonNull TextView middleDetermineText, @NonNull Button nextMonthButton,
      @NonNull RecyclerView recyclerSelectDate) {
    this.root = root;
    this.dateText = dateText;
    this.lastMonthButton = lastMonthButton;
    this.middleCancelText = middleCancelText;
    this.middleDetermineText = middleDetermineText;
    this.nextMonthButton = nextMonthButton;
    this.recyclerSelectDate = recyclerSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectDateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to provide layout params. Attaching is a separate addView step, taken
    // only when attachToParent is true, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.select_date_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips
    // construction, so only a complete set of views reaches the return.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.last_month;
      Button lastMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthButton == null) {
        break missingId;
      }

      id = R.id.middle_cancel;
      TextView middleCancelText = ViewBindings.findChildViewById(rootView, id);
      if (middleCancelText == null) {
        break missingId;
      }

      id = R.id.middle_determine;
      TextView middleDetermineText = ViewBindings.findChildViewById(rootView, id);
      if (middleDetermineText == null) {
        break missingId;
      }

      id = R.id.next_month;
      Button nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.recycler_select_date;
      RecyclerView recyclerSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectDate == null) {
        break missingId;
      }

      return new SelectDateDialogLayoutBinding((LinearLayout) rootView, dateText, lastMonthButton,
          middleCancelText, middleDetermineText, nextMonthButton, recyclerSelectDate);
    }
    // getResourceName turns the numeric id into its resource name, so a missing next_month child
    // yields a message ending in that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
