/*
 * Binds the gender step: R.layout.fragment_gender is inflated, and bind resolves two logo images,
 * two NestRadioLayout options, a NestRadioGroup and a title by ID, keeping them with the
 * LinearLayoutCompat root. The six lookups run in the order boy_logo, gender_boy, gender_girl,
 * gender_group, girl_logo, title, and the first that fails ends binding with an exception naming
 * it.
 */
package com.soltano.lightfasting.databinding;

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

import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.commonlib.widget.radiogroup.NestRadioLayout;
import com.soltano.lightfasting.R;

public final class FragmentGenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView boyLogo;

  @NonNull
  public final NestRadioLayout genderBoy;

  @NonNull
  public final NestRadioLayout genderGirl;

  @NonNull
  public final NestRadioGroup genderGroup;

  @NonNull
  public final AppCompatImageView girlLogo;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores each view as given; nothing here checks for null, so instances built directly skip the
   * checks bind performs.
   */
  public FragmentGenderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView boyLogo, @NonNull NestRadioLayout genderBoy,
      @NonNull NestRadioLayout genderGirl, @NonNull NestRadioGroup genderGroup,
      @NonNull AppCompatImageView girlLogo, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.boyLogo = boyLogo;
    this.genderBoy = genderBoy;
    this.genderGirl = genderGirl;
    this.genderGroup = genderGroup;
    this.girlLogo = girlLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching even when a parent is supplied, so layout parameters come from the
   * parent. attachToParent true then adds the root by hand and requires a non-null parent.
   */
  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup so that, after a break, it still holds the ID that
    // failed. For example, if boy_logo and gender_boy exist but gender_girl does not, the message
    // ends with id/gender_girl and the remaining three are never looked up.
    missingId: {
      id = R.id.boy_logo;
      AppCompatImageView boyLogo = ViewBindings.findChildViewById(rootView, id);
      if (boyLogo == null) {
        break missingId;
      }

      id = R.id.gender_boy;
      NestRadioLayout genderBoy = ViewBindings.findChildViewById(rootView, id);
      if (genderBoy == null) {
        break missingId;
      }

      id = R.id.gender_girl;
      NestRadioLayout genderGirl = ViewBindings.findChildViewById(rootView, id);
      if (genderGirl == null) {
        break missingId;
      }

      id = R.id.gender_group;
      NestRadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.girl_logo;
      AppCompatImageView girlLogo = ViewBindings.findChildViewById(rootView, id);
      if (girlLogo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root is cast to LinearLayoutCompat.
      return new FragmentGenderBinding((LinearLayoutCompat) rootView, boyLogo, genderBoy, genderGirl,
          genderGroup, girlLogo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
