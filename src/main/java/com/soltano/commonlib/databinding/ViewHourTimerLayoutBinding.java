/*
 * Binds view_hour_timer_layout, a LinearLayoutCompat with add and reduce AppCompatImageViews and
 * two AppCompatTextViews for a time value and its unit. inflate builds the tree and hands it to
 * bind, which resolves add_time, reduce_time, tv_time and tv_unit in that order and throws on the
 * first one missing. The container field is not looked up by id at all. It is the same object as
 * root, so a change made through either reference shows on both.
 */
package com.soltano.commonlib.databinding;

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

import com.soltano.commonlib.R;

public final class ViewHourTimerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView reduceButton;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView unitText;

  public ViewHourTimerLayoutBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView addButton, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatImageView reduceButton, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView unitText) {
    this.root = root;
    this.addButton = addButton;
    this.container = container;
    this.reduceButton = reduceButton;
    this.timeText = timeText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ViewHourTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHourTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that, when requested, it can be added through
    // addView afterwards. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_hour_timer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHourTimerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the throw can name whichever child was missing.
    missingId: {
      id = R.id.add_time;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The root layout doubles as the container view.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // The container cast runs before this lookup. Once add_time is found, a root that is not a
      // LinearLayoutCompat throws ClassCastException before reduce_time is checked.
      id = R.id.reduce_time;
      AppCompatImageView reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      return new ViewHourTimerLayoutBinding((LinearLayoutCompat) rootView, addButton, container,
          reduceButton, timeText, unitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
