/*
 * Binds dialog_contact_customer, a ConstraintLayout root with a close image, copy_phone and
 * permission_title texts, a phone_container LinearLayoutCompat and a phone_number text. As in the
 * other bindings, inflate hands the new root to bind, which resolves all five ids before building
 * the object. The container and the phone number text are bound as separate fields, so callers
 * reach the number text directly without looking inside the container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DialogContactCustomerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView copyPhone;

  @NonNull
  public final AppCompatTextView permissionTitle;

  @NonNull
  public final LinearLayoutCompat phoneContainer;

  @NonNull
  public final AppCompatTextView phoneNumber;

  public DialogContactCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatTextView copyPhone,
      @NonNull AppCompatTextView permissionTitle, @NonNull LinearLayoutCompat phoneContainer,
      @NonNull AppCompatTextView phoneNumber) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.copyPhone = copyPhone;
    this.permissionTitle = permissionTitle;
    this.phoneContainer = phoneContainer;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the view to place when showing this layout.
    return rootView;
  }

  @NonNull
  public static DialogContactCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; adding to it is done by addView just below and
    // only when requested, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactCustomerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close_btn;
      // Lookup order is close_btn, copy_phone, permission_title, phone_container, phone_number.
      // Each lookup searches beneath rootView.
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.copy_phone;
      AppCompatTextView copyPhone = ViewBindings.findChildViewById(rootView, id);
      if (copyPhone == null) {
        break missingId;
      }

      id = R.id.permission_title;
      AppCompatTextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.phone_container;
      // phone_container is bound as a LinearLayoutCompat, so the layout's view with this id must
      // be that type or a subclass.
      LinearLayoutCompat phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_number;
      AppCompatTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // All five lookups succeeded, so the cast of rootView to ConstraintLayout is the only
      // remaining failure point.
      return new DialogContactCustomerBinding((ConstraintLayout) rootView, closeBtn, copyPhone,
          permissionTitle, phoneContainer, phoneNumber);
    }
    // If copy_phone is the first missing view, id still holds R.id.copy_phone at this point, and
    // the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
