/*
 * Binds a collected-recipe list item layout to typed, final view fields. The inflate overloads
 * parse R.layout.item_collect_recipe_layout and hand the root to bind. bind finds four child views
 * by ID, in a fixed order, and builds the holder only if every one is present; otherwise it throws
 * an exception naming the first absent view. The holder never contains a null view.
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

public final class ItemCollectRecipeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemVipIcon;

  @NonNull
  public final RoundImageView ivRecipe;

  @NonNull
  public final LabelsView recipeLabel;

  @NonNull
  public final AppCompatTextView recipeName;

  /**
   * Stores references without checking them; bind is the path that guarantees they are non-null.
   */
  public ItemCollectRecipeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemVipIcon, @NonNull RoundImageView ivRecipe,
      @NonNull LabelsView recipeLabel, @NonNull AppCompatTextView recipeName) {
    this.rootView = rootView;
    this.itemVipIcon = itemVipIcon;
    this.ivRecipe = ivRecipe;
    this.recipeLabel = recipeLabel;
    this.recipeName = recipeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, while parent still shapes its
    // LayoutParams; the attach happens separately below.
    View root = inflater.inflate(R.layout.item_collect_recipe_layout, parent, false);
    // addView is called on parent here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectRecipeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in the order item_vip_icon, iv_recipe, recipe_label, recipe_name. If
    // recipe_label is missing, id holds R.id.recipe_label at the break, and recipe_name is never
    // searched.
    missingId: {
      id = R.id.item_vip_icon;
      AppCompatTextView itemVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_recipe;
      RoundImageView ivRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipe == null) {
        break missingId;
      }

      id = R.id.recipe_label;
      LabelsView recipeLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipeLabel == null) {
        break missingId;
      }

      id = R.id.recipe_name;
      AppCompatTextView recipeName = ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
        break missingId;
      }

      // Only reached with all four views found. The cast fails with ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ItemCollectRecipeLayoutBinding((LinearLayoutCompat) rootView, itemVipIcon,
          ivRecipe, recipeLabel, recipeName);
    }
    // Turns the numeric id left by the failed step into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
