/*
 * Holds typed references for the activity_plan_detail layout: a ConstraintLayout root, twelve
 * plain child views and three included sub-layouts. Both inflate overloads build the tree and call
 * bind, and bind runs fifteen id lookups in a fixed order. Each included sub-layout is found as a
 * plain View and then wrapped in its own binding, so three fields are bindings rather than views.
 * detailContainer is not looked up at all but taken from the root itself. A missing id ends the
 * search with a NullPointerException naming that id, and nothing is constructed.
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

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.commonlib.widget.expand.ExpandableTextView;
import com.soltano.commonlib.widget.star.StarRatingBar;
import com.soltano.lightfasting.R;

public final class ActivityPlanDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of by id; it
   * therefore can never be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final AppCompatImageView detailLogo;

  /**
   * A binding object, not a view: the included layout's views are reached through its fields, and
   * its root is the view found under diet_suggest_include.
   */
  @NonNull
  public final ViewDietSuggestLayoutBinding dietSuggestInclude;

  /**
   * Also a nested binding, built from the view found under diet_window_include.
   */
  @NonNull
  public final ViewDietWindowSettingLayoutBinding dietWindowInclude;

  @NonNull
  public final AppCompatTextView experienceMode;

  @NonNull
  public final LinearLayoutCompat introduceContainer;

  @NonNull
  public final ExpandableTextView introduceDesc;

  /**
   * A nested binding, wrapping the view found under member_recipe_container.
   */
  @NonNull
  public final ViewPlanRecipeLayoutBinding memberRecipeContainer;

  @NonNull
  public final StarRatingBar modelStar;

  @NonNull
  public final AppCompatTextView modelTime;

  /**
   * smallBar and titleBar share a type but come from different ids, small_bar and title_bar, so
   * they are distinct views.
   */
  @NonNull
  public final CommonTitleBar smallBar;

  @NonNull
  public final AppCompatTextView startFasting;

  @NonNull
  public final LinearLayoutCompat startFastingContainer;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView toggleDietWindow;

  public ActivityPlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ConstraintLayout detailContainer,
      @NonNull AppCompatImageView detailLogo,
      @NonNull ViewDietSuggestLayoutBinding dietSuggestInclude,
      @NonNull ViewDietWindowSettingLayoutBinding dietWindowInclude,
      @NonNull AppCompatTextView experienceMode,
      @NonNull LinearLayoutCompat introduceContainer, @NonNull ExpandableTextView introduceDesc,
      @NonNull ViewPlanRecipeLayoutBinding memberRecipeContainer,
      @NonNull StarRatingBar modelStar, @NonNull AppCompatTextView modelTime,
      @NonNull CommonTitleBar smallBar, @NonNull AppCompatTextView startFasting,
      @NonNull LinearLayoutCompat startFastingContainer, @NonNull CommonTitleBar titleBar,
      @NonNull AppCompatTextView toggleDietWindow) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.detailContainer = detailContainer;
    this.detailLogo = detailLogo;
    this.dietSuggestInclude = dietSuggestInclude;
    this.dietWindowInclude = dietWindowInclude;
    this.experienceMode = experienceMode;
    this.introduceContainer = introduceContainer;
    this.introduceDesc = introduceDesc;
    this.memberRecipeContainer = memberRecipeContainer;
    this.modelStar = modelStar;
    this.modelTime = modelTime;
    this.smallBar = smallBar;
    this.startFasting = startFasting;
    this.startFastingContainer = startFastingContainer;
    this.titleBar = titleBar;
    this.toggleDietWindow = toggleDietWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root; a true attachToParent adds it to parent by
    // hand below, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and read after the block, so it names the first view
    // not found. Example: if content_container exists but detail_logo does not, the break leaves
    // id equal to R.id.detail_logo.
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The detail container is the root view itself
      ConstraintLayout detailContainer = (ConstraintLayout) rootView;

      // The cast above runs as soon as content_container is found, before any later lookup. A root
      // that is not a ConstraintLayout therefore fails with ClassCastException before detail_logo
      // or any later id is checked.
      id = R.id.detail_logo;
      AppCompatImageView detailLogo = ViewBindings.findChildViewById(rootView, id);
      if (detailLogo == null) {
        break missingId;
      }

      id = R.id.diet_suggest_include;
      // An include is found as a plain View because its root type belongs to the included layout;
      // the null check must pass before the view is handed to bind.
      View dietSuggestInclude = ViewBindings.findChildViewById(rootView, id);
      if (dietSuggestInclude == null) {
        break missingId;
      }
      // Wraps the included subtree in its own binding, so the outer holder exposes those views
      // through one field.
      ViewDietSuggestLayoutBinding binding_dietSuggestInclude = ViewDietSuggestLayoutBinding.bind(dietSuggestInclude);

      id = R.id.diet_window_include;
      // The same two-step pattern as the previous include: find the include root by id, then bind
      // it with its own binding class.
      View dietWindowInclude = ViewBindings.findChildViewById(rootView, id);
      if (dietWindowInclude == null) {
        break missingId;
      }
      ViewDietWindowSettingLayoutBinding binding_dietWindowInclude = ViewDietWindowSettingLayoutBinding.bind(dietWindowInclude);

      id = R.id.experience_mode;
      AppCompatTextView experienceMode = ViewBindings.findChildViewById(rootView, id);
      if (experienceMode == null) {
        break missingId;
      }

      id = R.id.introduce_container;
      LinearLayoutCompat introduceContainer = ViewBindings.findChildViewById(rootView, id);
      if (introduceContainer == null) {
        break missingId;
      }

      id = R.id.introduce_desc;
      ExpandableTextView introduceDesc = ViewBindings.findChildViewById(rootView, id);
      if (introduceDesc == null) {
        break missingId;
      }

      id = R.id.member_recipe_container;
      // The third include follows the same pattern; its binding is stored under
      // memberRecipeContainer.
      View memberRecipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberRecipeContainer == null) {
        break missingId;
      }
      ViewPlanRecipeLayoutBinding binding_memberRecipeContainer = ViewPlanRecipeLayoutBinding.bind(memberRecipeContainer);

      id = R.id.model_star;
      StarRatingBar modelStar = ViewBindings.findChildViewById(rootView, id);
      if (modelStar == null) {
        break missingId;
      }

      id = R.id.model_time;
      AppCompatTextView modelTime = ViewBindings.findChildViewById(rootView, id);
      if (modelTime == null) {
        break missingId;
      }

      id = R.id.small_bar;
      CommonTitleBar smallBar = ViewBindings.findChildViewById(rootView, id);
      if (smallBar == null) {
        break missingId;
      }

      id = R.id.start_fasting;
      AppCompatTextView startFasting = ViewBindings.findChildViewById(rootView, id);
      if (startFasting == null) {
        break missingId;
      }

      id = R.id.start_fasting_container;
      LinearLayoutCompat startFastingContainer = ViewBindings.findChildViewById(rootView, id);
      if (startFastingContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toggle_diet_window;
      AppCompatTextView toggleDietWindow = ViewBindings.findChildViewById(rootView, id);
      if (toggleDietWindow == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type:
      // three ConstraintLayout, four AppCompatTextView, two LinearLayoutCompat and two
      // CommonTitleBar. Swapping two of these would still compile but wire the wrong view into a
      // field. rootView is passed twice, once as the root and once through detailContainer.
      return new ActivityPlanDetailBinding((ConstraintLayout) rootView, contentContainer,
          detailContainer, detailLogo, binding_dietSuggestInclude, binding_dietWindowInclude,
          experienceMode, introduceContainer, introduceDesc, binding_memberRecipeContainer,
          modelStar, modelTime, smallBar, startFasting, startFastingContainer, titleBar,
          toggleDietWindow);
    }
    // Only reached after a break; the numeric id becomes its resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
