/*
 * Holds references to the twelve key views of input_keyboard_layout (ten digit keys plus a delete
 * key and a point key) under a LinearLayoutCompat root. Either inflate overload creates the tree
 * and passes it to bind. bind resolves every id in turn and either builds the instance or throws,
 * naming the first id it could not find. bind can also be called on a tree inflated elsewhere.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;

public final class InputKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView digit0;

  @NonNull
  public final AppCompatTextView digit1;

  @NonNull
  public final AppCompatTextView digit2;

  @NonNull
  public final AppCompatTextView digit3;

  @NonNull
  public final AppCompatTextView digit4;

  @NonNull
  public final AppCompatTextView digit5;

  @NonNull
  public final AppCompatTextView digit6;

  @NonNull
  public final AppCompatTextView digit7;

  @NonNull
  public final AppCompatTextView digit8;

  @NonNull
  public final AppCompatTextView digit9;

  /**
   * Unlike the other eleven keys this one is an AppCompatImageView, so it has no text to set; bind
   * looks it up with that type under R.id.keyboard_del.
   */
  @NonNull
  public final AppCompatImageView deleteKey;

  @NonNull
  public final AppCompatTextView pointKey;

  /**
   * Only stores the references. The NonNull markers are annotations, so nothing here rejects null;
   * bind is the path that guarantees every argument was found.
   */
  public InputKeyboardLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView digit0, @NonNull AppCompatTextView digit1,
      @NonNull AppCompatTextView digit2, @NonNull AppCompatTextView digit3,
      @NonNull AppCompatTextView digit4, @NonNull AppCompatTextView digit5,
      @NonNull AppCompatTextView digit6, @NonNull AppCompatTextView digit7,
      @NonNull AppCompatTextView digit8, @NonNull AppCompatTextView digit9,
      @NonNull AppCompatImageView deleteKey, @NonNull AppCompatTextView pointKey) {
    this.rootView = rootView;
    this.digit0 = digit0;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digit7 = digit7;
    this.digit8 = digit8;
    this.digit9 = digit9;
    this.deleteKey = deleteKey;
    this.pointKey = pointKey;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InputKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters from XML are not resolved against
    // any container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout parameters. Attaching waits for addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.input_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputKeyboardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      // Ids are checked in field order from keyboard_0 through keyboard_point, so when several are
      // absent the exception names only the earliest. For example, if keyboard_3 and keyboard_del
      // are both missing, only keyboard_3 is reported.
      id = R.id.keyboard_0;
      AppCompatTextView digit0 = ViewBindings.findChildViewById(rootView, id);
      if (digit0 == null) {
        break missingId;
      }

      id = R.id.keyboard_1;
      AppCompatTextView digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.keyboard_2;
      AppCompatTextView digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.keyboard_3;
      AppCompatTextView digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.keyboard_4;
      AppCompatTextView digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.keyboard_5;
      AppCompatTextView digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.keyboard_6;
      AppCompatTextView digit6 = ViewBindings.findChildViewById(rootView, id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.keyboard_7;
      AppCompatTextView digit7 = ViewBindings.findChildViewById(rootView, id);
      if (digit7 == null) {
        break missingId;
      }

      id = R.id.keyboard_8;
      AppCompatTextView digit8 = ViewBindings.findChildViewById(rootView, id);
      if (digit8 == null) {
        break missingId;
      }

      id = R.id.keyboard_9;
      AppCompatTextView digit9 = ViewBindings.findChildViewById(rootView, id);
      if (digit9 == null) {
        break missingId;
      }

      id = R.id.keyboard_del;
      AppCompatImageView deleteKey = ViewBindings.findChildViewById(rootView, id);
      if (deleteKey == null) {
        break missingId;
      }

      id = R.id.keyboard_point;
      AppCompatTextView pointKey = ViewBindings.findChildViewById(rootView, id);
      if (pointKey == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; any other root type fails here with
      // ClassCastException even though every child was found.
      return new InputKeyboardLayoutBinding((LinearLayoutCompat) rootView, digit0, digit1, digit2,
          digit3, digit4, digit5, digit6, digit7, digit8, digit9, deleteKey, pointKey);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName turns it
    // into a name of the form package:id/keyboard_5 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
