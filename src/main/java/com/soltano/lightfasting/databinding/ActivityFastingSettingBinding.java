/*
 * Gives typed access to the fasting-settings layout: a CommonTitleBar and seven text views under a
 * LinearLayoutCompat root. Instances come from inflate, which creates the view tree and hands it
 * to bind, or from bind on a tree the caller already has. bind checks each child in turn and
 * builds the binding only when all eight are present, so a binding returned by bind has every
 * field filled.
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

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.lightfasting.R;

public final class ActivityFastingSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvMemberPrivacy;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvUpdate;

  public ActivityFastingSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleBar titleBar, @NonNull AppCompatTextView tvAbout,
      @NonNull AppCompatTextView tvCustomer, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvMemberPrivacy,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvCustomer = tvCustomer;
    this.tvFeedback = tvFeedback;
    this.tvHistory = tvHistory;
    this.tvMemberPrivacy = tvMemberPrivacy;
    this.tvSize = tvSize;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. Attaching happens
    // below, where a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_fasting_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order, title_bar first and tv_update last, decides which view is named when
    // several are missing. The first null breaks out at once with id still set to it, so if
    // tv_about and tv_size are both absent, only tv_about is reported.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      AppCompatTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_member_privacy;
      AppCompatTextView tvMemberPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; a root that is not a LinearLayoutCompat
      // makes the cast throw ClassCastException.
      return new ActivityFastingSettingBinding((LinearLayoutCompat) rootView, titleBar, tvAbout,
          tvCustomer, tvFeedback, tvHistory, tvMemberPrivacy, tvSize, tvUpdate);
    }
    // The exception names the resource of the first missing view instead of its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
