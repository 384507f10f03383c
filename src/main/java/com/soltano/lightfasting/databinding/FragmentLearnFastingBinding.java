/*
 * Gives typed access to the fragment_learn_fasting layout: a LinearLayoutCompat root holding
 * fourteen required children. These are three desc text views, a NestRadioGroup, three
 * NestRadioLayout entries each paired with an image view, and four title text views. inflate turns
 * the layout resource into a detached or attached root and then delegates to bind. bind finds each
 * child by id in a fixed sequence and produces the holder only when none is missing. Because every
 * field is final and set once in the constructor, the holder always reflects the views found at
 * bind time.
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

public final class FragmentLearnFastingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView desc1;

  @NonNull
  public final AppCompatTextView desc2;

  @NonNull
  public final AppCompatTextView desc3;

  @NonNull
  public final NestRadioGroup fastingGroup;

  @NonNull
  public final AppCompatImageView fewLogo;

  @NonNull
  public final NestRadioLayout fewTimesState;

  @NonNull
  public final AppCompatImageView guruLogo;

  @NonNull
  public final NestRadioLayout guruState;

  @NonNull
  public final AppCompatImageView noviceLogo;

  @NonNull
  public final NestRadioLayout noviceState;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  public FragmentLearnFastingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView desc1, @NonNull AppCompatTextView desc2,
      @NonNull AppCompatTextView desc3, @NonNull NestRadioGroup fastingGroup,
      @NonNull AppCompatImageView fewLogo, @NonNull NestRadioLayout fewTimesState,
      @NonNull AppCompatImageView guruLogo, @NonNull NestRadioLayout guruState,
      @NonNull AppCompatImageView noviceLogo, @NonNull NestRadioLayout noviceState,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.fastingGroup = fastingGroup;
    this.fewLogo = fewLogo;
    this.fewTimesState = fewTimesState;
    this.guruLogo = guruLogo;
    this.guruState = guruState;
    this.noviceLogo = noviceLogo;
    this.noviceState = noviceState;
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
  public static FragmentLearnFastingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is free-standing and has no
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; if it did, inflate would return the parent instead of the
    // layout root, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_learn_fasting, parent, false);
    // Callers passing true must also pass a non-null parent, because it is dereferenced to add the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnFastingBinding bind(@NonNull View rootView) {
    // Shared across all fourteen steps and read after the block, so its last value identifies
    // which lookup failed.
    int id;
    missingId: {
      // Lookups stop at the first missing id. For example, if desc1, desc2 and desc3 resolve but
      // fasting_group does not, id is R.id.fasting_group when the break happens, and the exception
      // names fasting_group.
      id = R.id.desc1;
      AppCompatTextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      AppCompatTextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      AppCompatTextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.fasting_group;
      NestRadioGroup fastingGroup = ViewBindings.findChildViewById(rootView, id);
      if (fastingGroup == null) {
        break missingId;
      }

      // Each image view and its matching NestRadioLayout are separate required lookups, so a
      // layout that keeps few_times_state but drops few_logo still fails, here at few_logo.
      id = R.id.few_logo;
      AppCompatImageView fewLogo = ViewBindings.findChildViewById(rootView, id);
      if (fewLogo == null) {
        break missingId;
      }

      id = R.id.few_times_state;
      NestRadioLayout fewTimesState = ViewBindings.findChildViewById(rootView, id);
      if (fewTimesState == null) {
        break missingId;
      }

      id = R.id.guru_logo;
      AppCompatImageView guruLogo = ViewBindings.findChildViewById(rootView, id);
      if (guruLogo == null) {
        break missingId;
      }

      id = R.id.guru_state;
      NestRadioLayout guruState = ViewBindings.findChildViewById(rootView, id);
      if (guruState == null) {
        break missingId;
      }

      id = R.id.novice_logo;
      AppCompatImageView noviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (noviceLogo == null) {
        break missingId;
      }

      id = R.id.novice_state;
      NestRadioLayout noviceState = ViewBindings.findChildViewById(rootView, id);
      if (noviceState == null) {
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

      // Built only after all fourteen lookups returned views. A root that is not a
      // LinearLayoutCompat makes the cast throw ClassCastException.
      return new FragmentLearnFastingBinding((LinearLayoutCompat) rootView, desc1, desc2, desc3,
          fastingGroup, fewLogo, fewTimesState, guruLogo, guruState, noviceLogo, noviceState, title,
          title1, title2, title3);
    }
    // Reached only on a break. The failing id is converted to its resource name so the
    // NullPointerException message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
