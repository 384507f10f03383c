/*
 * Binds the views of activity_refund_fasting, whose root is a LinearLayoutCompat, to eleven final
 * fields. Both inflate overloads inflate the layout and hand the root to bind. bind looks up the
 * IDs in alphabetical order and stops at the first one missing, throwing a NullPointerException
 * that names it. Otherwise it passes the views found to the constructor.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.lightfasting.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ActivityRefundFastingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bottomView;

  @NonNull
  public final AppCompatTextView contactService;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final AppCompatEditText otherInfo;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * The layout's spinner ID must belong to a MaterialSpinner, or the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatEditText userName;

  @NonNull
  public final AppCompatEditText userPhone;

  /**
   * Assigns each view without checking for null; only bind guarantees that every field is
   * non-null.
   */
  public ActivityRefundFastingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomView, @NonNull AppCompatTextView contactService,
      @NonNull AppCompatTextView orderNumber, @NonNull AppCompatEditText otherInfo,
      @NonNull AppCompatTextView priceTv, @NonNull AppCompatTextView productName,
      @NonNull MaterialSpinner spinner, @NonNull AppCompatTextView submitButton,
      @NonNull CommonTitleBar titleBar, @NonNull AppCompatEditText userName,
      @NonNull AppCompatEditText userPhone) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contactService = contactService;
    this.orderNumber = orderNumber;
    this.otherInfo = otherInfo;
    this.priceTv = priceTv;
    this.productName = productName;
    this.spinner = spinner;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundFastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout's root and not the parent; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_refund_fasting, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundFastingBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress. For example, if other_info is missing, the three
    // lookups before it succeed and the break leaves id equal to R.id.other_info.
    int id;
    missingId: {
      id = R.id.bottom_view;
      LinearLayoutCompat bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contact_service;
      AppCompatTextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.order_number;
      AppCompatTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.other_info;
      AppCompatEditText otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.price_tv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      AppCompatEditText userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast throws. The argument order must match
      // the constructor, because same-typed views could otherwise be swapped without a compile
      // error.
      return new ActivityRefundFastingBinding((LinearLayoutCompat) rootView, bottomView,
          contactService, orderNumber, otherInfo, priceTv, productName, spinner, submitButton,
          titleBar, userName, userPhone);
    }
    // Reports the qualified resource name of the first missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
