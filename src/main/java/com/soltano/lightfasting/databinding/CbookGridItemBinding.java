/*
 * Gives typed access to one cbook_grid_item tree: a RoundImageView, a LinearLayout and three text
 * views under a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind
 * looks up the five children by id and constructs the binding, or stops at the first absent one
 * with a NullPointerException carrying that id's resource name.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.roundimage.RoundImageView;
import com.soltano.lightfasting.R;

public final class CbookGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * A container child rather than a leaf view. It is found by id like the others and must be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout itemBgView;

  @NonNull
  public final AppCompatTextView itemVipIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView price;

  public CbookGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView image,
      @NonNull LinearLayout itemBgView, @NonNull AppCompatTextView itemVipIcon,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView price) {
    this.rootView = rootView;
    this.image = image;
    this.itemBgView = itemBgView;
    this.itemVipIcon = itemVipIcon;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the grid cell unattached and without layout parameters from a parent.
   */
  @NonNull
  public static CbookGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbookGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies layout parameters; attaching happens below. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.cbook_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbookGridItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    // For example, if item_vip_icon is absent but name and price are present, the block breaks
    // after image and item_bg_view have matched, and the thrown message names item_vip_icon.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_bg_view;
      LinearLayout itemBgView = ViewBindings.findChildViewById(rootView, id);
      if (itemBgView == null) {
        break missingId;
      }

      id = R.id.item_vip_icon;
      AppCompatTextView itemVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemVipIcon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is applied only on this success path, after every child
      // lookup has succeeded.
      return new CbookGridItemBinding((ConstraintLayout) rootView, image, itemBgView, itemVipIcon,
          name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
