/*
 * Holds typed, non-null references to the nineteen views of the activity_fasting_vip layout and to
 * its ConstraintLayout root, so callers reach those views as fields instead of looking each one up
 * by id. Control runs inflate, then bind, then the constructor. inflate builds the view tree from
 * the layout resource. bind finds each required child by id and stops at the first one absent. The
 * constructor only stores what bind found, and the fields are final, so a binding stays tied to
 * the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.marquee.SimpleMarqueeView;
import com.soltano.commonlib.widget.radiogroup.NestRadioLayout;
import com.soltano.lightfasting.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the inflated tree
 * through getRoot.
 */
public final class ActivityFastingVipBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; every other field is a view
   * found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clickI;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView commentCount;

  @NonNull
  public final LinearLayoutCompat functionContainer;

  @NonNull
  public final RecyclerView memberRecycle;

  @NonNull
  public final AppCompatTextView memberTitle;

  @NonNull
  public final AppCompatTextView normalText;

  @NonNull
  public final LinearLayoutCompat noticeGroup;

  @NonNull
  public final SimpleMarqueeView noticeView;

  @NonNull
  public final AppCompatTextView openButton;

  @NonNull
  public final AppCompatTextView seeMore;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final LinearLayoutCompat svipContainer;

  @NonNull
  public final AppCompatTextView svipTitle;

  @NonNull
  public final LinearLayoutCompat topMemberContainer;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final RecyclerView vipCommentList;

  @NonNull
  public final NestRadioLayout wxContainer;

  @NonNull
  public final NestRadioLayout zfbContainer;

  public ActivityFastingVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clickI, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView commentCount, @NonNull LinearLayoutCompat functionContainer,
      @NonNull RecyclerView memberRecycle, @NonNull AppCompatTextView memberTitle,
      @NonNull AppCompatTextView normalText, @NonNull LinearLayoutCompat noticeGroup,
      @NonNull SimpleMarqueeView noticeView, @NonNull AppCompatTextView openButton,
      @NonNull AppCompatTextView seeMore, @NonNull AppCompatImageView selectIcon,
      @NonNull LinearLayoutCompat svipContainer, @NonNull AppCompatTextView svipTitle,
      @NonNull LinearLayoutCompat topMemberContainer, @NonNull AppCompatTextView tvAgreement,
      @NonNull RecyclerView vipCommentList, @NonNull NestRadioLayout wxContainer,
      @NonNull NestRadioLayout zfbContainer) {
    this.rootView = rootView;
    this.clickI = clickI;
    this.closeBtn = closeBtn;
    this.commentCount = commentCount;
    this.functionContainer = functionContainer;
    this.memberRecycle = memberRecycle;
    this.memberTitle = memberTitle;
    this.normalText = normalText;
    this.noticeGroup = noticeGroup;
    this.noticeView = noticeView;
    this.openButton = openButton;
    this.seeMore = seeMore;
    this.selectIcon = selectIcon;
    this.svipContainer = svipContainer;
    this.svipTitle = svipTitle;
    this.topMemberContainer = topMemberContainer;
    this.tvAgreement = tvAgreement;
    this.vipCommentList = vipCommentList;
    this.wxContainer = wxContainer;
    this.zfbContainer = zfbContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand below, so parent only
    // supplies LayoutParams; inflate therefore returns the layout's own root rather than parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_fasting_vip, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingVipBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it still holds the id of the view that
    // was not found.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path; the block never ends normally, because its last statement returns.
    missingId: {
      id = R.id.click_i;
      // Returns null instead of throwing when no view has this id; the generic result is cast to
      // the local's type, so a view of another class under this id fails with ClassCastException.
      AppCompatTextView clickI = ViewBindings.findChildViewById(rootView, id);
      if (clickI == null) {
        break missingId;
      }

      // Example: if click_i is found but close_btn is not, the break runs with id equal to
      // R.id.close_btn, the message names close_btn, and none of the later views is searched.
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.comment_count;
      AppCompatTextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.function_container;
      LinearLayoutCompat functionContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionContainer == null) {
        break missingId;
      }

      id = R.id.member_recycle;
      RecyclerView memberRecycle = ViewBindings.findChildViewById(rootView, id);
      if (memberRecycle == null) {
        break missingId;
      }

      id = R.id.member_title;
      AppCompatTextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.normal_text;
      AppCompatTextView normalText = ViewBindings.findChildViewById(rootView, id);
      if (normalText == null) {
        break missingId;
      }

      id = R.id.notice_group;
      LinearLayoutCompat noticeGroup = ViewBindings.findChildViewById(rootView, id);
      if (noticeGroup == null) {
        break missingId;
      }

      id = R.id.notice_view;
      SimpleMarqueeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.open_button;
      AppCompatTextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.see_more;
      AppCompatTextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.select_icon;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.svip_container;
      LinearLayoutCompat svipContainer = ViewBindings.findChildViewById(rootView, id);
      if (svipContainer == null) {
        break missingId;
      }

      id = R.id.svip_title;
      AppCompatTextView svipTitle = ViewBindings.findChildViewById(rootView, id);
      if (svipTitle == null) {
        break missingId;
      }

      id = R.id.top_member_container;
      LinearLayoutCompat topMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (topMemberContainer == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.vip_comment_list;
      RecyclerView vipCommentList = ViewBindings.findChildViewById(rootView, id);
      if (vipCommentList == null) {
        break missingId;
      }

      id = R.id.wx_container;
      NestRadioLayout wxContainer = ViewBindings.findChildViewById(rootView, id);
      if (wxContainer == null) {
        break missingId;
      }

      id = R.id.zfb_container;
      NestRadioLayout zfbContainer = ViewBindings.findChildViewById(rootView, id);
      if (zfbContainer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout's root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityFastingVipBinding((ConstraintLayout) rootView, clickI, closeBtn,
          commentCount, functionContainer, memberRecycle, memberTitle, normalText, noticeGroup,
          noticeView, openButton, seeMore, selectIcon, svipContainer, svipTitle, topMemberContainer,
          tvAgreement, vipCommentList, wxContainer, zfbContainer);
    }
    // Converts the int id into its readable resource name, in the package:type/entry form, using
    // the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
