/*
 * Holds ready-made references to the nine views of the normal recipe recommendation layout, so
 * callers reach them without repeated lookups. inflate builds the tree from
 * R.layout.view_normal_recipe_recommed_layout and passes its root to bind. bind resolves each
 * required child by id and either builds the binding or throws, naming the first absent id. The
 * fields are final and set once, and rootView and recipeRecommend refer to the same object.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soltano.commonlib.widget.tab.SlidingTabLayout;
import com.soltano.lightfasting.R;

@SuppressWarnings("unused")
public final class ViewNormalRecipeRecommedLayoutBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView checkMore;

  @NonNull
  public final ViewPager launchPager;

  @NonNull
  public final AppCompatTextView memberDesc;

  @NonNull
  public final AppCompatTextView openMember;

  @NonNull
  public final LinearLayoutCompat recipeListContainer;

  @NonNull
  public final ConstraintLayout recipeMemberContainer;

  @NonNull
  public final LinearLayoutCompat recipeRecommend;

  @NonNull
  public final SlidingTabLayout recipeTab;

  /**
   * Takes views that are already resolved; only bind checks that they exist, so calling this
   * directly skips those checks.
   */
  public ViewNormalRecipeRecommedLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView checkMore, @NonNull ViewPager launchPager,
      @NonNull AppCompatTextView memberDesc, @NonNull AppCompatTextView openMember,
      @NonNull LinearLayoutCompat recipeListContainer,
      @NonNull ConstraintLayout recipeMemberContainer,
      @NonNull LinearLayoutCompat recipeRecommend, @NonNull SlidingTabLayout recipeTab) {
    this.rootView = rootView;
    this.checkMore = checkMore;
    this.launchPager = launchPager;
    this.memberDesc = memberDesc;
    this.openMember = openMember;
    this.recipeListContainer = recipeListContainer;
    this.recipeMemberContainer = recipeMemberContainer;
    this.recipeRecommend = recipeRecommend;
    this.recipeTab = recipeTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ViewNormalRecipeRecommedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormalRecipeRecommedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is the layout's own top view rather than
    // parent, while parent still supplies layout parameters; with attachToParent true, parent must
    // be non-null because it is used directly below.
    View root = inflater.inflate(R.layout.view_normal_recipe_recommed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and the first miss stops the walk, so when several views are
   * absent only the earliest is reported.
   */
  @NonNull
  public static ViewNormalRecipeRecommedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_more;
      AppCompatTextView checkMore = ViewBindings.findChildViewById(rootView, id);
      if (checkMore == null) {
        break missingId;
      }

      id = R.id.launch_pager;
      ViewPager launchPager = ViewBindings.findChildViewById(rootView, id);
      if (launchPager == null) {
        break missingId;
      }

      id = R.id.member_desc;
      AppCompatTextView memberDesc = ViewBindings.findChildViewById(rootView, id);
      if (memberDesc == null) {
        break missingId;
      }

      id = R.id.open_member;
      AppCompatTextView openMember = ViewBindings.findChildViewById(rootView, id);
      if (openMember == null) {
        break missingId;
      }

      id = R.id.recipe_list_container;
      LinearLayoutCompat recipeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipeListContainer == null) {
        break missingId;
      }

      id = R.id.recipe_member_container;
      ConstraintLayout recipeMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipeMemberContainer == null) {
        break missingId;
      }

      // Needs no lookup because the root itself fills this field. The cast throws
      // ClassCastException if rootView is not a LinearLayoutCompat, and that happens before
      // recipe_tab is checked.
      LinearLayoutCompat recipeRecommend = (LinearLayoutCompat) rootView;

      id = R.id.recipe_tab;
      SlidingTabLayout recipeTab = ViewBindings.findChildViewById(rootView, id);
      if (recipeTab == null) {
        break missingId;
      }

      return new ViewNormalRecipeRecommedLayoutBinding((LinearLayoutCompat) rootView, checkMore,
          launchPager, memberDesc, openMember, recipeListContainer, recipeMemberContainer,
          recipeRecommend, recipeTab);
    }
    // Reached only through a break, with id holding the failed lookup; if check_more is found but
    // launch_pager is not, the message names launch_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
