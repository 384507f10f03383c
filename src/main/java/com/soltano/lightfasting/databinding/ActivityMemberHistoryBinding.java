/*
 * Wraps the activity_member_history layout, a LinearLayoutCompat root holding a RecyclerView and a
 * title bar, in an object with typed fields. inflate creates the tree without letting the inflater
 * attach it and passes the root to bind. bind finds history_recycle and then title_bar. The first
 * one absent becomes a NullPointerException carrying its resource name.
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

public final class ActivityMemberHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView historyRecycle;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityMemberHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView historyRecycle, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.historyRecycle = historyRecycle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root; parent only supplies layout params, and
    // attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind. Example: a layout with
    // title_bar but no history_recycle breaks on the first check and reports history_recycle.
    missingId: {
      id = R.id.history_recycle;
      RecyclerView historyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // historyRecycle and titleBar are both non-null here; the root must be a LinearLayoutCompat
      // for the cast to succeed.
      return new ActivityMemberHistoryBinding((LinearLayoutCompat) rootView, historyRecycle,
          titleBar);
    }
    // Runs only after a break, and converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
