/*
 * Binds view_entry_item_layout, a ConstraintLayout holding a title and a description
 * AppCompatTextView. inflate creates the views and delegates to bind. bind looks up text_desc and
 * then text_title, and builds the binding only when both exist; otherwise it throws with the
 * resource name of the missing id.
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

public final class ViewEntryItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textTitle;

  public ViewEntryItemLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textTitle) {
    this.root = root;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewEntryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEntryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching happens only through the explicit addView
    // below. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_entry_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEntryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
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

      return new ViewEntryItemLayoutBinding((ConstraintLayout) rootView, textDesc, textTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null. The
    // NullPointerException is thrown explicitly here, not raised by a dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
