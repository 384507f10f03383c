/*
 * Wraps fragment_breakfast_time, a LinearLayoutCompat root holding a TimePickerView and a title
 * text view. inflate produces the hierarchy and forwards its root to bind. bind finds the picker
 * first and the title second. It returns a binding when both exist and otherwise throws with the
 * first missing id.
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

import com.soltano.commonlib.widget.picker.TimePickerView;
import com.soltano.lightfasting.R;

public final class FragmentBreakfastTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TimePickerView fastTimePick;

  @NonNull
  public final AppCompatTextView title;

  public FragmentBreakfastTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TimePickerView fastTimePick, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.fastTimePick = fastTimePick;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreakfastTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakfastTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent argument only lets the root get layout params matching
    // that parent.
    View root = inflater.inflate(R.layout.fragment_breakfast_time, parent, false);
    // attachToParent true with a null parent would fail at addView, so the two must be supplied
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreakfastTimeBinding bind(@NonNull View rootView) {
    // Records the id in progress so the code after the labelled block knows which lookup failed.
    int id;
    missingId: {
      id = R.id.fast_time_pick;
      // The view under fast_time_pick is assigned as a TimePickerView; a different type there
      // throws ClassCastException.
      TimePickerView fastTimePick = ViewBindings.findChildViewById(rootView, id);
      if (fastTimePick == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only when both lookups succeeded; rootView must be a LinearLayoutCompat for the
      // cast.
      return new FragmentBreakfastTimeBinding((LinearLayoutCompat) rootView, fastTimePick, title);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
