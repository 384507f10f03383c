/*
 * Binds the add-record-list screen, whose root is a MotionLayout, to typed fields for every child
 * view the screen's code reaches by id. inflate(inflater) inflates with no parent, and the
 * three-argument inflate can also attach the result to a parent. Both end in bind, the only path
 * here that checks the views exist. bind looks up the children in a fixed order and throws on the
 * first one it cannot find, so an instance it returns never holds a null field.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.lightfasting.R;

@SuppressWarnings("all")
public final class ActivityAddRecordListBinding implements ViewBinding {
  /**
   * Declared as MotionLayout so callers can drive its transitions without a cast. Because of
   * bind's cast, the layout file's root element must be a MotionLayout or a subclass of it.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final AppCompatTextView bottomRecordAddnum;

  @NonNull
  public final AppCompatTextView bottomRecordType;

  @NonNull
  public final AppCompatTextView bottomRecordValue;

  @NonNull
  public final AppCompatTextView btnRecordAddFinish;

  @NonNull
  public final LinearLayoutCompat cbookDescContent1;

  @NonNull
  public final AppCompatImageView cbookItemIconWidget;

  /**
   * Held as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final LinearLayoutCompat moveGroup;

  @NonNull
  public final LinearLayout recordAddSearchbox;

  /**
   * Typed as AppCompatTextView, so code using it gets TextView methods only. The layout element
   * must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatTextView recordSearchboxEdittext;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TabLayoutNoScroll tablayout;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatTextView titleMake;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityAddRecordListBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatTextView bottomRecordAddnum, @NonNull AppCompatTextView bottomRecordType,
      @NonNull AppCompatTextView bottomRecordValue, @NonNull AppCompatTextView btnRecordAddFinish,
      @NonNull LinearLayoutCompat cbookDescContent1, @NonNull AppCompatImageView cbookItemIconWidget,
      @NonNull View maskView, @NonNull LinearLayoutCompat moveGroup,
      @NonNull LinearLayout recordAddSearchbox, @NonNull AppCompatTextView recordSearchboxEdittext,
      @NonNull RecyclerView recycleView, @NonNull TabLayoutNoScroll tablayout,
      @NonNull AppCompatImageView titleBack, @NonNull CommonTitleBar titleBar,
      @NonNull ConstraintLayout titleContainer, @NonNull AppCompatTextView titleMake,
      @NonNull AppCompatTextView titleName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomRecordAddnum = bottomRecordAddnum;
    this.bottomRecordType = bottomRecordType;
    this.bottomRecordValue = bottomRecordValue;
    this.btnRecordAddFinish = btnRecordAddFinish;
    this.cbookDescContent1 = cbookDescContent1;
    this.cbookItemIconWidget = cbookItemIconWidget;
    this.maskView = maskView;
    this.moveGroup = moveGroup;
    this.recordAddSearchbox = recordAddSearchbox;
    this.recordSearchboxEdittext = recordSearchboxEdittext;
    this.recycleView = recycleView;
    this.tablayout = tablayout;
    this.titleBack = titleBack;
    this.titleBar = titleBar;
    this.titleContainer = titleContainer;
    this.titleMake = titleMake;
    this.titleName = titleName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root has no
    // container-derived layout params and is not in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout's own root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_record_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRecordListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path below, with id
    // still holding the view being sought. Reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in alphabetical id order. If several views are missing, only the first in that
      // order is reported; for example, a layout lacking both tablayout and view_pager reports
      // tablayout.
      id = R.id.bottom_record_addnum;
      // findChildViewById searches only below rootView and returns the match cast to the declared
      // type. A view of the wrong class therefore fails with ClassCastException, not with the
      // missing-view error.
      AppCompatTextView bottomRecordAddnum = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecordAddnum == null) {
        break missingId;
      }

      id = R.id.bottom_record_type;
      AppCompatTextView bottomRecordType = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecordType == null) {
        break missingId;
      }

      id = R.id.bottom_record_value;
      AppCompatTextView bottomRecordValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecordValue == null) {
        break missingId;
      }

      id = R.id.btn_record_add_finish;
      AppCompatTextView btnRecordAddFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAddFinish == null) {
        break missingId;
      }

      id = R.id.cbook_desc_content1;
      LinearLayoutCompat cbookDescContent1 = ViewBindings.findChildViewById(rootView, id);
      if (cbookDescContent1 == null) {
        break missingId;
      }

      id = R.id.cbook_item_icon_widget;
      AppCompatImageView cbookItemIconWidget = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemIconWidget == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.move_group;
      LinearLayoutCompat moveGroup = ViewBindings.findChildViewById(rootView, id);
      if (moveGroup == null) {
        break missingId;
      }

      id = R.id.record_add_searchbox;
      LinearLayout recordAddSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (recordAddSearchbox == null) {
        break missingId;
      }

      id = R.id.record_searchbox_edittext;
      AppCompatTextView recordSearchboxEdittext = ViewBindings.findChildViewById(rootView, id);
      if (recordSearchboxEdittext == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayoutNoScroll tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_back;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_make;
      AppCompatTextView titleMake = ViewBindings.findChildViewById(rootView, id);
      if (titleMake == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only after all the children were found, so a missing child is reported
      // before a wrong root class is.
      return new ActivityAddRecordListBinding((MotionLayout) rootView, bottomRecordAddnum,
          bottomRecordType, bottomRecordValue, btnRecordAddFinish, cbookDescContent1,
          cbookItemIconWidget, maskView, moveGroup, recordAddSearchbox, recordSearchboxEdittext,
          recycleView, tablayout, titleBack, titleBar, titleContainer, titleMake, titleName,
          viewPager);
    }
    // Resolves the id left by the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
