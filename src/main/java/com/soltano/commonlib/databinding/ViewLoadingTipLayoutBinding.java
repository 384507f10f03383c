/*
 * Binds view_loading_tip_layout: a LinearLayoutCompat root with an AppCompatImageView icon and an
 * AppCompatTextView tip. inflate builds the views and delegates to bind, which finds anim_icon and
 * then anim_tip. bind returns a binding holding all three references, or throws
 * NullPointerException naming the first missing id. Fields are final and never reassigned after
 * construction.
 */
package com.soltano.commonlib.databinding;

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

import com.soltano.commonlib.R;

public final class ViewLoadingTipLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView animIcon;

  @NonNull
  public final AppCompatTextView animTip;

  public ViewLoadingTipLayoutBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView animIcon, @NonNull AppCompatTextView animTip) {
    this.root = root;
    this.animIcon = animIcon;
    this.animTip = animTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ViewLoadingTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id before searching, so the error path below can report it.
      id = R.id.anim_icon;
      AppCompatImageView animIcon = ViewBindings.findChildViewById(rootView, id);
      if (animIcon == null) {
        break missingId;
      }

      id = R.id.anim_tip;
      AppCompatTextView animTip = ViewBindings.findChildViewById(rootView, id);
      if (animTip == null) {
        break missingId;
      }

      return new ViewLoadingTipLayoutBinding((LinearLayoutCompat) rootView, animIcon, animTip);
    }
    // The resource name, not the raw int, goes into the message, so a missing anim_tip is reported
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
