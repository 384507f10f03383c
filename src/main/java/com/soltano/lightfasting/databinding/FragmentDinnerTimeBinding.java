/*
 * Binds the dinner-time screen by inflating R.layout.fragment_dinner_time and collecting its
 * TimePickerView and title text view under the LinearLayoutCompat root. The no-parent inflate
 * delegates with a null parent and no attaching, and both overloads finish in bind.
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

public final class FragmentDinnerTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TimePickerView dinnerTimePick;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Accepts the views without checks; use bind to get one whose views were actually found.
   */
  public FragmentDinnerTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TimePickerView dinnerTimePick, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dinnerTimePick = dinnerTimePick;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDinnerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDinnerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dinner_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDinnerTimeBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // The picker is checked first, so if both views are absent the error names dinner_time_pick.
    missingId: {
      id = R.id.dinner_time_pick;
      TimePickerView dinnerTimePick = ViewBindings.findChildViewById(rootView, id);
      if (dinnerTimePick == null) {
        break missingId;
      }

      // R.id.title is also used by the other layouts bound here; the lookup searches only below
      // this rootView, so it resolves to this screen's title.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; a root of any other type fails the
      // LinearLayoutCompat cast.
      return new FragmentDinnerTimeBinding((LinearLayoutCompat) rootView, dinnerTimePick, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
