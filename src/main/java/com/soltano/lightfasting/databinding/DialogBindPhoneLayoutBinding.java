/*
 * Binds dialog_bind_phone_layout, whose root is a LinearLayoutCompat, to three text views:
 * confirm_button, content_view and title_view. Inflate and bind follow the same path as the other
 * bindings here. Callers get either a complete binding or a NullPointerException naming the first
 * id that bind could not find.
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

public final class DialogBindPhoneLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView titleView;

  public DialogBindPhoneLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView confirmButton, @NonNull AppCompatTextView contentView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps only the layout params declared in its XML
    // and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach stays false lets it shape the root's layout params, and
    // addView below does the attaching. attachToParent set to true with a null parent fails on
    // that call.
    View root = inflater.inflate(R.layout.dialog_bind_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.confirm_button;
      // All three children are AppCompatTextView, including the confirm button. A view with a
      // matching id but a different class would fail when assigned here, not with the missing-view
      // error.
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child lookup succeeds.
      return new DialogBindPhoneLayoutBinding((LinearLayoutCompat) rootView, confirmButton,
          contentView, titleView);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
