/*
 * Wraps the fragment_target_model layout, whose root must be a LinearLayoutCompat, and keeps typed
 * references to twelve required children: two NumberUnitView views, six AppCompatTextView views
 * named desc1 to desc3 and title1 to title3, the NestRadioGroup exercise_group and three
 * NestRadioLayout views. inflate builds the tree and hands it to bind, which looks each child up
 * by id in a fixed order and either returns a complete binding or throws a NullPointerException
 * naming the first id it could not resolve.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.common.NumberUnitView;
import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.commonlib.widget.radiogroup.NestRadioLayout;
import com.soltano.lightfasting.R;

public final class FragmentTargetModelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final NumberUnitView currentWeightUnit;

  @NonNull
  public final AppCompatTextView desc1;

  @NonNull
  public final AppCompatTextView desc2;

  @NonNull
  public final AppCompatTextView desc3;

  @NonNull
  public final NestRadioGroup exerciseGroup;

  @NonNull
  public final NumberUnitView goalWeightUnit;

  @NonNull
  public final NestRadioLayout mildState;

  @NonNull
  public final NestRadioLayout moderateState;

  @NonNull
  public final NestRadioLayout severeState;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  /**
   * The constructor only stores what it is given; bind passes the views in this alphabetical
   * order, and since several parameters share a type, such as desc1 to desc3, a swapped argument
   * would still compile but bind the wrong view.
   */
  public FragmentTargetModelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NumberUnitView currentWeightUnit, @NonNull AppCompatTextView desc1,
      @NonNull AppCompatTextView desc2, @NonNull AppCompatTextView desc3,
      @NonNull NestRadioGroup exerciseGroup, @NonNull NumberUnitView goalWeightUnit,
      @NonNull NestRadioLayout mildState, @NonNull NestRadioLayout moderateState,
      @NonNull NestRadioLayout severeState, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3) {
    this.rootView = rootView;
    this.currentWeightUnit = currentWeightUnit;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.exerciseGroup = exerciseGroup;
    this.goalWeightUnit = goalWeightUnit;
    this.mildState = mildState;
    this.moderateState = moderateState;
    this.severeState = severeState;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root layout params from it;
    // attaching is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_target_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetModelBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at the break id names the view that failed; with
      // current_weight_unit present but desc2 missing, for instance, the first two checks pass and
      // the error reports desc2.
      id = R.id.current_weight_unit;
      NumberUnitView currentWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (currentWeightUnit == null) {
        break missingId;
      }

      id = R.id.desc1;
      AppCompatTextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      AppCompatTextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      AppCompatTextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.exercise_group;
      NestRadioGroup exerciseGroup = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGroup == null) {
        break missingId;
      }

      id = R.id.goal_weight_unit;
      NumberUnitView goalWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (goalWeightUnit == null) {
        break missingId;
      }

      // The three NestRadioLayout lookups are separate from exercise_group; each is searched from
      // the root, so finding the group does not guarantee they are present.
      id = R.id.mild_state;
      NestRadioLayout mildState = ViewBindings.findChildViewById(rootView, id);
      if (mildState == null) {
        break missingId;
      }

      id = R.id.moderate_state;
      NestRadioLayout moderateState = ViewBindings.findChildViewById(rootView, id);
      if (moderateState == null) {
        break missingId;
      }

      id = R.id.severe_state;
      NestRadioLayout severeState = ViewBindings.findChildViewById(rootView, id);
      if (severeState == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires a LinearLayoutCompat root
      // and otherwise throws ClassCastException.
      return new FragmentTargetModelBinding((LinearLayoutCompat) rootView, currentWeightUnit, desc1,
          desc2, desc3, exerciseGroup, goalWeightUnit, mildState, moderateState, severeState,
          title1, title2, title3);
    }
    // getResourceName expands the numeric id to its package:type/name form, so the message names
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
