/*
 * Binds one row of the cbook_detail_list_item layout: a LinearLayout root holding five text views
 * and three image views. Callers get a binding either through inflate, which inflates the layout
 * and delegates to bind, or by calling bind directly on an existing row view. bind resolves all
 * eight children by id and builds the binding only when every one exists. The constructor keeps
 * each reference final, so one binding stays tied to one inflated row for as long as it is held.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class CbookDetailListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView breakfast;

  @NonNull
  public final AppCompatImageView coffeeLogo;

  @NonNull
  public final AppCompatTextView dinner;

  @NonNull
  public final AppCompatTextView itemDay;

  @NonNull
  public final AppCompatTextView lunch;

  @NonNull
  public final AppCompatTextView tea;

  @NonNull
  public final AppCompatImageView teaLogo;

  @NonNull
  public final AppCompatImageView waterLogo;

  /**
   * Keeps each view as given. The argument order must match the order bind uses, because several
   * parameters share the type AppCompatTextView and a swap would still compile.
   */
  public CbookDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView breakfast, @NonNull AppCompatImageView coffeeLogo,
      @NonNull AppCompatTextView dinner, @NonNull AppCompatTextView itemDay,
      @NonNull AppCompatTextView lunch, @NonNull AppCompatTextView tea,
      @NonNull AppCompatImageView teaLogo, @NonNull AppCompatImageView waterLogo) {
    this.rootView = rootView;
    this.breakfast = breakfast;
    this.coffeeLogo = coffeeLogo;
    this.dinner = dinner;
    this.itemDay = itemDay;
    this.lunch = lunch;
    this.tea = tea;
    this.teaLogo = teaLogo;
    this.waterLogo = waterLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row is detached and has no layout parameters from a container.
   * Passing the list's parent through the other overload lets the row get suitable parameters.
   */
  @NonNull
  public static CbookDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbookDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the attachToParent flag only decides whether addView
    // runs afterwards.
    View root = inflater.inflate(R.layout.cbook_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbookDetailListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    // The order of the lookups decides which id is reported. For example, with both dinner and tea
    // absent, the break at dinner fires first and the error names dinner.
    missingId: {
      id = R.id.breakfast;
      AppCompatTextView breakfast = ViewBindings.findChildViewById(rootView, id);
      if (breakfast == null) {
        break missingId;
      }

      id = R.id.coffee_logo;
      AppCompatImageView coffeeLogo = ViewBindings.findChildViewById(rootView, id);
      if (coffeeLogo == null) {
        break missingId;
      }

      id = R.id.dinner;
      AppCompatTextView dinner = ViewBindings.findChildViewById(rootView, id);
      if (dinner == null) {
        break missingId;
      }

      id = R.id.item_day;
      AppCompatTextView itemDay = ViewBindings.findChildViewById(rootView, id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.lunch;
      AppCompatTextView lunch = ViewBindings.findChildViewById(rootView, id);
      if (lunch == null) {
        break missingId;
      }

      id = R.id.tea;
      AppCompatTextView tea = ViewBindings.findChildViewById(rootView, id);
      if (tea == null) {
        break missingId;
      }

      id = R.id.tea_logo;
      AppCompatImageView teaLogo = ViewBindings.findChildViewById(rootView, id);
      if (teaLogo == null) {
        break missingId;
      }

      id = R.id.water_logo;
      AppCompatImageView waterLogo = ViewBindings.findChildViewById(rootView, id);
      if (waterLogo == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of another type fails with
      // ClassCastException only after all eight children have been found.
      return new CbookDetailListItemBinding((LinearLayout) rootView, breakfast, coffeeLogo, dinner,
          itemDay, lunch, tea, teaLogo, waterLogo);
    }
    // id still holds the value assigned just before the break that ended the block, so this is the
    // name of the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
