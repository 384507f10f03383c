/*
 * Gives typed access to the views of the activity_food_make layout: two edit fields, an image view
 * and a CommonTitleBar under a LinearLayoutCompat root. bind looks each one up by id, stops at the
 * first that is absent, and only when all four exist builds the binding through the constructor.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.lightfasting.R;

public final class ActivityFoodMakeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText customCalorie;

  @NonNull
  public final AppCompatEditText customName;

  @NonNull
  public final AppCompatImageView makeImage;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Assigns the fields once; no null checks happen here, since bind performs them before calling.
   */
  public ActivityFoodMakeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText customCalorie, @NonNull AppCompatEditText customName,
      @NonNull AppCompatImageView makeImage, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.customCalorie = customCalorie;
    this.customName = customName;
    this.makeImage = makeImage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root as LinearLayoutCompat, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityFoodMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root itself, which bind can then cast,
    // and parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_food_make, parent, false);
    // Requires a non-null parent in this branch; a null parent throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodMakeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.custom_calorie;
      AppCompatEditText customCalorie = ViewBindings.findChildViewById(rootView, id);
      if (customCalorie == null) {
        break missingId;
      }

      id = R.id.custom_name;
      AppCompatEditText customName = ViewBindings.findChildViewById(rootView, id);
      if (customName == null) {
        break missingId;
      }

      // Example: if custom_calorie and custom_name are found but make_image is not, id stays
      // R.id.make_image and title_bar is not looked up.
      id = R.id.make_image;
      AppCompatImageView makeImage = ViewBindings.findChildViewById(rootView, id);
      if (makeImage == null) {
        break missingId;
      }

      // title_bar is searched only under this rootView, so the same id in other layouts does not
      // affect the lookup.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root, or it throws ClassCastException.
      return new ActivityFoodMakeBinding((LinearLayoutCompat) rootView, customCalorie, customName,
          makeImage, titleBar);
    }
    // Resolves the id to its name through rootView's resources, so the message can name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
