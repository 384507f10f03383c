/*
 * Binds the activity_collect_recipe layout, whose root is a LinearLayoutCompat, to three typed
 * fields: a RecyclerView, a SwipeRefreshLayout and a CommonTitleBar. inflate builds the view tree
 * and passes it to bind, which looks up each child by id and either builds the binding or throws a
 * NullPointerException that names the first absent id.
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
import com.soltano.lightfasting.R;

public final class ActivityCollectRecipeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView collectRecycle;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Does no checking of its own; callers other than bind must pass views that really come from
   * this layout.
   */
  public ActivityCollectRecipeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView collectRecycle, @NonNull SwipeRefreshLayout swipeFresh,
      @NonNull CommonTitleBar titleBar) {
    this.root = rootView;
    this.collectRecycle = collectRecycle;
    this.swipeFresh = swipeFresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCollectRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; the optional attach
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_collect_recipe, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectRecipeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup leaves its resource id in id and jumps past the return to the error path.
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

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityCollectRecipeBinding((LinearLayoutCompat) rootView, collectRecycle,
          swipeFresh, titleBar);
    }
    // Resolves the id to a readable name such as the type/entry part id/swipe_fresh for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
