/*
 * Binds the view_person_setting_layout resource to typed fields: a ConstraintLayout root holding
 * two AppCompatTextView children, text_desc and text_title. Both inflate overloads end in bind.
 * bind looks up each child by ID and fails fast with a NullPointerException naming the first ID it
 * cannot find, so a caller never holds a binding with a null field.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;

public final class ViewPersonSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textTitle;

  public ViewPersonSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have no container to resolve
    // against and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately makes the result the layout's own root rather
    // than the parent, while parent still supplies layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_person_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being tried, so after a break it names the missing child; with
    // text_desc present and text_title absent, the message names text_title.
    missingId: {
      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewPersonSettingLayoutBinding((ConstraintLayout) rootView, textDesc, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
