/*
 * Connects the plan-screen layout R.layout.fragment_plan to typed fields in a single pass. inflate
 * creates the view tree and passes its root to bind. bind resolves each required descendant by ID
 * in a fixed order and turns the one included progress layout into its own binding; the
 * constructor then stores the results. The instance keeps no state beyond those final references
 * and does no work after construction. If any ID is absent, bind stops at the first failure and
 * throws a NullPointerException carrying that ID's resource name, so renaming or removing an ID in
 * the layout needs the matching change here.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.common.NoScrollViewPager;
import com.soltano.commonlib.widget.tab.SlidingTabLayout;
import com.soltano.lightfasting.R;

public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView addWater;

  @NonNull
  public final AppCompatTextView checkMore;

  @NonNull
  public final AppCompatImageView coffeeLogo;

  @NonNull
  public final AppCompatTextView currentMl;

  @NonNull
  public final AppCompatTextView currentWeight;

  @NonNull
  public final AppCompatImageView cutWater;

  @NonNull
  public final AppCompatTextView foodCalorie;

  @NonNull
  public final AppCompatTextView knowEnter;

  @NonNull
  public final NoScrollViewPager launchPager;

  @NonNull
  public final AppCompatTextView memberDesc;

  @NonNull
  public final AppCompatTextView openMember;

  @NonNull
  public final ViewFastingProgressLayoutBinding planImplementContainer;

  @NonNull
  public final AppCompatTextView planList;

  @NonNull
  public final LinearLayoutCompat recipeListContainer;

  @NonNull
  public final ConstraintLayout recipeMemberContainer;

  @NonNull
  public final LinearLayoutCompat recipeRecommend;

  @NonNull
  public final SlidingTabLayout recipeTab;

  @NonNull
  public final AppCompatTextView selectPlan;

  @NonNull
  public final ConstraintLayout selectPlanContainer;

  @NonNull
  public final AppCompatTextView subDesc;

  @NonNull
  public final AppCompatTextView targetWeight;

  @NonNull
  public final AppCompatTextView tea;

  @NonNull
  public final AppCompatImageView teaLogo;

  @NonNull
  public final AppCompatTextView teaType;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatTextView titleDesc;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView totalDrink;

  @NonNull
  public final ConstraintLayout waterContainer;

  @NonNull
  public final AppCompatImageView waterLogo;

  @NonNull
  public final AppCompatTextView waterTitle;

  @NonNull
  public final ConstraintLayout weightGroup;

  @NonNull
  public final AppCompatTextView weightTitle;

  @NonNull
  public final AppCompatTextView weightUnit;

  /**
   * Parameters follow the alphabetical order of the IDs, the same order as the fields. References
   * are copied without validation, so calling this directly skips the null checks that bind
   * performs.
   */
  public FragmentPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView addWater, @NonNull AppCompatTextView checkMore,
      @NonNull AppCompatImageView coffeeLogo, @NonNull AppCompatTextView currentMl,
      @NonNull AppCompatTextView currentWeight, @NonNull AppCompatImageView cutWater,
      @NonNull AppCompatTextView foodCalorie, @NonNull AppCompatTextView knowEnter,
      @NonNull NoScrollViewPager launchPager, @NonNull AppCompatTextView memberDesc,
      @NonNull AppCompatTextView openMember,
      @NonNull ViewFastingProgressLayoutBinding planImplementContainer,
      @NonNull AppCompatTextView planList, @NonNull LinearLayoutCompat recipeListContainer,
      @NonNull ConstraintLayout recipeMemberContainer, @NonNull LinearLayoutCompat recipeRecommend,
      @NonNull SlidingTabLayout recipeTab, @NonNull AppCompatTextView selectPlan,
      @NonNull ConstraintLayout selectPlanContainer, @NonNull AppCompatTextView subDesc,
      @NonNull AppCompatTextView targetWeight, @NonNull AppCompatTextView tea,
      @NonNull AppCompatImageView teaLogo, @NonNull AppCompatTextView teaType,
      @NonNull ConstraintLayout titleContainer, @NonNull AppCompatTextView titleDesc,
      @NonNull AppCompatTextView titleName, @NonNull AppCompatTextView totalDrink,
      @NonNull ConstraintLayout waterContainer, @NonNull AppCompatImageView waterLogo,
      @NonNull AppCompatTextView waterTitle, @NonNull ConstraintLayout weightGroup,
      @NonNull AppCompatTextView weightTitle, @NonNull AppCompatTextView weightUnit) {
    this.rootView = rootView;
    this.addWater = addWater;
    this.checkMore = checkMore;
    this.coffeeLogo = coffeeLogo;
    this.currentMl = currentMl;
    this.currentWeight = currentWeight;
    this.cutWater = cutWater;
    this.foodCalorie = foodCalorie;
    this.knowEnter = knowEnter;
    this.launchPager = launchPager;
    this.memberDesc = memberDesc;
    this.openMember = openMember;
    this.planImplementContainer = planImplementContainer;
    this.planList = planList;
    this.recipeListContainer = recipeListContainer;
    this.recipeMemberContainer = recipeMemberContainer;
    this.recipeRecommend = recipeRecommend;
    this.recipeTab = recipeTab;
    this.selectPlan = selectPlan;
    this.selectPlanContainer = selectPlanContainer;
    this.subDesc = subDesc;
    this.targetWeight = targetWeight;
    this.tea = tea;
    this.teaLogo = teaLogo;
    this.teaType = teaType;
    this.titleContainer = titleContainer;
    this.titleDesc = titleDesc;
    this.titleName = titleName;
    this.totalDrink = totalDrink;
    this.waterContainer = waterContainer;
    this.waterLogo = waterLogo;
    this.waterTitle = waterTitle;
    this.weightGroup = weightGroup;
    this.weightTitle = weightTitle;
    this.weightUnit = weightUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object bind received, with the narrower LinearLayoutCompat type that
    // ViewBinding allows.
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent, so root is always the layout's
    // own top element; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      // The attach is done by hand after inflation. With attachToParent true and a null parent
      // this call throws, so a caller asking to attach must pass a parent.
      parent.addView(root);
    }
    // bind runs after any attach, so the views are already in the parent's tree when the fields
    // are filled.
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, which reads id to learn which lookup
    // failed.
    missingId: {
      id = R.id.add_water;
      // findChildViewById scans only below the root, so the root's own ID never satisfies a
      // lookup. The result is cast to the local's declared type.
      AppCompatImageView addWater = ViewBindings.findChildViewById(rootView, id);
      if (addWater == null) {
        break missingId;
      }

      id = R.id.check_more;
      AppCompatTextView checkMore = ViewBindings.findChildViewById(rootView, id);
      if (checkMore == null) {
        break missingId;
      }

      id = R.id.coffee_logo;
      AppCompatImageView coffeeLogo = ViewBindings.findChildViewById(rootView, id);
      if (coffeeLogo == null) {
        break missingId;
      }

      id = R.id.current_ml;
      AppCompatTextView currentMl = ViewBindings.findChildViewById(rootView, id);
      if (currentMl == null) {
        break missingId;
      }

      id = R.id.current_weight;
      AppCompatTextView currentWeight = ViewBindings.findChildViewById(rootView, id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.cut_water;
      AppCompatImageView cutWater = ViewBindings.findChildViewById(rootView, id);
      if (cutWater == null) {
        break missingId;
      }

      id = R.id.food_calorie;
      AppCompatTextView foodCalorie = ViewBindings.findChildViewById(rootView, id);
      if (foodCalorie == null) {
        break missingId;
      }

      id = R.id.know_enter;
      AppCompatTextView knowEnter = ViewBindings.findChildViewById(rootView, id);
      if (knowEnter == null) {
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

      id = R.id.plan_implement_container;
      // Resolved as a generic View because it is the top of an included layout, then handed to
      // that layout's bind to resolve the included children.
      View planImplementContainer = ViewBindings.findChildViewById(rootView, id);
      if (planImplementContainer == null) {
        break missingId;
      }
      ViewFastingProgressLayoutBinding binding_planImplementContainer = ViewFastingProgressLayoutBinding.bind(planImplementContainer);

      id = R.id.plan_list;
      AppCompatTextView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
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

      id = R.id.recipe_recommend;
      LinearLayoutCompat recipeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recipeRecommend == null) {
        break missingId;
      }

      id = R.id.recipe_tab;
      SlidingTabLayout recipeTab = ViewBindings.findChildViewById(rootView, id);
      if (recipeTab == null) {
        break missingId;
      }

      id = R.id.select_plan;
      AppCompatTextView selectPlan = ViewBindings.findChildViewById(rootView, id);
      if (selectPlan == null) {
        break missingId;
      }

      id = R.id.select_plan_container;
      ConstraintLayout selectPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectPlanContainer == null) {
        break missingId;
      }

      id = R.id.sub_desc;
      AppCompatTextView subDesc = ViewBindings.findChildViewById(rootView, id);
      if (subDesc == null) {
        break missingId;
      }

      id = R.id.target_weight;
      AppCompatTextView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.tea;
      AppCompatTextView tea = ViewBindings.findChildViewById(rootView, id);
      if (tea == null) {
        break missingId;
      }

      id = R.id.tea_logo;
      AppCompatImageView teaLogo = ViewBindings.findChildViewById(rootView, id);
      if (teaLogo == null) {
        break missingId;
      }

      id = R.id.tea_type;
      AppCompatTextView teaType = ViewBindings.findChildViewById(rootView, id);
      if (teaType == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_desc;
      AppCompatTextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.total_drink;
      AppCompatTextView totalDrink = ViewBindings.findChildViewById(rootView, id);
      if (totalDrink == null) {
        break missingId;
      }

      id = R.id.water_container;
      ConstraintLayout waterContainer = ViewBindings.findChildViewById(rootView, id);
      if (waterContainer == null) {
        break missingId;
      }

      id = R.id.water_logo;
      AppCompatImageView waterLogo = ViewBindings.findChildViewById(rootView, id);
      if (waterLogo == null) {
        break missingId;
      }

      id = R.id.water_title;
      AppCompatTextView waterTitle = ViewBindings.findChildViewById(rootView, id);
      if (waterTitle == null) {
        break missingId;
      }

      id = R.id.weight_group;
      ConstraintLayout weightGroup = ViewBindings.findChildViewById(rootView, id);
      if (weightGroup == null) {
        break missingId;
      }

      id = R.id.weight_title;
      AppCompatTextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      id = R.id.weight_unit;
      AppCompatTextView weightUnit = ViewBindings.findChildViewById(rootView, id);
      if (weightUnit == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many parameters
      // share a type, so two swapped views of the same type would still compile but fill the wrong
      // fields.
      return new FragmentPlanBinding((LinearLayoutCompat) rootView, addWater, checkMore, coffeeLogo,
          currentMl, currentWeight, cutWater, foodCalorie, knowEnter, launchPager, memberDesc,
          openMember, binding_planImplementContainer, planList, recipeListContainer,
          recipeMemberContainer, recipeRecommend, recipeTab, selectPlan, selectPlanContainer,
          subDesc, targetWeight, tea, teaLogo, teaType, titleContainer, titleDesc, titleName,
          totalDrink, waterContainer, waterLogo, waterTitle, weightGroup, weightTitle, weightUnit);
    }
    // id holds the ID of the failed lookup. getResourceName gives its full name, so a missing
    // water_title is reported as "<package>:id/water_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named; once it is restored, the next missing
    // one, if any, shows up on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
