/*
 * Holds the views of R.layout.view_fasting_progress_layout, a ConstraintLayout tree that pairs a
 * DashBoardView with state text and images, start and end time labels, and timer text. inflate
 * creates the tree and passes its root to bind. bind resolves seventeen required children by id in
 * a fixed order and treats the root itself as fastingView. A missing child makes bind throw a
 * NullPointerException naming that id. Otherwise the new binding's fields stay fixed to that one
 * tree.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.dashboard.DashBoardView;
import com.soltano.lightfasting.R;

public final class ViewFastingProgressLayoutBinding implements ViewBinding {
  /**
   * Top of the tree. bind also passes the same ConstraintLayout as fastingView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardCenterLayout;

  @NonNull
  public final AppCompatImageView dtImg;

  @NonNull
  public final AppCompatTextView eatFastingBtn;

  /**
   * Declared as a plain TextView, unlike the other text fields. Only TextView methods are
   * reachable through it, and the lookup accepts any TextView subclass.
   */
  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final AppCompatTextView endTv;

  @NonNull
  public final DashBoardView fastingBoardView;

  @NonNull
  public final ConstraintLayout fastingStateContainer;

  @NonNull
  public final AppCompatImageView fastingStateLogo;

  @NonNull
  public final ConstraintLayout fastingView;

  /**
   * Guideline is a ConstraintLayout helper that only positions other views. It is still found and
   * required like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView percentageTv;

  @NonNull
  public final AppCompatTextView startTimeTv;

  @NonNull
  public final AppCompatTextView startTv;

  @NonNull
  public final AppCompatTextView stateDesc;

  @NonNull
  public final AppCompatTextView stateTitle;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call on
   * timeGroup can show or hide that whole set.
   */
  @NonNull
  public final Group timeGroup;

  @NonNull
  public final AppCompatTextView timerDesTv;

  @NonNull
  public final AppCompatTextView timerTimeTv;

  /**
   * Takes nineteen views, two of them the same ConstraintLayout when called from bind. Arguments
   * are stored unchecked, so their order must match the fields.
   */
  public ViewFastingProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cardCenterLayout, @NonNull AppCompatImageView dtImg,
      @NonNull AppCompatTextView eatFastingBtn, @NonNull TextView endTimeTv,
      @NonNull AppCompatTextView endTv, @NonNull DashBoardView fastingBoardView,
      @NonNull ConstraintLayout fastingStateContainer, @NonNull AppCompatImageView fastingStateLogo,
      @NonNull ConstraintLayout fastingView, @NonNull Guideline guideline,
      @NonNull AppCompatTextView percentageTv, @NonNull AppCompatTextView startTimeTv,
      @NonNull AppCompatTextView startTv, @NonNull AppCompatTextView stateDesc,
      @NonNull AppCompatTextView stateTitle, @NonNull Group timeGroup,
      @NonNull AppCompatTextView timerDesTv, @NonNull AppCompatTextView timerTimeTv) {
    this.rootView = rootView;
    this.cardCenterLayout = cardCenterLayout;
    this.dtImg = dtImg;
    this.eatFastingBtn = eatFastingBtn;
    this.endTimeTv = endTimeTv;
    this.endTv = endTv;
    this.fastingBoardView = fastingBoardView;
    this.fastingStateContainer = fastingStateContainer;
    this.fastingStateLogo = fastingStateLogo;
    this.fastingView = fastingView;
    this.guideline = guideline;
    this.percentageTv = percentageTv;
    this.startTimeTv = startTimeTv;
    this.startTv = startTv;
    this.stateDesc = stateDesc;
    this.stateTitle = stateTitle;
    this.timeGroup = timeGroup;
    this.timerDesTv = timerDesTv;
    this.timerTimeTv = timerTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build params from, and
    // the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFastingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns this layout's root, which bind
    // casts to ConstraintLayout. With true, it would return the parent instead.
    View root = inflater.inflate(R.layout.view_fasting_progress_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastingProgressLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so when a lookup breaks out, the code below knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.cardCenterLayout;
      LinearLayoutCompat cardCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCenterLayout == null) {
        break missingId;
      }

      id = R.id.dtImg;
      AppCompatImageView dtImg = ViewBindings.findChildViewById(rootView, id);
      if (dtImg == null) {
        break missingId;
      }

      id = R.id.eat_fasting_btn;
      AppCompatTextView eatFastingBtn = ViewBindings.findChildViewById(rootView, id);
      if (eatFastingBtn == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.endTv;
      AppCompatTextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.fasting_board_view;
      DashBoardView fastingBoardView = ViewBindings.findChildViewById(rootView, id);
      if (fastingBoardView == null) {
        break missingId;
      }

      id = R.id.fasting_state_container;
      ConstraintLayout fastingStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (fastingStateContainer == null) {
        break missingId;
      }

      id = R.id.fasting_state_logo;
      AppCompatImageView fastingStateLogo = ViewBindings.findChildViewById(rootView, id);
      if (fastingStateLogo == null) {
        break missingId;
      }

      // fastingView is the root itself, not a search result. A root that is not a ConstraintLayout
      // throws ClassCastException here, but only after the first eight lookups succeed.
      ConstraintLayout fastingView = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // findChildViewById searches below rootView, and the result is cast to the variable's type
      // at assignment. An id bound to the wrong widget class therefore fails with
      // ClassCastException instead of breaking out.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.percentageTv;
      AppCompatTextView percentageTv = ViewBindings.findChildViewById(rootView, id);
      if (percentageTv == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      AppCompatTextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.startTv;
      AppCompatTextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.state_desc;
      AppCompatTextView stateDesc = ViewBindings.findChildViewById(rootView, id);
      if (stateDesc == null) {
        break missingId;
      }

      id = R.id.state_title;
      AppCompatTextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.timeGroup;
      Group timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.timerDesTv;
      AppCompatTextView timerDesTv = ViewBindings.findChildViewById(rootView, id);
      if (timerDesTv == null) {
        break missingId;
      }

      id = R.id.timerTimeTv;
      AppCompatTextView timerTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTimeTv == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups. rootView is cast again, which cannot fail, since
      // the same cast already succeeded for fastingView.
      return new ViewFastingProgressLayoutBinding((ConstraintLayout) rootView, cardCenterLayout,
          dtImg, eatFastingBtn, endTimeTv, endTv, fastingBoardView, fastingStateContainer,
          fastingStateLogo, fastingView, guideline, percentageTv, startTimeTv, startTv, stateDesc,
          stateTitle, timeGroup, timerDesTv, timerTimeTv);
    }
    // For example, if timeGroup is missing, id still equals R.id.timeGroup, so the message ends
    // with its package:id/timeGroup resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
