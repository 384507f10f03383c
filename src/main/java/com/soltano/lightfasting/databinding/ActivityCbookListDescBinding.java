/*
 * Binds the views of the activity_cbook_list_desc layout to typed final fields, so callers reach
 * them without repeated id lookups. Either inflate overload inflates the layout and passes the new
 * root to bind. bind finds twelve child views by id and hands them, with the root, to the
 * constructor. The root must be a FrameLayout, and any missing child ends binding with a
 * NullPointerException that names the resource, so bind never returns a half-filled object. Each
 * field is assigned once in the constructor and never changes afterwards.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ActivityCbookListDescBinding implements ViewBinding {
  /**
   * The object bind received as rootView, cast to FrameLayout; getRoot returns this same
   * reference.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView cbookCenterContentControl;

  @NonNull
  public final AppCompatTextView cbookCenterLeftTitle;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View cbookCenterLine;

  @NonNull
  public final AppCompatTextView cbookCenterTitle;

  @NonNull
  public final AppCompatTextView cbookContentContent;

  @NonNull
  public final AppCompatTextView cbookContentDesc;

  @NonNull
  public final AppCompatTextView cbookContentLevel;

  @NonNull
  public final AppCompatImageView cbookContentTag;

  @NonNull
  public final AppCompatTextView cbookContentTime;

  @NonNull
  public final LinearLayoutCompat cbookDescContent1;

  /**
   * A plain ImageView, unlike the AppCompatImageView fields, so AppCompat-only image methods need
   * a cast.
   */
  @NonNull
  public final ImageView cbookDescCoverTitle;

  @NonNull
  public final AppCompatImageView leftBack;

  public ActivityCbookListDescBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cbookCenterContentControl,
      @NonNull AppCompatTextView cbookCenterLeftTitle, @NonNull View cbookCenterLine,
      @NonNull AppCompatTextView cbookCenterTitle, @NonNull AppCompatTextView cbookContentContent,
      @NonNull AppCompatTextView cbookContentDesc, @NonNull AppCompatTextView cbookContentLevel,
      @NonNull AppCompatImageView cbookContentTag, @NonNull AppCompatTextView cbookContentTime,
      @NonNull LinearLayoutCompat cbookDescContent1, @NonNull ImageView cbookDescCoverTitle,
      @NonNull AppCompatImageView leftBack) {
    this.root = rootView;
    this.cbookCenterContentControl = cbookCenterContentControl;
    this.cbookCenterLeftTitle = cbookCenterLeftTitle;
    this.cbookCenterLine = cbookCenterLine;
    this.cbookCenterTitle = cbookCenterTitle;
    this.cbookContentContent = cbookContentContent;
    this.cbookContentDesc = cbookContentDesc;
    this.cbookContentLevel = cbookContentLevel;
    this.cbookContentTag = cbookContentTag;
    this.cbookContentTime = cbookContentTime;
    this.cbookDescContent1 = cbookDescContent1;
    this.cbookDescCoverTitle = cbookDescCoverTitle;
    this.leftBack = leftBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCbookListDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbookListDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attachToRoot is
    // always false; attaching inside inflate would return the parent instead of the layout root,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_cbook_list_desc, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCbookListDescBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the failing
    // resource id; the block otherwise ends in a return, so the throw below runs only on failure.
    missingId: {
      // Lookups run in field order, so if both this view and left_back are absent, the error names
      // cbook_center_content_control.
      id = R.id.cbook_center_content_control;
      AppCompatTextView cbookCenterContentControl = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterContentControl == null) {
        break missingId;
      }

      id = R.id.cbook_center_left_title;
      AppCompatTextView cbookCenterLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterLeftTitle == null) {
        break missingId;
      }

      id = R.id.cbook_center_line;
      View cbookCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterLine == null) {
        break missingId;
      }

      id = R.id.cbook_center_title;
      AppCompatTextView cbookCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterTitle == null) {
        break missingId;
      }

      id = R.id.cbook_content_content;
      AppCompatTextView cbookContentContent = ViewBindings.findChildViewById(rootView, id);
      if (cbookContentContent == null) {
        break missingId;
      }

      id = R.id.cbook_content_desc;
      AppCompatTextView cbookContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (cbookContentDesc == null) {
        break missingId;
      }

      id = R.id.cbook_content_level;
      AppCompatTextView cbookContentLevel = ViewBindings.findChildViewById(rootView, id);
      if (cbookContentLevel == null) {
        break missingId;
      }

      id = R.id.cbook_content_tag;
      AppCompatImageView cbookContentTag = ViewBindings.findChildViewById(rootView, id);
      if (cbookContentTag == null) {
        break missingId;
      }

      id = R.id.cbook_content_time;
      AppCompatTextView cbookContentTime = ViewBindings.findChildViewById(rootView, id);
      if (cbookContentTime == null) {
        break missingId;
      }

      id = R.id.cbook_desc_content1;
      LinearLayoutCompat cbookDescContent1 = ViewBindings.findChildViewById(rootView, id);
      if (cbookDescContent1 == null) {
        break missingId;
      }

      id = R.id.cbook_desc_cover_title;
      ImageView cbookDescCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookDescCoverTitle == null) {
        break missingId;
      }

      id = R.id.left_back;
      AppCompatImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a FrameLayout, for example a root taken from another layout.
      return new ActivityCbookListDescBinding((FrameLayout) rootView, cbookCenterContentControl,
          cbookCenterLeftTitle, cbookCenterLine, cbookCenterTitle, cbookContentContent,
          cbookContentDesc, cbookContentLevel, cbookContentTag, cbookContentTime,
          cbookDescContent1, cbookDescCoverTitle, leftBack);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in id/left_back rather than a bare number; it throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
