/*
 * Binds the exercise-amount screen: it inflates R.layout.fragment_exercise_amount and resolves
 * eleven views by ID, holding them beside the LinearLayoutCompat root. The eleven are a
 * NestRadioGroup, three NestRadioLayout options for mild, moderate and severe, and seven title and
 * description text views. The inflate overloads funnel into bind, which checks the views one after
 * another and throws on the first that cannot be found.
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

public final class FragmentExerciseAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * description1 to description3 come from R.id.desc1 to R.id.desc3; the constructor names them
   * desc1 to desc3.
   */
  @NonNull
  public final AppCompatTextView description1;

  @NonNull
  public final AppCompatTextView description2;

  @NonNull
  public final AppCompatTextView description3;

  @NonNull
  public final NestRadioGroup exerciseGroup;

  @NonNull
  public final NestRadioLayout mildState;

  @NonNull
  public final NestRadioLayout moderateState;

  @NonNull
  public final NestRadioLayout severeState;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  /**
   * Parameters are assigned positionally; because many share the type AppCompatTextView, swapping
   * two arguments would compile and bind the wrong views.
   */
  public FragmentExerciseAmountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView desc1, @NonNull AppCompatTextView desc2,
      @NonNull AppCompatTextView desc3, @NonNull NestRadioGroup exerciseGroup,
      @NonNull NestRadioLayout mildState, @NonNull NestRadioLayout moderateState,
      @NonNull NestRadioLayout severeState, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull AppCompatTextView title3) {
    this.rootView = rootView;
    this.description1 = desc1;
    this.description2 = desc2;
    this.description3 = desc3;
    this.exerciseGroup = exerciseGroup;
    this.mildState = mildState;
    this.moderateState = moderateState;
    this.severeState = severeState;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes the parent only for layout parameters and never attaches; attachToParent true
   * then calls parent.addView, so it needs a non-null parent.
   */
  @NonNull
  public static FragmentExerciseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exercise_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseAmountBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Lookups run desc1, desc2, desc3, exercise_group, the three states, then title and title1 to
    // title3; id is overwritten before each one, so a break leaves it on the failing ID. For
    // instance, with title2 absent the first nine lookups succeed, the exception message ends with
    // id/title2, and title3 is never checked.
    missingId: {
      id = R.id.desc1;
      AppCompatTextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      AppCompatTextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      AppCompatTextView description3 = ViewBindings.findChildViewById(rootView, id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.exercise_group;
      // ViewBindings.findChildViewById takes its return type from the assignment, so a view with
      // this ID but of another class throws ClassCastException here rather than being reported as
      // missing.
      NestRadioGroup exerciseGroup = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGroup == null) {
        break missingId;
      }

      id = R.id.mild_state;
      NestRadioLayout mildState = ViewBindings.findChildViewById(rootView, id);
      if (mildState == null) {
        break missingId;
      }

      id = R.id.moderate_state;
      NestRadioLayout moderateState = ViewBindings.findChildViewById(rootView, id);
      if (moderateState == null) {
        break missingId;
      }

      id = R.id.severe_state;
      NestRadioLayout severeState = ViewBindings.findChildViewById(rootView, id);
      if (severeState == null) {
        break missingId;
      }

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

      // Reached only after all eleven views were found; the root must be a LinearLayoutCompat for
      // the cast.
      return new FragmentExerciseAmountBinding((LinearLayoutCompat) rootView, description1,
          description2, description3, exerciseGroup, mildState, moderateState, severeState, title,
          title1, title2, title3);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, which is what appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
