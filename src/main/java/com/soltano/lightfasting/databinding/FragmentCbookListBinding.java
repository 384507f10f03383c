/*
 * Gives typed access to fragment_cbook_list, whose LinearLayoutCompat root contains a
 * RecyclerView, a SwipeRefreshLayout and a plain LinearLayout. inflate builds the tree and passes
 * its root to bind. bind resolves the three children in that order and returns a binding only if
 * all exist. A missing child ends in a NullPointerException carrying the resource name of the
 * first absent id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

/**
 * Immutable holder; its four references are fixed once bind or the constructor has run.
 */
public final class FragmentCbookListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView collectRecycle;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  @NonNull
  public final LinearLayout todayEatWhat;

  public FragmentCbookListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView collectRecycle, @NonNull SwipeRefreshLayout swipeFresh,
      @NonNull LinearLayout todayEatWhat) {
    this.rootView = rootView;
    this.collectRecycle = collectRecycle;
    this.swipeFresh = swipeFresh;
    this.todayEatWhat = todayEatWhat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCbookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCbookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; parent is used only to derive the root's layout params, and
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cbook_list, parent, false);
    // parent has no null guard here, so it must be provided whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCbookListBinding bind(@NonNull View rootView) {
    // Updated before every search; a break leaves the id of the first child that could not be
    // found.
    int id;
    missingId: {
      id = R.id.collect_recycle;
      RecyclerView collectRecycle = ViewBindings.findChildViewById(rootView, id);
      if (collectRecycle == null) {
        break missingId;
      }

      id = R.id.swipe_fresh;
      SwipeRefreshLayout swipeFresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeFresh == null) {
        break missingId;
      }

      id = R.id.today_eat_what;
      // todayEatWhat is typed as android.widget.LinearLayout; a view of another type with this id
      // throws ClassCastException here.
      LinearLayout todayEatWhat = ViewBindings.findChildViewById(rootView, id);
      if (todayEatWhat == null) {
        break missingId;
      }

      // All three children exist at this point; the root must be a LinearLayoutCompat or the cast
      // throws.
      return new FragmentCbookListBinding((LinearLayoutCompat) rootView, collectRecycle,
          swipeFresh, todayEatWhat);
    }
    // Turns the failing id into its resource name so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
