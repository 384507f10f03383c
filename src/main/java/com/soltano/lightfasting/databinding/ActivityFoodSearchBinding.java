/*
 * Gives typed access to the views of the activity_food_search layout: a RecyclerView, a SearchBox,
 * a SwipeRefreshLayout and a CommonTitleBar under a LinearLayoutCompat root. inflate produces the
 * tree, bind looks up each view by id and fails on the first one not found, and the constructor
 * stores the results in final fields.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.commonlib.widget.searchbox.SearchBox;
import com.soltano.lightfasting.R;

public final class ActivityFoodSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView collectRecycle;

  @NonNull
  public final SearchBox recordAddSearchbox;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Assigns each field once; the non-null guarantee comes from bind, since nothing is checked
   * here.
   */
  public ActivityFoodSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView collectRecycle, @NonNull SearchBox recordAddSearchbox,
      @NonNull SwipeRefreshLayout swipeFresh, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.collectRecycle = collectRecycle;
    this.recordAddSearchbox = recordAddSearchbox;
    this.swipeFresh = swipeFresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Narrows getRoot to LinearLayoutCompat, so callers avoid a cast.
    return rootView;
  }

  @NonNull
  public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and not parent, which keeps
    // the cast in bind valid.
    View root = inflater.inflate(R.layout.activity_food_search, parent, false);
    // A null parent together with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodSearchBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup into the error path when the labelled block is left.
    int id;
    missingId: {
      id = R.id.collect_recycle;
      RecyclerView collectRecycle = ViewBindings.findChildViewById(rootView, id);
      if (collectRecycle == null) {
        break missingId;
      }

      id = R.id.record_add_searchbox;
      SearchBox recordAddSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (recordAddSearchbox == null) {
        break missingId;
      }

      // Example: if collect_recycle and record_add_searchbox are found but swipe_fresh is not, id
      // stays R.id.swipe_fresh and title_bar is not searched; the order of these lookups decides
      // which id is reported.
      id = R.id.swipe_fresh;
      SwipeRefreshLayout swipeFresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeFresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, or it throws ClassCastException.
      return new ActivityFoodSearchBinding((LinearLayoutCompat) rootView, collectRecycle,
          recordAddSearchbox, swipeFresh, titleBar);
    }
    // Converts the failing id to its resource name through rootView's resources, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
