/*
 * Binds the dialog_water_capacity view tree: a LinearLayoutCompat root, cancel, confirm and title
 * AppCompatTextViews, a NumberTextLayout and a RulerView. bind looks each child up by id in a
 * fixed order and throws on the first one missing, so callers of either inflate overload get an
 * instance with every field set.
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

public final class DialogWaterCapacityBinding implements ViewBinding {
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

  @NonNull
  public final RulerView waterCupRuler;

  public DialogWaterCapacityBinding(@NonNull LinearLayoutCompat rootView,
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
  public static DialogWaterCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent; the caller must add it to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done apart from inflation so that bind always gets the inflated root. A null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.dialog_water_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterCapacityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Five lookups run cancel_button, confirm_button, number_text, title_view, water_cup_ruler. A
    // null result breaks straight to the throw after the block and skips the remaining lookups, so
    // only the first missing id appears in the message.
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
      // The lookup's generic result is assigned as NumberTextLayout. A view with this id of
      // another class would fail with ClassCastException at this assignment.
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

      // The cast needs a LinearLayoutCompat root.
      return new DialogWaterCapacityBinding((LinearLayoutCompat) rootView, cancelButton,
          confirmButton, numberText, titleView, waterCupRuler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
