/*
 * Binds the person-screen layout R.layout.fragment_person to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by ID, wraps the two
 * included sub-layouts in their own binding objects, and hands everything to the constructor,
 * which only stores the references. If a lookup finds nothing, bind stops with a
 * NullPointerException naming the first absent ID, so every ID and view type here must match the
 * layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.common.PersonSettingView;
import com.soltano.lightfasting.R;

public final class FragmentPersonBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView bindPhone;

  @NonNull
  public final AppCompatImageView dietRemindSwitch;

  @NonNull
  public final PersonSettingView endGroup;

  @NonNull
  public final AppCompatImageView fastingRemindSwitch;

  @NonNull
  public final LayoutMineMemberTypeBinding haveMemberGp;

  @NonNull
  public final PersonSettingView initWeight;

  @NonNull
  public final PersonSettingView intervalGroup;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LayoutMineOpenMemberBinding noMemberGp;

  @NonNull
  public final PersonSettingView recipeFavorite;

  @NonNull
  public final PersonSettingView startGroup;

  @NonNull
  public final PersonSettingView targetWeight;

  @NonNull
  public final AppCompatImageView userHeader;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final LinearLayoutCompat waterStateGroup;

  @NonNull
  public final AppCompatImageView waterSwitch;

  @NonNull
  public final PersonSettingView weightRecordItem;

  @NonNull
  public final PersonSettingView zhushuPlan;

  /**
   * Stores each reference as given, without checks. Only bind guarantees that none is null, so a
   * direct caller must supply the full set of views itself.
   */
  public FragmentPersonBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView bindPhone, @NonNull AppCompatImageView dietRemindSwitch,
      @NonNull PersonSettingView endGroup, @NonNull AppCompatImageView fastingRemindSwitch,
      @NonNull LayoutMineMemberTypeBinding haveMemberGp, @NonNull PersonSettingView initWeight,
      @NonNull PersonSettingView intervalGroup, @NonNull AppCompatImageView ivSetting,
      @NonNull LayoutMineOpenMemberBinding noMemberGp, @NonNull PersonSettingView recipeFavorite,
      @NonNull PersonSettingView startGroup, @NonNull PersonSettingView targetWeight,
      @NonNull AppCompatImageView userHeader, @NonNull AppCompatTextView userId,
      @NonNull LinearLayoutCompat waterStateGroup, @NonNull AppCompatImageView waterSwitch,
      @NonNull PersonSettingView weightRecordItem, @NonNull PersonSettingView zhushuPlan) {
    this.rootView = rootView;
    this.bindPhone = bindPhone;
    this.dietRemindSwitch = dietRemindSwitch;
    this.endGroup = endGroup;
    this.fastingRemindSwitch = fastingRemindSwitch;
    this.haveMemberGp = haveMemberGp;
    this.initWeight = initWeight;
    this.intervalGroup = intervalGroup;
    this.ivSetting = ivSetting;
    this.noMemberGp = noMemberGp;
    this.recipeFavorite = recipeFavorite;
    this.startGroup = startGroup;
    this.targetWeight = targetWeight;
    this.userHeader = userHeader;
    this.userId = userId;
    this.waterStateGroup = waterStateGroup;
    this.waterSwitch = waterSwitch;
    this.weightRecordItem = weightRecordItem;
    this.zhushuPlan = zhushuPlan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type is narrower than View, so callers can use scroll-view methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and never the parent;
    // a non-null parent still supplies layout params. If attachToParent is true, parent must be
    // non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block is the single error exit: every failed lookup breaks to the code after it,
    // and only a full pass reaches the return.
    missingId: {
      id = R.id.bind_phone;
      // findChildViewById searches only the root's descendants and returns null when none carries
      // the ID. A view of the wrong class fails at the cast to the declared type.
      AppCompatTextView bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.diet_remind_switch;
      AppCompatImageView dietRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dietRemindSwitch == null) {
        break missingId;
      }

      id = R.id.end_group;
      PersonSettingView endGroup = ViewBindings.findChildViewById(rootView, id);
      if (endGroup == null) {
        break missingId;
      }

      id = R.id.fasting_remind_switch;
      AppCompatImageView fastingRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fastingRemindSwitch == null) {
        break missingId;
      }

      id = R.id.have_member_gp;
      // Looked up as a plain View because it is the top of an included layout; that layout's own
      // bind then resolves its children.
      View haveMemberGp = ViewBindings.findChildViewById(rootView, id);
      if (haveMemberGp == null) {
        break missingId;
      }
      LayoutMineMemberTypeBinding binding_haveMemberGp = LayoutMineMemberTypeBinding.bind(haveMemberGp);

      id = R.id.init_weight;
      PersonSettingView initWeight = ViewBindings.findChildViewById(rootView, id);
      if (initWeight == null) {
        break missingId;
      }

      id = R.id.interval_group;
      PersonSettingView intervalGroup = ViewBindings.findChildViewById(rootView, id);
      if (intervalGroup == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.no_member_gp;
      View noMemberGp = ViewBindings.findChildViewById(rootView, id);
      if (noMemberGp == null) {
        break missingId;
      }
      LayoutMineOpenMemberBinding binding_noMemberGp = LayoutMineOpenMemberBinding.bind(noMemberGp);

      id = R.id.recipe_favorite;
      PersonSettingView recipeFavorite = ViewBindings.findChildViewById(rootView, id);
      if (recipeFavorite == null) {
        break missingId;
      }

      id = R.id.start_group;
      PersonSettingView startGroup = ViewBindings.findChildViewById(rootView, id);
      if (startGroup == null) {
        break missingId;
      }

      id = R.id.target_weight;
      PersonSettingView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.user_header;
      AppCompatImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.water_state_group;
      LinearLayoutCompat waterStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (waterStateGroup == null) {
        break missingId;
      }

      id = R.id.water_switch;
      AppCompatImageView waterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (waterSwitch == null) {
        break missingId;
      }

      id = R.id.weight_record_item;
      PersonSettingView weightRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (weightRecordItem == null) {
        break missingId;
      }

      id = R.id.zhushu_plan;
      PersonSettingView zhushuPlan = ViewBindings.findChildViewById(rootView, id);
      if (zhushuPlan == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument passed here is non-null.
      return new FragmentPersonBinding((NestedScrollView) rootView, bindPhone, dietRemindSwitch,
          endGroup, fastingRemindSwitch, binding_haveMemberGp, initWeight, intervalGroup,
          ivSetting, binding_noMemberGp, recipeFavorite, startGroup, targetWeight, userHeader,
          userId, waterStateGroup, waterSwitch, weightRecordItem, zhushuPlan);
    }
    // id still holds the last ID tried, which is the one that failed. getResourceName expands it
    // to the full resource name, so a missing user_id is reported as "<package>:id/user_id".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID in lookup order is named; later IDs are never examined.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
