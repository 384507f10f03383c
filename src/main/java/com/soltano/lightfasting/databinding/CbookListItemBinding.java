/*
 * Exposes the views of one cbook_list_item row: a LinearLayoutCompat root with a RoundImageView,
 * two text views and a LabelsView. inflate builds the row and hands it to bind. bind resolves the
 * four children by id in a fixed order and constructs the binding with the root; the first missing
 * child aborts binding with a NullPointerException that names it.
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

import com.soltano.commonlib.widget.label.LabelsView;
import com.soltano.commonlib.widget.roundimage.RoundImageView;
import com.soltano.lightfasting.R;

public final class CbookListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final AppCompatTextView itemVipIcon;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Typed as LabelsView. A view with the recipe_label id that belongs to another class makes bind
   * throw ClassCastException rather than report it as missing.
   */
  @NonNull
  public final LabelsView recipeLabel;

  public CbookListItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull RoundImageView image,
      @NonNull AppCompatTextView itemVipIcon, @NonNull AppCompatTextView name,
      @NonNull LabelsView recipeLabel) {
    this.rootView = rootView;
    this.image = image;
    this.itemVipIcon = itemVipIcon;
    this.name = name;
    this.recipeLabel = recipeLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is returned detached.
   */
  @NonNull
  public static CbookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cbook_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbookListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    // image, item_vip_icon, name and recipe_label are checked in that order, so the reported id is
    // the earliest absent one in this sequence.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.recipe_label;
      LabelsView recipeLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipeLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; otherwise this cast fails after all the lookups
      // have passed.
      return new CbookListItemBinding((LinearLayoutCompat) rootView, image, itemVipIcon, name,
          recipeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
