/*
 * Wraps the fragment_target layout, whose root must be a LinearLayoutCompat, and holds typed
 * references to fourteen required children: four NestRadioLayout views, four AppCompatImageView
 * views, five AppCompatTextView views counting title, and the NestRadioGroup target_group. Both
 * inflate overloads inflate the layout and call bind, which resolves every child by id in a fixed
 * order; the first lookup that comes back null stops the walk and turns into a
 * NullPointerException naming that id. Only when all fourteen are found does bind call the
 * constructor, so each field of a built binding refers to a view of the inflated tree.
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

public final class FragmentTargetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final NestRadioLayout bodyDetox;

  @NonNull
  public final AppCompatImageView detoxLogo;

  @NonNull
  public final AppCompatImageView healthLogo;

  @NonNull
  public final AppCompatImageView lossLogo;

  @NonNull
  public final NestRadioLayout lossWeight;

  @NonNull
  public final NestRadioLayout moreHealthier;

  @NonNull
  public final AppCompatImageView skinLogo;

  @NonNull
  public final NestRadioLayout skinRejuvenation;

  @NonNull
  public final AppCompatTextView target1;

  @NonNull
  public final AppCompatTextView target2;

  @NonNull
  public final AppCompatTextView target3;

  @NonNull
  public final AppCompatTextView target4;

  @NonNull
  public final NestRadioGroup targetGroup;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow the alphabetical order of the names, and bind must pass the views in exactly
   * this sequence; swapping two of the same type, such as target1 and target2, would still compile
   * but bind the wrong views.
   */
  public FragmentTargetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NestRadioLayout bodyDetox, @NonNull AppCompatImageView detoxLogo,
      @NonNull AppCompatImageView healthLogo, @NonNull AppCompatImageView lossLogo,
      @NonNull NestRadioLayout lossWeight, @NonNull NestRadioLayout moreHealthier,
      @NonNull AppCompatImageView skinLogo, @NonNull NestRadioLayout skinRejuvenation,
      @NonNull AppCompatTextView target1, @NonNull AppCompatTextView target2,
      @NonNull AppCompatTextView target3, @NonNull AppCompatTextView target4,
      @NonNull NestRadioGroup targetGroup, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bodyDetox = bodyDetox;
    this.detoxLogo = detoxLogo;
    this.healthLogo = healthLogo;
    this.lossLogo = lossLogo;
    this.lossWeight = lossWeight;
    this.moreHealthier = moreHealthier;
    this.skinLogo = skinLogo;
    this.skinRejuvenation = skinRejuvenation;
    this.target1 = target1;
    this.target2 = target2;
    this.target3 = target3;
    this.target4 = target4;
    this.targetGroup = targetGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params; the explicit addView
    // below does the attaching, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in the same alphabetical order as the fields; if both detox_logo and title were
      // missing, for example, bind would stop at detox_logo and report only that id.
      id = R.id.body_detox;
      NestRadioLayout bodyDetox = ViewBindings.findChildViewById(rootView, id);
      if (bodyDetox == null) {
        break missingId;
      }

      id = R.id.detox_logo;
      AppCompatImageView detoxLogo = ViewBindings.findChildViewById(rootView, id);
      if (detoxLogo == null) {
        break missingId;
      }

      id = R.id.health_logo;
      AppCompatImageView healthLogo = ViewBindings.findChildViewById(rootView, id);
      if (healthLogo == null) {
        break missingId;
      }

      id = R.id.loss_logo;
      AppCompatImageView lossLogo = ViewBindings.findChildViewById(rootView, id);
      if (lossLogo == null) {
        break missingId;
      }

      id = R.id.loss_weight;
      NestRadioLayout lossWeight = ViewBindings.findChildViewById(rootView, id);
      if (lossWeight == null) {
        break missingId;
      }

      id = R.id.more_healthier;
      NestRadioLayout moreHealthier = ViewBindings.findChildViewById(rootView, id);
      if (moreHealthier == null) {
        break missingId;
      }

      id = R.id.skin_logo;
      AppCompatImageView skinLogo = ViewBindings.findChildViewById(rootView, id);
      if (skinLogo == null) {
        break missingId;
      }

      id = R.id.skin_rejuvenation;
      NestRadioLayout skinRejuvenation = ViewBindings.findChildViewById(rootView, id);
      if (skinRejuvenation == null) {
        break missingId;
      }

      id = R.id.target1;
      AppCompatTextView target1 = ViewBindings.findChildViewById(rootView, id);
      if (target1 == null) {
        break missingId;
      }

      id = R.id.target2;
      AppCompatTextView target2 = ViewBindings.findChildViewById(rootView, id);
      if (target2 == null) {
        break missingId;
      }

      id = R.id.target3;
      AppCompatTextView target3 = ViewBindings.findChildViewById(rootView, id);
      if (target3 == null) {
        break missingId;
      }

      id = R.id.target4;
      AppCompatTextView target4 = ViewBindings.findChildViewById(rootView, id);
      if (target4 == null) {
        break missingId;
      }

      // Like every lookup here, this searches the tree below the root, so the radio layouts found
      // earlier are reached even if they are nested inside this group.
      id = R.id.target_group;
      NestRadioGroup targetGroup = ViewBindings.findChildViewById(rootView, id);
      if (targetGroup == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout's root to be
      // a LinearLayoutCompat.
      return new FragmentTargetBinding((LinearLayoutCompat) rootView, bodyDetox, detoxLogo,
          healthLogo, lossLogo, lossWeight, moreHealthier, skinLogo, skinRejuvenation, target1,
          target2, target3, target4, targetGroup, title);
    }
    // id still holds the value set just before the failed lookup, and getResourceName gives it in
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
