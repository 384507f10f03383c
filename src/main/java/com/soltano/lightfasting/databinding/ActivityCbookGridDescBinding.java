/*
 * Binds the grid-description screen, rooted at a FrameLayout, to its two title texts, a tag image,
 * a cover image, a back image and a RecyclerView. bind checks the six children in a fixed order.
 * It either returns a fully populated binding or throws naming the first missing id. Both inflate
 * overloads pass their freshly inflated root into bind, and bind can also be called directly on a
 * tree inflated elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

@SuppressWarnings("all")
public final class ActivityCbookGridDescBinding implements ViewBinding {
  /**
   * The layout's root element must be a FrameLayout, because bind casts the view it is given to
   * that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cbookCenterLeftTitle;

  @NonNull
  public final AppCompatTextView cbookCenterTitle;

  @NonNull
  public final AppCompatImageView cbookContentTag;

  /**
   * Typed as the framework ImageView, unlike the AppCompatImageView fields, so any ImageView
   * subclass in the layout, AppCompat's included, satisfies it.
   */
  @NonNull
  public final ImageView cbookDescCoverTitle;

  @NonNull
  public final AppCompatImageView leftBack;

  /**
   * Only the view is bound here, with no adapter or layout manager set. A RecyclerView shows no
   * items until both are supplied.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityCbookGridDescBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cbookCenterLeftTitle,
      @NonNull AppCompatTextView cbookCenterTitle,
      @NonNull AppCompatImageView cbookContentTag, @NonNull ImageView cbookDescCoverTitle,
      @NonNull AppCompatImageView leftBack, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cbookCenterLeftTitle = cbookCenterLeftTitle;
    this.cbookCenterTitle = cbookCenterTitle;
    this.cbookContentTag = cbookContentTag;
    this.cbookDescCoverTitle = cbookDescCoverTitle;
    this.leftBack = leftBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCbookGridDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbookGridDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root itself. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_cbook_grid_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCbookGridDescBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in alphabetical id order, and the first one that returns null ends the block with
    // id naming that view.
    missingId: {
      id = R.id.cbook_center_left_title;
      AppCompatTextView cbookCenterLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterLeftTitle == null) {
        break missingId;
      }

      id = R.id.cbook_center_title;
      AppCompatTextView cbookCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterTitle == null) {
        break missingId;
      }

      id = R.id.cbook_content_tag;
      AppCompatImageView cbookContentTag = ViewBindings.findChildViewById(rootView, id);
      if (cbookContentTag == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The root cast happens last, so
      // a missing child is reported before a wrong root class.
      return new ActivityCbookGridDescBinding((FrameLayout) rootView, cbookCenterLeftTitle,
          cbookCenterTitle, cbookContentTag, cbookDescCoverTitle, leftBack, recyclerView);
    }
    // Resolves the numeric id into a readable package:id/name string, so the exception names the
    // missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
