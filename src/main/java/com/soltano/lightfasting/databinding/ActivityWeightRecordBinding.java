/*
 * Holds typed references to the views of the activity_weight_record layout so callers reach them
 * without doing their own lookups. The two inflate overloads inflate that layout and hand the new
 * root to bind. bind finds each of fifteen required children by id and passes them, with the root,
 * into the constructor. Every reference is final and set once, so a binding describes one inflated
 * tree, and inflating again yields a fresh binding with new views. bind can also be called alone
 * on a tree inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.commonlib.widget.bmi.BMIPointView;
import com.soltano.commonlib.widget.common.NumberUnitView;
import com.soltano.commonlib.widget.progress.WeightProgressBar;
import com.soltano.lightfasting.R;

public final class ActivityWeightRecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Its type fixes what bind accepts, because bind casts the given view
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bmiEdit;

  @NonNull
  public final AppCompatTextView bmiTitle;

  @NonNull
  public final NumberUnitView bmiUnit;

  @NonNull
  public final BMIPointView bmiView;

  @NonNull
  public final AppCompatTextView chartTitle;

  @NonNull
  public final AppCompatTextView currentWeight;

  @NonNull
  public final AppCompatTextView initWeight;

  @NonNull
  public final AppCompatTextView recordWeight;

  @NonNull
  public final AppCompatTextView targetWeight;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CombinedChart weightChart;

  @NonNull
  public final AppCompatTextView weightEdit;

  @NonNull
  public final WeightProgressBar weightProgress;

  @NonNull
  public final RecyclerView weightRecycle;

  @NonNull
  public final AppCompatTextView weightTitle;

  /**
   * Only stores the given views and does no lookup or checking of its own, so views passed here
   * directly are kept as given, whatever tree they come from.
   */
  public ActivityWeightRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bmiEdit, @NonNull AppCompatTextView bmiTitle,
      @NonNull NumberUnitView bmiUnit, @NonNull BMIPointView bmiView,
      @NonNull AppCompatTextView chartTitle, @NonNull AppCompatTextView currentWeight,
      @NonNull AppCompatTextView initWeight, @NonNull AppCompatTextView recordWeight,
      @NonNull AppCompatTextView targetWeight, @NonNull CommonTitleBar titleBar,
      @NonNull CombinedChart weightChart, @NonNull AppCompatTextView weightEdit,
      @NonNull WeightProgressBar weightProgress, @NonNull RecyclerView weightRecycle,
      @NonNull AppCompatTextView weightTitle) {
    this.rootView = rootView;
    this.bmiEdit = bmiEdit;
    this.bmiTitle = bmiTitle;
    this.bmiUnit = bmiUnit;
    this.bmiView = bmiView;
    this.chartTitle = chartTitle;
    this.currentWeight = currentWeight;
    this.initWeight = initWeight;
    this.recordWeight = recordWeight;
    this.targetWeight = targetWeight;
    this.titleBar = titleBar;
    this.weightChart = weightChart;
    this.weightEdit = weightEdit;
    this.weightProgress = weightProgress;
    this.weightRecycle = weightRecycle;
    this.weightTitle = weightTitle;
  }

  /**
   * Returns the stored root unchanged; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached; the caller attaches it, for example through an activity's setContentView.
   */
  @NonNull
  public static ActivityWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters that suit
    // parent, while leaving the attach step to the explicit addView below. When attachToParent is
    // true and parent is null, that addView call throws.
    View root = inflater.inflate(R.layout.activity_weight_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id instead of returning a partly filled
   * binding, so a layout that drops or renames a child fails at bind time rather than later, when
   * the view is used.
   */
  @NonNull
  public static ActivityWeightRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below, with
    // id still holding the id that failed. For example, if bmi_title is absent, bmi_edit has
    // already matched and id equals R.id.bmi_title at the throw.
    missingId: {
      // findChildViewById looks among the root's descendants, and its generic return type is taken
      // from the local variable. A child of the wrong class therefore surfaces as a
      // ClassCastException at this assignment rather than as null.
      id = R.id.bmi_edit;
      AppCompatTextView bmiEdit = ViewBindings.findChildViewById(rootView, id);
      if (bmiEdit == null) {
        break missingId;
      }

      id = R.id.bmi_title;
      AppCompatTextView bmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (bmiTitle == null) {
        break missingId;
      }

      id = R.id.bmi_unit;
      NumberUnitView bmiUnit = ViewBindings.findChildViewById(rootView, id);
      if (bmiUnit == null) {
        break missingId;
      }

      id = R.id.bmi_view;
      BMIPointView bmiView = ViewBindings.findChildViewById(rootView, id);
      if (bmiView == null) {
        break missingId;
      }

      id = R.id.chart_title;
      AppCompatTextView chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.current_weight;
      AppCompatTextView currentWeight = ViewBindings.findChildViewById(rootView, id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.init_weight;
      AppCompatTextView initWeight = ViewBindings.findChildViewById(rootView, id);
      if (initWeight == null) {
        break missingId;
      }

      id = R.id.record_weight;
      AppCompatTextView recordWeight = ViewBindings.findChildViewById(rootView, id);
      if (recordWeight == null) {
        break missingId;
      }

      id = R.id.target_weight;
      AppCompatTextView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.weight_chart;
      CombinedChart weightChart = ViewBindings.findChildViewById(rootView, id);
      if (weightChart == null) {
        break missingId;
      }

      id = R.id.weight_edit;
      AppCompatTextView weightEdit = ViewBindings.findChildViewById(rootView, id);
      if (weightEdit == null) {
        break missingId;
      }

      id = R.id.weight_progress;
      WeightProgressBar weightProgress = ViewBindings.findChildViewById(rootView, id);
      if (weightProgress == null) {
        break missingId;
      }

      id = R.id.weight_recycle;
      RecyclerView weightRecycle = ViewBindings.findChildViewById(rootView, id);
      if (weightRecycle == null) {
        break missingId;
      }

      id = R.id.weight_title;
      AppCompatTextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast still throws ClassCastException if
      // the root is not a ConstraintLayout, even though every child was found.
      return new ActivityWeightRecordBinding((ConstraintLayout) rootView, bmiEdit, bmiTitle,
          bmiUnit, bmiView, chartTitle, currentWeight, initWeight, recordWeight, targetWeight,
          titleBar, weightChart, weightEdit, weightProgress, weightRecycle, weightTitle);
    }
    // getResourceName turns the numeric id into its qualified name in the form package:id/entry,
    // for example one ending in id/weight_title. The message then identifies the layout child
    // rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
