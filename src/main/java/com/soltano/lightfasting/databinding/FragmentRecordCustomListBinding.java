/*
 * Wraps the fragment_record_custom_list layout: a LinearLayoutCompat root with three required
 * children, the AppCompatTextView cbook_title_item2, the RecyclerView recycler_view and the
 * SwipeRefreshLayout swipe_fresh. Both inflate overloads end in bind, which looks the children up
 * one by one and returns a binding holding them, or throws a NullPointerException naming the first
 * id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class FragmentRecordCustomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cbookTitleItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  /**
   * The text view arrives as cbookTitleItem2, matching its layout id, and is stored in the field
   * cbookTitleItem.
   */
  public FragmentRecordCustomListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cbookTitleItem2, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeFresh) {
    this.rootView = rootView;
    this.cbookTitleItem = cbookTitleItem2;
    this.recyclerView = recyclerView;
    this.swipeFresh = swipeFresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params; attaching happens
    // just below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_record_custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordCustomListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run title, list, then refresh layout; with only the refresh layout missing, for
      // example, the first two lookups pass and the exception names swipe_fresh.
      id = R.id.cbook_title_item2;
      AppCompatTextView cbookTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_fresh;
      SwipeRefreshLayout swipeFresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeFresh == null) {
        break missingId;
      }

      return new FragmentRecordCustomListBinding((LinearLayoutCompat) rootView, cbookTitleItem,
          recyclerView, swipeFresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
