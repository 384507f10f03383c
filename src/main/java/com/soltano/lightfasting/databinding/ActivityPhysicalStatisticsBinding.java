/*
 * Collects the six required child views of the activity_physical_statistics layout, under a
 * LinearLayoutCompat root, into one immutable holder. The inflate overloads build the view tree
 * and always call bind, which can also be used on a root inflated elsewhere. bind searches for
 * close_btn, info_viewpager, next_step, step_desc, step_progress and target_title in that order.
 * It returns a binding only when every view is found, and otherwise throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.common.CustomViewPager;
import com.soltano.commonlib.widget.progress.RoundCornerProgressBar;
import com.soltano.lightfasting.R;

public final class ActivityPhysicalStatisticsBinding implements ViewBinding {
  /**
   * The root returned by getRoot, and the same view passed to bind.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final CustomViewPager infoViewpager;

  @NonNull
  public final AppCompatTextView nextStep;

  @NonNull
  public final AppCompatTextView stepDesc;

  @NonNull
  public final RoundCornerProgressBar stepProgress;

  @NonNull
  public final AppCompatTextView targetTitle;

  public ActivityPhysicalStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull CustomViewPager infoViewpager,
      @NonNull AppCompatTextView nextStep, @NonNull AppCompatTextView stepDesc,
      @NonNull RoundCornerProgressBar stepProgress, @NonNull AppCompatTextView targetTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.infoViewpager = infoViewpager;
    this.nextStep = nextStep;
    this.stepDesc = stepDesc;
    this.stepProgress = stepProgress;
    this.targetTitle = targetTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent, if any, only provides layout
    // params here.
    View root = inflater.inflate(R.layout.activity_physical_statistics, parent, false);
    // Attaching is done manually, so a true attachToParent must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicalStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read after the block, so the error names exactly the view
    // that failed. Example: if close_btn, info_viewpager and next_step exist but step_desc does
    // not, the fourth check breaks with id equal to R.id.step_desc. The last two ids are never
    // looked up.
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.info_viewpager;
      CustomViewPager infoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (infoViewpager == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.step_desc;
      AppCompatTextView stepDesc = ViewBindings.findChildViewById(rootView, id);
      if (stepDesc == null) {
        break missingId;
      }

      id = R.id.step_progress;
      RoundCornerProgressBar stepProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.target_title;
      AppCompatTextView targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; a root that is not a LinearLayoutCompat fails
      // this cast instead.
      return new ActivityPhysicalStatisticsBinding((LinearLayoutCompat) rootView, closeBtn,
          infoViewpager, nextStep, stepDesc, stepProgress, targetTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
