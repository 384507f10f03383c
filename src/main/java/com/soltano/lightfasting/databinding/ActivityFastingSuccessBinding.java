/*
 * Gives typed access to the fasting-success layout: seven EntryItemView rows and five text views
 * under a ConstraintLayout root. Both inflate overloads create the view tree and pass it to bind,
 * which can also wrap a tree built elsewhere. bind resolves the twelve children one by one and
 * throws as soon as one is missing, so a binding it returns has every view field set. The fields
 * are final, so the binding stays tied to the tree it was built from.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.common.EntryItemView;
import com.soltano.lightfasting.R;

public final class ActivityFastingSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EntryItemView currentWeight;

  @NonNull
  public final EntryItemView endTime;

  @NonNull
  public final AppCompatTextView fastingFinish;

  @NonNull
  public final AppCompatTextView fastingGood;

  @NonNull
  public final EntryItemView feeling;

  @NonNull
  public final EntryItemView initialWeight;

  @NonNull
  public final AppCompatTextView planSuccess;

  @NonNull
  public final EntryItemView startTime;

  @NonNull
  public final AppCompatTextView targetEveryday;

  @NonNull
  public final AppCompatTextView targetEverydayDesc;

  @NonNull
  public final EntryItemView targetWeight;

  @NonNull
  public final EntryItemView waterIntake;

  /**
   * The constructor stores the views as given, with no checks; bind is the path that ensures none
   * is missing.
   */
  public ActivityFastingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull EntryItemView currentWeight, @NonNull EntryItemView endTime,
      @NonNull AppCompatTextView fastingFinish, @NonNull AppCompatTextView fastingGood,
      @NonNull EntryItemView feeling, @NonNull EntryItemView initialWeight,
      @NonNull AppCompatTextView planSuccess, @NonNull EntryItemView startTime,
      @NonNull AppCompatTextView targetEveryday, @NonNull AppCompatTextView targetEverydayDesc,
      @NonNull EntryItemView targetWeight, @NonNull EntryItemView waterIntake) {
    this.rootView = rootView;
    this.currentWeight = currentWeight;
    this.endTime = endTime;
    this.fastingFinish = fastingFinish;
    this.fastingGood = fastingGood;
    this.feeling = feeling;
    this.initialWeight = initialWeight;
    this.planSuccess = planSuccess;
    this.startTime = startTime;
    this.targetEveryday = targetEveryday;
    this.targetEverydayDesc = targetEverydayDesc;
    this.targetWeight = targetWeight;
    this.waterIntake = waterIntake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params. Attaching is
    // done below, where a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_fasting_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Twelve lookups run in field order from current_weight to water_intake; the first null breaks
    // out with id still holding that view's id.
    missingId: {
      id = R.id.current_weight;
      EntryItemView currentWeight = ViewBindings.findChildViewById(rootView, id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.end_time;
      EntryItemView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fasting_finish;
      AppCompatTextView fastingFinish = ViewBindings.findChildViewById(rootView, id);
      if (fastingFinish == null) {
        break missingId;
      }

      id = R.id.fasting_good;
      AppCompatTextView fastingGood = ViewBindings.findChildViewById(rootView, id);
      if (fastingGood == null) {
        break missingId;
      }

      // Example: if feeling and water_intake are both absent, the lookups for current_weight
      // through fasting_good succeed and feeling returns null. The exception then names feeling,
      // and water_intake is never checked.
      id = R.id.feeling;
      EntryItemView feeling = ViewBindings.findChildViewById(rootView, id);
      if (feeling == null) {
        break missingId;
      }

      id = R.id.initial_weight;
      EntryItemView initialWeight = ViewBindings.findChildViewById(rootView, id);
      if (initialWeight == null) {
        break missingId;
      }

      id = R.id.plan_success;
      AppCompatTextView planSuccess = ViewBindings.findChildViewById(rootView, id);
      if (planSuccess == null) {
        break missingId;
      }

      id = R.id.start_time;
      EntryItemView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.target_everyday;
      AppCompatTextView targetEveryday = ViewBindings.findChildViewById(rootView, id);
      if (targetEveryday == null) {
        break missingId;
      }

      id = R.id.target_everyday_desc;
      AppCompatTextView targetEverydayDesc = ViewBindings.findChildViewById(rootView, id);
      if (targetEverydayDesc == null) {
        break missingId;
      }

      id = R.id.target_weight;
      EntryItemView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.water_intake;
      EntryItemView waterIntake = ViewBindings.findChildViewById(rootView, id);
      if (waterIntake == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new ActivityFastingSuccessBinding((ConstraintLayout) rootView, currentWeight, endTime,
          fastingFinish, fastingGood, feeling, initialWeight, planSuccess, startTime,
          targetEveryday, targetEverydayDesc, targetWeight, waterIntake);
    }
    // getResourceName maps the numeric id to its resource name, so the message identifies the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
