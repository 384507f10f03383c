/*
 * Binds view_project_item_layout to typed fields: a LinearLayoutCompat root with two
 * NumberUnitView children, desc and title, and an AppCompatImageView, leftLogo. inflate builds the
 * view tree and hands it to bind. bind resolves the three children in the order desc, left_logo,
 * title and returns a binding only if every one is found; otherwise it throws a
 * NullPointerException naming the ID that failed.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;
import com.soltano.commonlib.widget.common.NumberUnitView;

public final class ViewProjectItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final NumberUnitView desc;

  @NonNull
  public final AppCompatImageView leftLogo;

  @NonNull
  public final NumberUnitView title;

  public ViewProjectItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NumberUnitView desc, @NonNull AppCompatImageView leftLogo,
      @NonNull NumberUnitView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.leftLogo = leftLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a free-standing item: no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching here with addView keeps the
    // returned root as the item layout itself. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_project_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first null lookup, so later IDs are never searched; if
    // left_logo is missing, id still holds R.id.left_logo and title is not tried.
    missingId: {
      id = R.id.desc;
      NumberUnitView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.left_logo;
      AppCompatImageView leftLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.title;
      NumberUnitView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; a different root type throws
      // ClassCastException here.
      return new ViewProjectItemLayoutBinding((LinearLayoutCompat) rootView, desc, leftLogo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
