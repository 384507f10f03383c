/*
 * Binds record_emoji_item, a LinearLayout root with an image, two text views and a
 * NineGridImageView grid. bind finds the four children in turn and either builds the binding or
 * throws, naming the first missing ID. The inflate overloads always end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.jaeger.ninegridimageview.NineGridImageView;

public final class RecordEmojiItemBinding implements ViewBinding {
  /**
   * The root is a plain LinearLayout rather than the AppCompat variant, and bind casts to exactly
   * that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView emojiImage;

  @NonNull
  public final AppCompatTextView foodTitleDesc;

  @NonNull
  public final AppCompatTextView foodTitleTime;

  /**
   * From the ninegridimageview library. This binding only holds the reference and sets nothing on
   * it.
   */
  @NonNull
  public final NineGridImageView gridView;

  /**
   * The two text views are the only parameters of the same type, so foodTitleDesc and
   * foodTitleTime are the pair whose argument order the compiler cannot check.
   */
  public RecordEmojiItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView emojiImage, @NonNull AppCompatTextView foodTitleDesc,
      @NonNull AppCompatTextView foodTitleTime, @NonNull NineGridImageView gridView) {
    this.rootView = rootView;
    this.emojiImage = emojiImage;
    this.foodTitleDesc = foodTitleDesc;
    this.foodTitleTime = foodTitleTime;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordEmojiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emoji_image;
      AppCompatImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      id = R.id.food_title_desc;
      AppCompatTextView foodTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (foodTitleDesc == null) {
        break missingId;
      }

      id = R.id.food_title_time;
      AppCompatTextView foodTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (foodTitleTime == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // This is the last lookup. If the grid is missing, the image and both texts already found
      // are dropped along with the thrown exception.
      NineGridImageView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      return new RecordEmojiItemBinding((LinearLayout) rootView, emojiImage, foodTitleDesc,
          foodTitleTime, gridView);
    }
    // Reached only through a break, with id naming the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
