/*
 * Holds typed references to the views of the fragment_generate_plan layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up six required children by id in a fixed order, and creates the holder only
 * once every one of them is found. Callers keep the returned instance and reach the views through
 * its public final fields or through getRoot.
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

import com.soltano.commonlib.widget.common.PlanLoadingView;
import com.soltano.commonlib.widget.progress.RingProgressBar;
import com.soltano.lightfasting.R;

public final class FragmentGeneratePlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlanLoadingView bmiLoadingView;

  @NonNull
  public final PlanLoadingView fastingLoadingView;

  @NonNull
  public final RingProgressBar generateProgress;

  @NonNull
  public final PlanLoadingView planLoadingView;

  @NonNull
  public final PlanLoadingView questionLoadingView;

  @NonNull
  public final AppCompatTextView title;

  public FragmentGeneratePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlanLoadingView bmiLoadingView, @NonNull PlanLoadingView fastingLoadingView,
      @NonNull RingProgressBar generateProgress, @NonNull PlanLoadingView planLoadingView,
      @NonNull PlanLoadingView questionLoadingView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bmiLoadingView = bmiLoadingView;
    this.fastingLoadingView = fastingLoadingView;
    this.generateProgress = generateProgress;
    this.planLoadingView = planLoadingView;
    this.questionLoadingView = questionLoadingView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so that the root's layout params are resolved from it, and
    // always with attach false. Attaching with true would make inflate return the parent instead,
    // but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_generate_plan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratePlanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view. For example, if
      // bmi_loading_view is found but fasting_loading_view is not, id stays at
      // R.id.fasting_loading_view and the exception names that entry.
      id = R.id.bmi_loading_view;
      PlanLoadingView bmiLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (bmiLoadingView == null) {
        break missingId;
      }

      id = R.id.fasting_loading_view;
      PlanLoadingView fastingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fastingLoadingView == null) {
        break missingId;
      }

      id = R.id.generate_progress;
      RingProgressBar generateProgress = ViewBindings.findChildViewById(rootView, id);
      if (generateProgress == null) {
        break missingId;
      }

      id = R.id.plan_loading_view;
      PlanLoadingView planLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (planLoadingView == null) {
        break missingId;
      }

      id = R.id.question_loading_view;
      PlanLoadingView questionLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (questionLoadingView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new FragmentGeneratePlanBinding((ConstraintLayout) rootView, bmiLoadingView,
          fastingLoadingView, generateProgress, planLoadingView, questionLoadingView, title);
    }
    // Reached only through a break. The failing id is turned into its resource name so the message
    // shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
