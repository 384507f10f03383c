/*
 * Gives typed access to the four required views of the activity_feed_back layout, which sit under
 * a LinearLayoutCompat root: two edit fields, a CommonTitleBar and a text view. inflate builds the
 * tree and passes it to bind, which checks each view by id in field order before the constructor
 * stores them.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.lightfasting.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText meSubContent;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCommit;

  /**
   * Keeps the arguments without checking them; bind is the path that proves each one exists.
   */
  public ActivityFeedBackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText meSubContent,
      @NonNull CommonTitleBar titleBar, @NonNull AppCompatTextView tvCommit) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.meSubContent = meSubContent;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes inflate return the layout's own root, not
    // parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup most recently attempted, so the error path can name it.
    int id;
    missingId: {
      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.me_sub_content;
      AppCompatEditText meSubContent = ViewBindings.findChildViewById(rootView, id);
      if (meSubContent == null) {
        break missingId;
      }

      // Example: if et_email and me_sub_content are present but title_bar is not, the break leaves
      // id at R.id.title_bar and tv_commit is never searched.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayoutCompat.
      return new ActivityFeedBackBinding((LinearLayoutCompat) rootView, etEmail, meSubContent,
          titleBar, tvCommit);
    }
    // Turns the numeric id into its resource name, so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
