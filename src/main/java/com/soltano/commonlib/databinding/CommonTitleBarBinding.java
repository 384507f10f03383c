/*
 * Binds common_title_bar, a FrameLayout root wrapping one CommonTitleBar. The inflate overloads
 * inflate detached, attach only when asked, and pass the root to bind. bind returns the holder or
 * throws naming title_bar when that view is absent.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;
import com.soltano.commonlib.widget.CommonTitleBar;

public final class CommonTitleBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CommonTitleBar titleCommon;

  public CommonTitleBarBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTitleBar titleCommon) {
    this.rootView = rootView;
    this.titleCommon = titleCommon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root, not the parent. A null
    // parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      // The field is named titleCommon but is looked up by the id title_bar; the message on
      // failure uses the id's resource name.
      CommonTitleBar titleCommon = ViewBindings.findChildViewById(rootView, id);
      if (titleCommon == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException after
      // the lookup succeeded.
      return new CommonTitleBarBinding((FrameLayout) rootView, titleCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
