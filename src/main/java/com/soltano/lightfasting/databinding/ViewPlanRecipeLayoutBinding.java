/*
 * Holds ready-made references to the ten views of the plan recipe layout, rooted at a
 * ConstraintLayout. inflate builds the tree from R.layout.view_plan_recipe_layout and passes the
 * root to bind. bind resolves each child id in turn and either returns a binding or throws with
 * the name of the first id it could not find. After construction every field is final.
 * recipeRecommend is not looked up; it is the root itself, so it is the same object as rootView.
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

import com.soltano.commonlib.widget.common.NoScrollViewPager;
import com.soltano.commonlib.widget.tab.SlidingTabLayout;
import com.soltano.lightfasting.R;

@SuppressWarnings("unused")
public final class ViewPlanRecipeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and used as the cast target in bind, so the inflated layout's top view
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Written with its full package name rather than imported. Like the other fields, it is filled
   * only once bind has confirmed the id exists.
   */
  @NonNull
  public final com.soltano.commonlib.widget.roundimage.RoundImageView dietBack;

  @NonNull
  public final SlidingTabLayout dietTab;

  @NonNull
  public final AppCompatTextView dietTitle;

  @NonNull
  public final NoScrollViewPager launchPager;

  @NonNull
  public final AppCompatTextView memberDesc;

  @NonNull
  public final AppCompatTextView openMember;

  @NonNull
  public final LinearLayoutCompat recipeListContainer;

  @NonNull
  public final ConstraintLayout recipeMemberContainer;

  @NonNull
  public final ConstraintLayout recipeRecommend;

  /**
   * Stores the resolved views as given. Existence checks happen only in bind, so a direct caller
   * is responsible for passing real views.
   */
  public ViewPlanRecipeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull com.soltano.commonlib.widget.roundimage.RoundImageView dietBack,
      @NonNull SlidingTabLayout dietTab, @NonNull AppCompatTextView dietTitle,
      @NonNull NoScrollViewPager launchPager, @NonNull AppCompatTextView memberDesc,
      @NonNull AppCompatTextView openMember, @NonNull LinearLayoutCompat recipeListContainer,
      @NonNull ConstraintLayout recipeMemberContainer, @NonNull ConstraintLayout recipeRecommend) {
    this.rootView = rootView;
    this.dietBack = dietBack;
    this.dietTab = dietTab;
    this.dietTitle = dietTitle;
    this.launchPager = launchPager;
    this.memberDesc = memberDesc;
    this.openMember = openMember;
    this.recipeListContainer = recipeListContainer;
    this.recipeMemberContainer = recipeMemberContainer;
    this.recipeRecommend = recipeRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is left detached and sized without a container's
   * layout parameters.
   */
  @NonNull
  public static ViewPlanRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's top view. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_plan_recipe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks eight child ids from diet_back to recipe_member_container. It leaves the labelled block
   * at the first one missing, so that id is the one reported.
   */
  @NonNull
  public static ViewPlanRecipeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.diet_back;
      com.soltano.commonlib.widget.roundimage.RoundImageView dietBack =
          ViewBindings.findChildViewById(rootView, id);
      if (dietBack == null) {
        break missingId;
      }

      id = R.id.diet_tab;
      SlidingTabLayout dietTab = ViewBindings.findChildViewById(rootView, id);
      if (dietTab == null) {
        break missingId;
      }

      id = R.id.diet_title;
      AppCompatTextView dietTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietTitle == null) {
        break missingId;
      }

      id = R.id.launch_pager;
      NoScrollViewPager launchPager = ViewBindings.findChildViewById(rootView, id);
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

      // The cast runs only after all eight lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException only once every child is present.
      ConstraintLayout recipeRecommend = (ConstraintLayout) rootView;

      return new ViewPlanRecipeLayoutBinding((ConstraintLayout) rootView, dietBack, dietTab,
          dietTitle, launchPager, memberDesc, openMember, recipeListContainer,
          recipeMemberContainer, recipeRecommend);
    }
    // If, for example, diet_tab and diet_title are both absent, id still holds diet_tab's value,
    // so the message names diet_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
