/*
 * Binds the fast-tip dialog layout, rooted at a ConstraintLayout, to final fields for its close
 * image, confirm and content text views, title, top image and a Guideline. inflate loads
 * R.layout.dialog_fast_tip_layout and passes the root to bind, which finds the six children by ID
 * and throws a NullPointerException naming the first one absent. bind can also be called on a view
 * inflated elsewhere.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DialogFastTipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView contentView;

  /**
   * Bound from R.id.guideline2, so the field name does not match the ID; renaming the ID in the
   * layout means changing the lookup in bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Bound from R.id.top_im; the constructor takes it as topIm and stores it under this name.
   */
  @NonNull
  public final AppCompatImageView topImage;

  public DialogFastTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView confirmButton,
      @NonNull AppCompatTextView contentView, @NonNull Guideline guideline,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView topIm) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.contentView = contentView;
    this.guideline = guideline;
    this.titleView = titleView;
    this.topImage = topIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching is done by addView below so that bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_fast_tip_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastTipLayoutBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // guideline2 is the ID searched for and the one reported if absent, not guideline.
      id = R.id.guideline2;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_im;
      AppCompatImageView topIm = ViewBindings.findChildViewById(rootView, id);
      if (topIm == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all six children are found.
      return new DialogFastTipLayoutBinding((ConstraintLayout) rootView, closeButton, confirmButton,
          contentView, guideline, titleView, topIm);
    }
    // id still holds the failing lookup, for example top_im when every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
