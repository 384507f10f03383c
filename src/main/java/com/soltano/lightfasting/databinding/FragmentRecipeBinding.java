/*
 * Wraps the fragment_recipe layout, whose root must be a ConstraintLayout, and exposes only that
 * root, since no child views are bound. The inflate overloads build the tree and pass it to bind,
 * which just checks and casts the root.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltano.lightfasting.R;

public final class FragmentRecipeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentRecipeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself; a null root throws a
    // NullPointerException whose message is just rootView, and a root of another type fails the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRecipeBinding((ConstraintLayout) rootView);
  }
}
