/*
 * Binds common_root_layout, a LinearLayoutCompat root holding two ViewStub placeholders, one for
 * content and one for a title bar. inflate produces the layout, optionally attaches it, and
 * delegates to bind. bind finds the content stub and then the title bar stub and builds the holder
 * only if both are present.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;

public final class CommonRootLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ViewStub rootContent;

  @NonNull
  public final ViewStub rootTitleBar;

  public CommonRootLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewStub rootContent, @NonNull ViewStub rootTitleBar) {
    this.rootView = rootView;
    this.rootContent = rootContent;
    this.rootTitleBar = rootTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment to it, when asked for, is done by
    // addView, which throws if the parent is null.
    View root = inflater.inflate(R.layout.common_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRootLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A ViewStub removes itself from its parent when inflated, so these fields keep pointing at
      // the detached stubs afterwards, not at the views that replaced them.
      id = R.id.root_content;
      ViewStub rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.root_titleBar;
      ViewStub rootTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rootTitleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; another type throws ClassCastException even
      // though both stubs were found.
      return new CommonRootLayoutBinding((LinearLayoutCompat) rootView, rootContent, rootTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
