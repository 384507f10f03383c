/*
 * Gives typed access to the root, knowledge recycler and title bar of the fasting-knowledge
 * layout. Both inflate paths finish in bind. bind resolves every required child and builds the
 * binding only when none is missing.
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

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.lightfasting.R;

public final class ActivityFastingKnowledgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView knowRecycle;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityFastingKnowledgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView knowRecycle, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.knowRecycle = knowRecycle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches, and parent only drives layout params.
    // Attaching happens below, where a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_fasting_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingKnowledgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first absent view jumps past the return. If
    // know_recycle and title_bar are both missing, only know_recycle is reported.
    missingId: {
      id = R.id.know_recycle;
      RecyclerView knowRecycle = ViewBindings.findChildViewById(rootView, id);
      if (knowRecycle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new ActivityFastingKnowledgeBinding((LinearLayoutCompat) rootView, knowRecycle,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
