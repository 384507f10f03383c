/*
 * Binds search_box: its ConstraintLayout root, a clear ImageView, an EditText for input, and four
 * Guideline views looked up by ids y1 to y4. inflate creates the tree and defers to bind, which
 * resolves the six children in a fixed order and wraps them with the cast root. Every field is
 * required, so bind either returns a fully populated binding or throws, and no field of a returned
 * instance is null.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;

public final class SearchBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Guideline guidelineY1;

  @NonNull
  public final Guideline guidelineY2;

  @NonNull
  public final Guideline guidelineY3;

  @NonNull
  public final Guideline guidelineY4;

  public SearchBoxBinding(@NonNull ConstraintLayout root, @NonNull ImageView clearIcon,
      @NonNull EditText searchInput, @NonNull Guideline guidelineY1, @NonNull Guideline guidelineY2,
      @NonNull Guideline guidelineY3, @NonNull Guideline guidelineY4) {
    this.root = root;
    this.clearIcon = clearIcon;
    this.searchInput = searchInput;
    this.guidelineY1 = guidelineY1;
    this.guidelineY2 = guidelineY2;
    this.guidelineY3 = guidelineY3;
    this.guidelineY4 = guidelineY4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // caller has to add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBoxBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup attempted, so after a break it names the first child that
    // was not found.
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.y1;
      Guideline guidelineY1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineY1 == null) {
        break missingId;
      }

      id = R.id.y2;
      Guideline guidelineY2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineY2 == null) {
        break missingId;
      }

      id = R.id.y3;
      Guideline guidelineY3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineY3 == null) {
        break missingId;
      }

      id = R.id.y4;
      Guideline guidelineY4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineY4 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. A root of another type fails
      // here with ClassCastException rather than with the missing-id exception.
      return new SearchBoxBinding((ConstraintLayout) rootView, clearIcon, searchInput, guidelineY1,
          guidelineY2, guidelineY3, guidelineY4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
