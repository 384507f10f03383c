/*
 * Binds a fasting-state item layout to typed, final fields: a logo image, two texts, and a
 * container view. The inflate overloads parse R.layout.item_fasting_state_layout and pass the root
 * to bind. The container is not looked up. Instead, bind takes it from the root, then finds the
 * other three views by ID, throwing on the first that is missing.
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

import com.soltano.lightfasting.R;

public final class ItemFastingStateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat fastingContainer;

  @NonNull
  public final AppCompatImageView stateLogo;

  @NonNull
  public final AppCompatTextView stateTime;

  @NonNull
  public final AppCompatTextView stateTitle;

  /**
   * Accepts the root and the container as separate arguments, although bind passes the same object
   * for both.
   */
  public ItemFastingStateLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat fastingContainer, @NonNull AppCompatImageView stateLogo,
      @NonNull AppCompatTextView stateTime, @NonNull AppCompatTextView stateTitle) {
    this.rootView = rootView;
    this.fastingContainer = fastingContainer;
    this.stateLogo = stateLogo;
    this.stateTime = stateTime;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastingStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastingStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the item root, not parent, is returned and bound, while parent still
    // supplies LayoutParams. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_fasting_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastingStateLayoutBinding bind(@NonNull View rootView) {
    // The root layout itself is the fasting container.
    LinearLayoutCompat fastingContainer = (LinearLayoutCompat) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The container cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before any missing-view check. For example, if state_time is absent, id
    // holds R.id.state_time at the break, and state_title is not searched.
    missingId: {
      id = R.id.state_logo;
      AppCompatImageView stateLogo = ViewBindings.findChildViewById(rootView, id);
      if (stateLogo == null) {
        break missingId;
      }

      id = R.id.state_time;
      AppCompatTextView stateTime = ViewBindings.findChildViewById(rootView, id);
      if (stateTime == null) {
        break missingId;
      }

      id = R.id.state_title;
      AppCompatTextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      // rootView and fastingContainer receive the same object, so changes made through either
      // field affect one view.
      return new ItemFastingStateLayoutBinding((LinearLayoutCompat) rootView, fastingContainer,
          stateLogo, stateTime, stateTitle);
    }
    // Converts the id of the first missing view into its package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
