/*
 * Binds error_status_layout, a LinearLayoutCompat root holding a single AppCompatTextView. inflate
 * inflates the layout detached, attaches it when asked, and calls bind. bind returns the holder or
 * throws naming textView4 when the view is not found.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;

public final class ErrorStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textView4;

  public ErrorStatusLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textView4) {
    this.rootView = rootView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine when attachToParent is false, but with true the addView call below
    // throws.
    View root = inflater.inflate(R.layout.error_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView4;
      // The same id textView4 appears in EmptyStatusLayoutBinding, but here it is assigned as an
      // AppCompatTextView. A view of another type at this id fails the assignment with
      // ClassCastException rather than the missing-view error.
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and throws ClassCastException for any other
      // type.
      return new ErrorStatusLayoutBinding((LinearLayoutCompat) rootView, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
