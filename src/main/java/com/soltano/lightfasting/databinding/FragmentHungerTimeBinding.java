/*
 * Wraps the fragment_hunger_time layout in a holder of ten required views under a
 * LinearLayoutCompat root: one NestRadioGroup, four NestRadioLayout entries and five text views
 * named title through title4. inflate builds the view tree from the layout resource, and bind
 * resolves each child by id. bind returns a holder only if all ten are present; otherwise it
 * throws, naming the first one that is absent. Afterwards the fields and getRoot give direct
 * access without further lookups.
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

import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.commonlib.widget.radiogroup.NestRadioLayout;
import com.soltano.lightfasting.R;

public final class FragmentHungerTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final NestRadioLayout betweenState;

  @NonNull
  public final NestRadioGroup exerciseGroup;

  @NonNull
  public final NestRadioLayout morningState;

  @NonNull
  public final NestRadioLayout neverState;

  @NonNull
  public final NestRadioLayout nightState;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  @NonNull
  public final AppCompatTextView title4;

  public FragmentHungerTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NestRadioLayout betweenState, @NonNull NestRadioGroup exerciseGroup,
      @NonNull NestRadioLayout morningState, @NonNull NestRadioLayout neverState,
      @NonNull NestRadioLayout nightState, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4) {
    this.rootView = rootView;
    this.betweenState = betweenState;
    this.exerciseGroup = exerciseGroup;
    this.morningState = morningState;
    this.neverState = neverState;
    this.nightState = nightState;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHungerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment, so the root keeps no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHungerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is supplied, because inflating with attach
    // true would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_hunger_time, parent, false);
    // Here parent has to be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHungerTimeBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block because the error path after it needs the id of the failed
    // lookup.
    int id;
    missingId: {
      // Ten lookups follow in a fixed order, and the first null result breaks out of the block.
      // With between_state present but exercise_group absent, id remains R.id.exercise_group, and
      // none of the later views are searched.
      id = R.id.between_state;
      NestRadioLayout betweenState = ViewBindings.findChildViewById(rootView, id);
      if (betweenState == null) {
        break missingId;
      }

      id = R.id.exercise_group;
      NestRadioGroup exerciseGroup = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGroup == null) {
        break missingId;
      }

      id = R.id.morning_state;
      NestRadioLayout morningState = ViewBindings.findChildViewById(rootView, id);
      if (morningState == null) {
        break missingId;
      }

      id = R.id.never_state;
      NestRadioLayout neverState = ViewBindings.findChildViewById(rootView, id);
      if (neverState == null) {
        break missingId;
      }

      id = R.id.night_state;
      NestRadioLayout nightState = ViewBindings.findChildViewById(rootView, id);
      if (nightState == null) {
        break missingId;
      }

      // The five text lookups from here on fail individually, so a layout that has title through
      // title3 but lacks title4 still ends in the exception for title4.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      AppCompatTextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // Runs only after all ten children were found. The cast assumes the root is a
      // LinearLayoutCompat and throws ClassCastException if it is not.
      return new FragmentHungerTimeBinding((LinearLayoutCompat) rootView, betweenState,
          exerciseGroup, morningState, neverState, nightState, title, title1, title2, title3,
          title4);
    }
    // Entered only via break. getResourceName converts the stored id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
