/*
 * Binds the views of the cup-capacity dialog layout into one object with a final field per view,
 * so callers reach each child without repeated lookups. Callers get an instance from one of the
 * inflate methods, which inflate R.layout.dialog_cup_capacity_layout and hand the result to bind,
 * or by calling bind on a view inflated elsewhere. bind finds each required child by ID under the
 * root and casts the root to LinearLayoutCompat. It throws if any child is absent, so a binding
 * built by bind never holds a null view.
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

import com.soltano.commonlib.widget.common.NumberUnitView;
import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.commonlib.widget.radiogroup.NestRadioLayout;
import com.soltano.lightfasting.R;

/**
 * Holds the root, the title and two text buttons, six NestRadioLayout options, six
 * AppCompatImageView fields, the NestRadioGroup and a NumberUnitView.
 */
public final class DialogCupCapacityLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the layout root to that class; getRoot returns
   * this field.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final NestRadioLayout cup100;

  @NonNull
  public final AppCompatImageView cup100Iv;

  @NonNull
  public final NestRadioLayout cup200;

  @NonNull
  public final AppCompatImageView cup200Iv;

  @NonNull
  public final NestRadioLayout cup300;

  @NonNull
  public final AppCompatImageView cup300Iv;

  @NonNull
  public final NestRadioLayout cup50;

  @NonNull
  public final NestRadioLayout cup500;

  @NonNull
  public final AppCompatImageView cup500Iv;

  @NonNull
  public final AppCompatImageView cup50Iv;

  @NonNull
  public final NestRadioLayout cupCustom;

  @NonNull
  public final AppCompatImageView cupCustomIv;

  @NonNull
  public final NestRadioGroup cupLevelGroup;

  @NonNull
  public final NumberUnitView customSize;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Stores the given views as they are and checks nothing; bind is the path that guarantees each
   * argument was found under the root and is non-null.
   */
  public DialogCupCapacityLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull NestRadioLayout cup100, @NonNull AppCompatImageView cup100Iv,
      @NonNull NestRadioLayout cup200, @NonNull AppCompatImageView cup200Iv,
      @NonNull NestRadioLayout cup300, @NonNull AppCompatImageView cup300Iv,
      @NonNull NestRadioLayout cup50, @NonNull NestRadioLayout cup500,
      @NonNull AppCompatImageView cup500Iv, @NonNull AppCompatImageView cup50Iv,
      @NonNull NestRadioLayout cupCustom, @NonNull AppCompatImageView cupCustomIv,
      @NonNull NestRadioGroup cupLevelGroup, @NonNull NumberUnitView customSize,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cup100 = cup100;
    this.cup100Iv = cup100Iv;
    this.cup200 = cup200;
    this.cup200Iv = cup200Iv;
    this.cup300 = cup300;
    this.cup300Iv = cup300Iv;
    this.cup50 = cup50;
    this.cup500 = cup500;
    this.cup500Iv = cup500Iv;
    this.cup50Iv = cup50Iv;
    this.cupCustom = cupCustom;
    this.cupCustomIv = cupCustomIv;
    this.cupLevelGroup = cupLevelGroup;
    this.customSize = customSize;
    this.titleView = titleView;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the view to hand to whatever displays this
   * layout.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static DialogCupCapacityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCupCapacityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching, so LayoutInflater returns the
    // layout's own root rather than the parent; parent is passed only so it can build layout
    // params for that root.
    View root = inflater.inflate(R.layout.dialog_cup_capacity_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes when the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogCupCapacityLayoutBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup assigns id before searching, so breaking out of this block leaves id holding
    // exactly the ID that was not found.
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById searches the root's descendants only; a view with this ID elsewhere in
      // the window is not seen.
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cup_100;
      NestRadioLayout cup100 = ViewBindings.findChildViewById(rootView, id);
      if (cup100 == null) {
        break missingId;
      }

      id = R.id.cup_100_iv;
      AppCompatImageView cup100Iv = ViewBindings.findChildViewById(rootView, id);
      if (cup100Iv == null) {
        break missingId;
      }

      id = R.id.cup_200;
      NestRadioLayout cup200 = ViewBindings.findChildViewById(rootView, id);
      if (cup200 == null) {
        break missingId;
      }

      id = R.id.cup_200_iv;
      AppCompatImageView cup200Iv = ViewBindings.findChildViewById(rootView, id);
      if (cup200Iv == null) {
        break missingId;
      }

      id = R.id.cup_300;
      NestRadioLayout cup300 = ViewBindings.findChildViewById(rootView, id);
      if (cup300 == null) {
        break missingId;
      }

      id = R.id.cup_300_iv;
      AppCompatImageView cup300Iv = ViewBindings.findChildViewById(rootView, id);
      if (cup300Iv == null) {
        break missingId;
      }

      // Lookups run in string order of the ID names, so cup_50 is checked after cup_300; if both
      // cup_50 and cup_100 are missing, cup_100 is the one reported.
      id = R.id.cup_50;
      NestRadioLayout cup50 = ViewBindings.findChildViewById(rootView, id);
      if (cup50 == null) {
        break missingId;
      }

      id = R.id.cup_500;
      NestRadioLayout cup500 = ViewBindings.findChildViewById(rootView, id);
      if (cup500 == null) {
        break missingId;
      }

      id = R.id.cup_500_iv;
      AppCompatImageView cup500Iv = ViewBindings.findChildViewById(rootView, id);
      if (cup500Iv == null) {
        break missingId;
      }

      id = R.id.cup_50_iv;
      AppCompatImageView cup50Iv = ViewBindings.findChildViewById(rootView, id);
      if (cup50Iv == null) {
        break missingId;
      }

      id = R.id.cup_custom;
      NestRadioLayout cupCustom = ViewBindings.findChildViewById(rootView, id);
      if (cupCustom == null) {
        break missingId;
      }

      id = R.id.cup_custom_iv;
      AppCompatImageView cupCustomIv = ViewBindings.findChildViewById(rootView, id);
      if (cupCustomIv == null) {
        break missingId;
      }

      id = R.id.cup_level_group;
      NestRadioGroup cupLevelGroup = ViewBindings.findChildViewById(rootView, id);
      if (cupLevelGroup == null) {
        break missingId;
      }

      id = R.id.custom_size;
      NumberUnitView customSize = ViewBindings.findChildViewById(rootView, id);
      if (customSize == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast comes only after all children are found, so a root of another class throws
      // ClassCastException rather than the missing-view exception.
      return new DialogCupCapacityLayoutBinding((LinearLayoutCompat) rootView, cancelButton,
          confirmButton, cup100, cup100Iv, cup200, cup200Iv, cup300, cup300Iv, cup50, cup500,
          cup500Iv, cup50Iv, cupCustom, cupCustomIv, cupLevelGroup, customSize, titleView);
    }
    // getResourceName gives the full name made of the package, the type id and the entry, for
    // example the entry title_view when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block and a layout
    // lacking any of these views fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
