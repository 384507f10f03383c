/*
 * Gives typed access to the phone-binding layout: two edit fields, a close image and two text
 * views under a LinearLayoutCompat root. Either inflate overload ends in bind, which fetches each
 * child by id in turn and throws naming the first one absent. So the constructor receives only
 * views that were found whenever it is reached through bind.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

@SuppressWarnings("all")
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bindPhone;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * Both edit fields are AppCompatEditText, whose getText() returns an Editable. bind requires
   * these layout elements to be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatTextView title;

  public ActivityBindPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bindPhone, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bindPhone = bindPhone;
    this.closeBtn = closeBtn;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and nothing is added to any view hierarchy here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind then casts
    // to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id set to the missing view, and later ids go
    // unchecked.
    missingId: {
      id = R.id.bind_phone;
      AppCompatTextView bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Because the search covers only rootView's descendants, a view with this id elsewhere in
      // the window is not picked up.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayoutCompat) rootView, bindPhone, closeBtn,
          etCode, etPhone, title);
    }
    // The message carries the resource name of the first missing view, for example the one for
    // et_code when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
