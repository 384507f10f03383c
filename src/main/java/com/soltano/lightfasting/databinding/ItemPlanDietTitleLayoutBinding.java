/*
 * Binds the item_plan_diet_title_layout layout, whose LinearLayoutCompat root holds one text view
 * that must be looked up by ID. inflate builds the layout and hands the root to bind, which either
 * wraps it or throws a NullPointerException naming diet_top_title.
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

import com.soltano.lightfasting.R;

public final class ItemPlanDietTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dietTopTitle;

  /**
   * This is the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayoutCompat headerContainer;

  public ItemPlanDietTitleLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dietTopTitle, @NonNull LinearLayoutCompat headerContainer) {
    this.rootView = rootView;
    this.dietTopTitle = dietTopTitle;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanDietTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDietTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_plan_diet_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDietTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // diet_top_title is the only ID searched; a null result breaks out of the block to the error
    // below.
    missingId: {
      id = R.id.diet_top_title;
      AppCompatTextView dietTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietTopTitle == null) {
        break missingId;
      }

      // The root layout itself serves as the header container.
      LinearLayoutCompat headerContainer = (LinearLayoutCompat) rootView;

      // Both casts yield one object, and they throw ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ItemPlanDietTitleLayoutBinding((LinearLayoutCompat) rootView, dietTopTitle,
          headerContainer);
    }
    // Reached only when diet_top_title is missing, whose resource name then goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
