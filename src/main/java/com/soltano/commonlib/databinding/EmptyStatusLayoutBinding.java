/*
 * Binds empty_status_layout, a LinearLayoutCompat root holding an AppCompatImageView and a
 * TextView. Each inflate path inflates the layout detached, attaches it when asked, and hands it
 * to bind. bind looks up img_no_data first, then textView4, and returns a holder only when both
 * exist. Otherwise it throws with the resource name of the first one not found.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;

public final class EmptyStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final TextView textView4;

  public EmptyStatusLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgNoData, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, so bind always receives
    // the root view rather than the parent.
    View root = inflater.inflate(R.layout.empty_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is set before each lookup, so when img_no_data is absent the message names
      // it even if textView4 is absent too.
      id = R.id.img_no_data;
      AppCompatImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; another root type throws ClassCastException
      // once both children were found.
      return new EmptyStatusLayoutBinding((LinearLayoutCompat) rootView, imgNoData, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
