/*
 * Binds exercise_header_layout, whose root is a LinearLayoutCompat, to typed fields. inflate
 * produces the tree and delegates to bind. bind checks three children in order: the list, the
 * header title and the see-more text. It either returns a binding or throws naming the first
 * absent id. The container field needs no lookup, because it is the root itself.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ExerciseHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView headerPlanList;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView seeMore;

  public ExerciseHeaderLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView headerPlanList,
      @NonNull AppCompatTextView headerTitle, @NonNull AppCompatTextView seeMore) {
    this.rootView = rootView;
    this.container = container;
    this.headerPlanList = headerPlanList;
    this.headerTitle = headerTitle;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; the inflater always returns the root unattached, and
    // adding happens below so bind always receives the layout's root.
    View root = inflater.inflate(R.layout.exercise_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the same object as rootView, just cast; rootView and container in the
      // resulting binding always refer to one view.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.header_plan_list;
      // A missing list stops the block here, and id still equals header_plan_list for the message.
      RecyclerView headerPlanList = ViewBindings.findChildViewById(rootView, id);
      if (headerPlanList == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.see_more;
      AppCompatTextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; a non-LinearLayoutCompat root would already
      // have failed at the container cast.
      return new ExerciseHeaderLayoutBinding((LinearLayoutCompat) rootView, container,
          headerPlanList, headerTitle, seeMore);
    }
    // Only reached via break, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
