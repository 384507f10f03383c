/*
 * Binds the fragment_meal layout, a LinearLayoutCompat root with a single required RecyclerView,
 * to a small holder. inflate builds the tree and calls bind, which finds the RecyclerView by id
 * and throws if it is absent.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class FragmentMealBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recipeRecycle;

  public FragmentMealBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recipeRecycle) {
    this.rootView = rootView;
    this.recipeRecycle = recipeRecycle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root, not the parent, is handed to bind. Attachment happens
    // below.
    View root = inflater.inflate(R.layout.fragment_meal, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure always reports recipe_recycle.
      id = R.id.recipe_recycle;
      RecyclerView recipeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (recipeRecycle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, or it throws ClassCastException.
      return new FragmentMealBinding((LinearLayoutCompat) rootView, recipeRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
