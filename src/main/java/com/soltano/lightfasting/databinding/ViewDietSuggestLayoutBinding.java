/*
 * Gives typed, non-null references to the views of R.layout.view_diet_suggest_layout, so callers
 * do not need their own lookups. inflate builds the view tree and passes its root to bind. bind
 * can also be called directly on a view whose tree already follows that layout. bind resolves each
 * required child by id in a fixed order, then either returns a new binding or throws, naming the
 * first id it could not find. Every field is final and set once in the constructor, so the binding
 * keeps pointing at the same tree that getRoot returns.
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

import com.soltano.commonlib.widget.expand.ExpandableLayout;
import com.soltano.lightfasting.R;

public final class ViewDietSuggestLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind passes the same object again as dietWindow, so when the binding is
   * built through bind, rootView and dietWindow are one view.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dietEssentials;

  @NonNull
  public final AppCompatTextView dietPoint;

  @NonNull
  public final AppCompatTextView dietPrecautions;

  @NonNull
  public final AppCompatTextView dietSuggest;

  @NonNull
  public final LinearLayoutCompat dietWindow;

  @NonNull
  public final AppCompatTextView layoutExpand;

  @NonNull
  public final AppCompatTextView noticeEvent;

  @NonNull
  public final View noticeLeft;

  @NonNull
  public final View noticeRight;

  @NonNull
  public final AppCompatTextView planSuggest;

  @NonNull
  public final View pointLeft;

  @NonNull
  public final View pointRight;

  @NonNull
  public final AppCompatTextView suggestDesc;

  @NonNull
  public final ExpandableLayout suggestExpand;

  @NonNull
  public final View suggestLeft;

  @NonNull
  public final View suggestRight;

  @NonNull
  public final AppCompatTextView suggestTitle;

  /**
   * Copies each argument into its field with no checks of its own. bind is the path in this class
   * that ensures the views are non-null and come from one tree.
   */
  public ViewDietSuggestLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dietEssentials, @NonNull AppCompatTextView dietPoint,
      @NonNull AppCompatTextView dietPrecautions, @NonNull AppCompatTextView dietSuggest,
      @NonNull LinearLayoutCompat dietWindow, @NonNull AppCompatTextView layoutExpand,
      @NonNull AppCompatTextView noticeEvent, @NonNull View noticeLeft, @NonNull View noticeRight,
      @NonNull AppCompatTextView planSuggest, @NonNull View pointLeft, @NonNull View pointRight,
      @NonNull AppCompatTextView suggestDesc, @NonNull ExpandableLayout suggestExpand,
      @NonNull View suggestLeft, @NonNull View suggestRight,
      @NonNull AppCompatTextView suggestTitle) {
    this.rootView = rootView;
    this.dietEssentials = dietEssentials;
    this.dietPoint = dietPoint;
    this.dietPrecautions = dietPrecautions;
    this.dietSuggest = dietSuggest;
    this.dietWindow = dietWindow;
    this.layoutExpand = layoutExpand;
    this.noticeEvent = noticeEvent;
    this.noticeLeft = noticeLeft;
    this.noticeRight = noticeRight;
    this.planSuggest = planSuggest;
    this.pointLeft = pointLeft;
    this.pointRight = pointRight;
    this.suggestDesc = suggestDesc;
    this.suggestExpand = suggestExpand;
    this.suggestLeft = suggestLeft;
    this.suggestRight = suggestRight;
    this.suggestTitle = suggestTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDietSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDietSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root,
    // which bind needs, rather than the parent. A parent, when given, still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.view_diet_suggest_layout, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDietSuggestLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Any missing child breaks out of this block to the throw below. Reaching the return inside
    // means every lookup succeeded.
    missingId: {
      id = R.id.diet_essentials;
      // findChildViewById searches the views under rootView. The result takes its type from the
      // variable, so a view of another class under this id fails here with ClassCastException.
      AppCompatTextView dietEssentials = ViewBindings.findChildViewById(rootView, id);
      if (dietEssentials == null) {
        break missingId;
      }

      id = R.id.diet_point;
      AppCompatTextView dietPoint = ViewBindings.findChildViewById(rootView, id);
      if (dietPoint == null) {
        break missingId;
      }

      id = R.id.diet_precautions;
      AppCompatTextView dietPrecautions = ViewBindings.findChildViewById(rootView, id);
      if (dietPrecautions == null) {
        break missingId;
      }

      id = R.id.diet_suggest;
      AppCompatTextView dietSuggest = ViewBindings.findChildViewById(rootView, id);
      if (dietSuggest == null) {
        break missingId;
      }

      // dietWindow is the root itself rather than a search result. The cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat dietWindow = (LinearLayoutCompat) rootView;

      id = R.id.layout_expand;
      AppCompatTextView layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.notice_event;
      AppCompatTextView noticeEvent = ViewBindings.findChildViewById(rootView, id);
      if (noticeEvent == null) {
        break missingId;
      }

      id = R.id.notice_left;
      View noticeLeft = ViewBindings.findChildViewById(rootView, id);
      if (noticeLeft == null) {
        break missingId;
      }

      id = R.id.notice_right;
      View noticeRight = ViewBindings.findChildViewById(rootView, id);
      if (noticeRight == null) {
        break missingId;
      }

      id = R.id.plan_suggest;
      AppCompatTextView planSuggest = ViewBindings.findChildViewById(rootView, id);
      if (planSuggest == null) {
        break missingId;
      }

      id = R.id.point_left;
      View pointLeft = ViewBindings.findChildViewById(rootView, id);
      if (pointLeft == null) {
        break missingId;
      }

      id = R.id.point_right;
      View pointRight = ViewBindings.findChildViewById(rootView, id);
      if (pointRight == null) {
        break missingId;
      }

      id = R.id.suggest_desc;
      AppCompatTextView suggestDesc = ViewBindings.findChildViewById(rootView, id);
      if (suggestDesc == null) {
        break missingId;
      }

      id = R.id.suggest_expand;
      ExpandableLayout suggestExpand = ViewBindings.findChildViewById(rootView, id);
      if (suggestExpand == null) {
        break missingId;
      }

      id = R.id.suggest_left;
      View suggestLeft = ViewBindings.findChildViewById(rootView, id);
      if (suggestLeft == null) {
        break missingId;
      }

      id = R.id.suggest_right;
      View suggestRight = ViewBindings.findChildViewById(rootView, id);
      if (suggestRight == null) {
        break missingId;
      }

      id = R.id.suggest_title;
      AppCompatTextView suggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestTitle == null) {
        break missingId;
      }

      return new ViewDietSuggestLayoutBinding((LinearLayoutCompat) rootView, dietEssentials,
          dietPoint, dietPrecautions, dietSuggest, dietWindow, layoutExpand, noticeEvent, noticeLeft,
          noticeRight, planSuggest, pointLeft, pointRight, suggestDesc, suggestExpand, suggestLeft,
          suggestRight, suggestTitle);
    }
    // For example, if diet_point is absent, id still equals R.id.diet_point. getResourceName turns
    // it into its full package:id/diet_point name, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
