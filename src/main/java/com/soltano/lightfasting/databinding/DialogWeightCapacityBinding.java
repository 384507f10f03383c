/*
 * Binds the dialog_weight_capacity view tree: a LinearLayoutCompat root, cancel, confirm and title
 * AppCompatTextViews, a NumberTextLayout and a RulerView. Its children and lookup order match
 * those of DialogWaterCapacityBinding, including the ruler id water_cup_ruler; only the inflated
 * layout differs. bind throws on the first child it cannot find, so both inflate overloads return
 * fully populated instances.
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

import com.soltano.commonlib.widget.ruler.NumberTextLayout;
import com.soltano.commonlib.widget.ruler.RulerView;
import com.soltano.lightfasting.R;

public final class DialogWeightCapacityBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final NumberTextLayout numberText;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Taken from the view with id water_cup_ruler inside the weight layout.
   */
  @NonNull
  public final RulerView waterCupRuler;

  public DialogWeightCapacityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull NumberTextLayout numberText, @NonNull AppCompatTextView titleView,
      @NonNull RulerView waterCupRuler) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.numberText = numberText;
    this.titleView = titleView;
    this.waterCupRuler = waterCupRuler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps the root as bind's
    // argument. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_weight_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightCapacityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run cancel_button, confirm_button, number_text, title_view, water_cup_ruler, and a
    // null result jumps past the return to the throw. Example: a layout lacking only number_text
    // throws with that id after two successful lookups.
    missingId: {
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.number_text;
      NumberTextLayout numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.water_cup_ruler;
      RulerView waterCupRuler = ViewBindings.findChildViewById(rootView, id);
      if (waterCupRuler == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayoutCompat.
      return new DialogWeightCapacityBinding((LinearLayoutCompat) rootView, cancelButton,
          confirmButton, numberText, titleView, waterCupRuler);
    }
    // getResourceName renders the failing id as package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
