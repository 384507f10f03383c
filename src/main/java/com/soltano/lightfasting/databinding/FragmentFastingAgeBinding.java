/*
 * Binds the age step: it inflates R.layout.fragment_fasting_age and pulls out an AgePickerView and
 * a title text view, storing them with the LinearLayoutCompat root. Callers go through inflate or
 * bind; bind returns a full binding or throws a NullPointerException naming the missing view.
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

import com.soltano.commonlib.widget.picker.AgePickerView;
import com.soltano.lightfasting.R;

public final class FragmentFastingAgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AgePickerView agePick;

  @NonNull
  public final AppCompatTextView title;

  public FragmentFastingAgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AgePickerView agePick, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.agePick = agePick;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastingAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, shapes layout parameters during inflation, but attaching happens
   * separately and only when asked; asking with a null parent fails.
   */
  @NonNull
  public static FragmentFastingAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fasting_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastingAgeBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // age_pick is checked before title, so the error names age_pick whenever the picker is
    // missing, whatever the title's state.
    missingId: {
      id = R.id.age_pick;
      AgePickerView agePick = ViewBindings.findChildViewById(rootView, id);
      if (agePick == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both views were found; a root that is not a LinearLayoutCompat throws at this cast.
      return new FragmentFastingAgeBinding((LinearLayoutCompat) rootView, agePick, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
