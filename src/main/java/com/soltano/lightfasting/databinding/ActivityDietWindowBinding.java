/*
 * Binds the activity_diet_window layout to its LinearLayoutCompat root, an image view and a
 * ViewPager2. inflate creates the tree and passes it to bind, which finds both children by id or
 * throws a NullPointerException naming the first one missing.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.soltano.lightfasting.R;

public final class ActivityDietWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ViewPager2 dietViewpager;

  /**
   * Assigns the three views without validation; bind is where their presence is checked.
   */
  public ActivityDietWindowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull ViewPager2 dietViewpager) {
    this.root = rootView;
    this.closeBtn = closeBtn;
    this.dietViewpager = dietViewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDietWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDietWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back and can be bound.
    View root = inflater.inflate(R.layout.activity_diet_window, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDietWindowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The first null lookup breaks out with its id kept for the error message; close_btn is
    // checked before diet_viewpager.
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.diet_viewpager;
      ViewPager2 dietViewpager = ViewBindings.findChildViewById(rootView, id);
      if (dietViewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityDietWindowBinding((LinearLayoutCompat) rootView, closeBtn, dietViewpager);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
