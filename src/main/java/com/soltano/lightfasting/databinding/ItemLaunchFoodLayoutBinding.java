/*
 * Binds a food list item layout, rooted in a ConstraintLayout, to typed, final view fields. The
 * inflate overloads parse R.layout.item_launch_food_layout and delegate to bind. bind resolves
 * four child views by ID in a fixed order and returns a fully populated holder, or throws an
 * exception naming the first view it could not find.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.roundimage.RoundImageView;
import com.soltano.lightfasting.R;

public final class ItemLaunchFoodLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView foodDesc;

  @NonNull
  public final RoundImageView foodLogo;

  @NonNull
  public final AppCompatTextView foodTitle;

  /**
   * Typed as plain View, so any view with the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Stores the references unchecked; only bind verifies that each view exists.
   */
  public ItemLaunchFoodLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView foodDesc, @NonNull RoundImageView foodLogo,
      @NonNull AppCompatTextView foodTitle, @NonNull View line) {
    this.rootView = rootView;
    this.foodDesc = foodDesc;
    this.foodLogo = foodLogo;
    this.foodTitle = foodTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchFoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned View is the item root, and parent, when given, still
    // supplies LayoutParams. Attaching afterwards requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_launch_food_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchFoodLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order is food_desc, food_logo, food_title, line. If food_logo is missing, id equals
    // R.id.food_logo at the break, and food_title and line are never searched.
    missingId: {
      id = R.id.food_desc;
      AppCompatTextView foodDesc = ViewBindings.findChildViewById(rootView, id);
      if (foodDesc == null) {
        break missingId;
      }

      id = R.id.food_logo;
      RoundImageView foodLogo = ViewBindings.findChildViewById(rootView, id);
      if (foodLogo == null) {
        break missingId;
      }

      id = R.id.food_title;
      AppCompatTextView foodTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all four are found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemLaunchFoodLayoutBinding((ConstraintLayout) rootView, foodDesc, foodLogo,
          foodTitle, line);
    }
    // The failing id becomes a package:type/entry name, so the message points at the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
