/*
 * Holds the two required text views of the fragment_open_diet layout under its LinearLayoutCompat
 * root. inflate builds the view tree from the layout and passes the root to bind. bind finds
 * open_now and then talk_later by id, returning the holder only when both are present and
 * otherwise throwing with the missing view's resource name.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class FragmentOpenDietBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView openNow;

  @NonNull
  public final AppCompatTextView talkLater;

  public FragmentOpenDietBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView openNow, @NonNull AppCompatTextView talkLater) {
    this.rootView = rootView;
    this.openNow = openNow;
    this.talkLater = talkLater;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenDietBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout root; inflating with attach true
    // would return the parent.
    View root = inflater.inflate(R.layout.fragment_open_diet, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenDietBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // open_now is checked first, so if both views are absent, the exception names open_now and
      // talk_later is never looked up.
      id = R.id.open_now;
      AppCompatTextView openNow = ViewBindings.findChildViewById(rootView, id);
      if (openNow == null) {
        break missingId;
      }

      id = R.id.talk_later;
      AppCompatTextView talkLater = ViewBindings.findChildViewById(rootView, id);
      if (talkLater == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a LinearLayoutCompat makes the
      // cast throw ClassCastException.
      return new FragmentOpenDietBinding((LinearLayoutCompat) rootView, openNow, talkLater);
    }
    // Only the break path gets here, and id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
