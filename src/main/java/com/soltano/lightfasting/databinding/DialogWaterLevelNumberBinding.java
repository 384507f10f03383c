/*
 * Binds the dialog_water_level_number view tree: a LinearLayoutCompat root, two NestRadioGroup
 * containers, six NestRadioLayout items, two ConstraintLayout blocks and three AppCompatTextViews.
 * bind resolves all thirteen children by id in one fixed order and throws on the first that is
 * missing, so an instance exists only when the layout holds every one of them. Both inflate
 * overloads finish in bind, and afterwards the fields stay fixed to that single view tree.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.commonlib.widget.radiogroup.NestRadioLayout;
import com.soltano.lightfasting.R;

public final class DialogWaterLevelNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Filled from the view with id bottom_grop_1. The field is spelled bottomGroup1, while the id
   * and the constructor parameter use bottomGrop1.
   */
  @NonNull
  public final NestRadioGroup bottomGroup1;

  @NonNull
  public final NestRadioGroup bottomGroup2;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final ConstraintLayout cbookDescContent1;

  @NonNull
  public final ConstraintLayout cbookDescContent2;

  /**
   * The six items are separate fields rather than an array, so code that handles them together
   * must list each one.
   */
  @NonNull
  public final NestRadioLayout cbookTitleItem1;

  @NonNull
  public final NestRadioLayout cbookTitleItem2;

  @NonNull
  public final NestRadioLayout cbookTitleItem3;

  @NonNull
  public final NestRadioLayout cbookTitleItem4;

  @NonNull
  public final NestRadioLayout cbookTitleItem5;

  @NonNull
  public final NestRadioLayout cbookTitleItem6;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Parameters follow the same order as the lookups in bind, and direct callers of this
   * constructor must use that order too.
   */
  public DialogWaterLevelNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NestRadioGroup bottomGrop1, @NonNull NestRadioGroup bottomGrop2,
      @NonNull AppCompatTextView cancelButton, @NonNull ConstraintLayout cbookDescContent1,
      @NonNull ConstraintLayout cbookDescContent2, @NonNull NestRadioLayout cbookTitleItem1,
      @NonNull NestRadioLayout cbookTitleItem2, @NonNull NestRadioLayout cbookTitleItem3,
      @NonNull NestRadioLayout cbookTitleItem4, @NonNull NestRadioLayout cbookTitleItem5,
      @NonNull NestRadioLayout cbookTitleItem6, @NonNull AppCompatTextView confirmButton,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.bottomGroup1 = bottomGrop1;
    this.bottomGroup2 = bottomGrop2;
    this.cancelButton = cancelButton;
    this.cbookDescContent1 = cbookDescContent1;
    this.cbookDescContent2 = cbookDescContent2;
    this.cbookTitleItem1 = cbookTitleItem1;
    this.cbookTitleItem2 = cbookTitleItem2;
    this.cbookTitleItem3 = cbookTitleItem3;
    this.cbookTitleItem4 = cbookTitleItem4;
    this.cbookTitleItem5 = cbookTitleItem5;
    this.cbookTitleItem6 = cbookTitleItem6;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterLevelNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without container layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterLevelNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only lends layout params. The root is added to it below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_water_level_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterLevelNumberBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Each of the thirteen checks below stores its id before the lookup, so when a null result
    // breaks out of this block, id names exactly the view that was missing. Example: if the two
    // groups, cancel_button and cbook_desc_content1 are found but cbook_desc_content2 is not, the
    // block exits at the fifth check and the message names cbook_desc_content2; the title items
    // are never looked up.
    missingId: {
      id = R.id.bottom_grop_1;
      NestRadioGroup bottomGrop1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomGrop1 == null) {
        break missingId;
      }

      id = R.id.bottom_grop_2;
      NestRadioGroup bottomGrop2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomGrop2 == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cbook_desc_content1;
      ConstraintLayout cbookDescContent1 = ViewBindings.findChildViewById(rootView, id);
      if (cbookDescContent1 == null) {
        break missingId;
      }

      id = R.id.cbook_desc_content2;
      ConstraintLayout cbookDescContent2 = ViewBindings.findChildViewById(rootView, id);
      if (cbookDescContent2 == null) {
        break missingId;
      }

      // All six title items are required. A layout that drops one makes bind throw even if the
      // rest are present.
      id = R.id.cbook_title_item1;
      NestRadioLayout cbookTitleItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem1 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item2;
      NestRadioLayout cbookTitleItem2 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem2 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item3;
      NestRadioLayout cbookTitleItem3 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem3 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item4;
      NestRadioLayout cbookTitleItem4 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem4 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item5;
      NestRadioLayout cbookTitleItem5 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem5 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item6;
      NestRadioLayout cbookTitleItem6 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem6 == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException before any
      // instance is created.
      return new DialogWaterLevelNumberBinding((LinearLayoutCompat) rootView, bottomGrop1,
          bottomGrop2, cancelButton, cbookDescContent1, cbookDescContent2, cbookTitleItem1,
          cbookTitleItem2, cbookTitleItem3, cbookTitleItem4, cbookTitleItem5, cbookTitleItem6,
          confirmButton, titleView);
    }
    // Reached only by a break from the block above; getResourceName gives the id's
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
