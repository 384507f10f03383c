/*
 * Binds the layout_mine_member_type layout, exposing two LinearLayoutCompat containers and a title
 * text view under a ConstraintLayout root. inflate creates the layout and hands its root to bind.
 * bind looks up function_container, then member_time_container, then member_title. The first one
 * not found ends the search with a NullPointerException naming its ID.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class LayoutMineMemberTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a LinearLayoutCompat in the layout, since bind assigns the lookup result directly to
   * this type.
   */
  @NonNull
  public final LinearLayoutCompat functionContainer;

  @NonNull
  public final LinearLayoutCompat memberTimeContainer;

  @NonNull
  public final AppCompatTextView memberTitle;

  /**
   * Assigns the views without any null check; bind is what ensures each one is present.
   */
  public LayoutMineMemberTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat functionContainer,
      @NonNull LinearLayoutCompat memberTimeContainer, @NonNull AppCompatTextView memberTitle) {
    this.rootView = rootView;
    this.functionContainer = functionContainer;
    this.memberTimeContainer = memberTimeContainer;
    this.memberTitle = memberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards by addView, so bind always works on
    // the layout root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineMemberTypeBinding bind(@NonNull View rootView) {
    // id records the last ID tried, and the error message reads from it.
    int id;
    missingId: {
      id = R.id.function_container;
      LinearLayoutCompat functionContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionContainer == null) {
        break missingId;
      }

      // This lookup runs only after function_container is found, so the order decides which ID is
      // reported; with both containers absent, the message names function_container.
      id = R.id.member_time_container;
      LinearLayoutCompat memberTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberTimeContainer == null) {
        break missingId;
      }

      id = R.id.member_title;
      AppCompatTextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutMineMemberTypeBinding((ConstraintLayout) rootView, functionContainer,
          memberTimeContainer, memberTitle);
    }
    // Maps the failing numeric ID to its resource name so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
