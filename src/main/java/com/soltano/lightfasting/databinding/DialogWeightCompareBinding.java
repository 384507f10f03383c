/*
 * Gives typed access to the views of the dialog_weight_compare layout. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id and returns a binding
 * that holds all of them, or throws an exception naming the first id it could not find. Fields are
 * final, so a binding always points at the same views it was built with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DialogWeightCompareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView tipTv;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView topIm;

  public DialogWeightCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView tipTv,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView topIm) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tipTv = tipTv;
    this.titleView = titleView;
    this.topIm = topIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params and the root
    // comes back detached; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_weight_compare, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightCompareBinding bind(@NonNull View rootView) {
    // id is set before each search, so after a break it holds the lookup that failed; lookups run
    // in order and only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      AppCompatTextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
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

      // rootView is cast unchecked, so a root that is not a ConstraintLayout ends in
      // ClassCastException rather than the missing-view message.
      return new DialogWeightCompareBinding((ConstraintLayout) rootView, contentView, tipTv,
          titleView, topIm);
    }
    // Resolves the numeric id to its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
