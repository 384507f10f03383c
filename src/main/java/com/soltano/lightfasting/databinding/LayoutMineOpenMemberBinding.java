/*
 * Binds the layout_mine_open_member layout, whose ConstraintLayout root holds a function
 * container, a view with the line ID, a title text view and an upgrade_now text view. inflate
 * builds the layout and passes its root to bind. bind resolves the four IDs in order and returns a
 * binding only when all of them are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing ID.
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

public final class LayoutMineOpenMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat functionContainer;

  /**
   * Held as a plain View, so the view with this ID may be of any view type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView memberTitle;

  @NonNull
  public final AppCompatTextView upgradeNow;

  public LayoutMineOpenMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat functionContainer, @NonNull View line,
      @NonNull AppCompatTextView memberTitle, @NonNull AppCompatTextView upgradeNow) {
    this.rootView = rootView;
    this.functionContainer = functionContainer;
    this.line = line;
    this.memberTitle = memberTitle;
    this.upgradeNow = upgradeNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineOpenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches through addView when asked, so bind receives the
    // root; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_mine_open_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineOpenMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here; only the return at the end of the block yields a binding.
    missingId: {
      id = R.id.function_container;
      LinearLayoutCompat functionContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionContainer == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the result is a plain View, this lookup fails only when the ID is absent, never
      // because of the view's type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.member_title;
      AppCompatTextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      // Checked last, so upgrade_now is reported only when the three earlier IDs were all found.
      id = R.id.upgrade_now;
      AppCompatTextView upgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMineOpenMemberBinding((ConstraintLayout) rootView, functionContainer, line,
          memberTitle, upgradeNow);
    }
    // id still holds the first ID that was not found, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
