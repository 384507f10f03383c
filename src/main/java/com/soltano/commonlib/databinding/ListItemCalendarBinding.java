/*
 * Exposes the six views of the list_item_calendar layout under its ConstraintLayout root: an
 * ImageView, a LinearLayout, a plain View and three TextViews. inflate builds the tree and calls
 * bind. bind looks up the six hc_ ids in order and either constructs the binding or throws a
 * NullPointerException. That exception carries the resource name of the first id it could not
 * find.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;

public final class ListItemCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The lookup result is cast to ImageView on assignment, so a view of another type under
   * hc_events_recyclerView throws ClassCastException.
   */
  @NonNull
  public final ImageView eventsRecyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed only as View, so any kind of view under hc_selector satisfies bind.
   */
  @NonNull
  public final View selector;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textMiddle;

  @NonNull
  public final TextView textTop;

  public ListItemCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventsRecyclerView, @NonNull LinearLayout contentLayout,
      @NonNull View selector, @NonNull TextView textBottom, @NonNull TextView textMiddle,
      @NonNull TextView textTop) {
    this.rootView = rootView;
    this.eventsRecyclerView = eventsRecyclerView;
    this.contentLayout = contentLayout;
    this.selector = selector;
    this.textBottom = textBottom;
    this.textMiddle = textMiddle;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Adding to it happens below when attachToParent is
    // true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      // Ids are checked in the order hc_events_recyclerView, hc_layoutContent, hc_selector,
      // hc_text_bottom, hc_text_middle, hc_text_top. If hc_selector and hc_text_top are both
      // absent, only hc_selector is named.
      id = R.id.hc_events_recyclerView;
      ImageView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.hc_layoutContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hc_selector;
      View selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.hc_text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.hc_text_middle;
      TextView textMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textMiddle == null) {
        break missingId;
      }

      id = R.id.hc_text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ListItemCalendarBinding((ConstraintLayout) rootView, eventsRecyclerView,
          contentLayout, selector, textBottom, textMiddle, textTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
