/*
 * Binds the member_list_item layout, whose root ConstraintLayout holds four text views and a price
 * container. bind checks five child IDs in a fixed order and builds the binding only when all are
 * present, and inflate feeds it a freshly inflated root. The root is exposed twice, as rootView
 * and as itemContainer, so both names refer to one view.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class MemberListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AppCompatTextView memberCycle;

  @NonNull
  public final AppCompatTextView memberLabel;

  @NonNull
  public final AppCompatTextView memberOriginPrice;

  @NonNull
  public final AppCompatTextView memberPrice;

  @NonNull
  public final LinearLayoutCompat priceContainer;

  public MemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull AppCompatTextView memberCycle,
      @NonNull AppCompatTextView memberLabel, @NonNull AppCompatTextView memberOriginPrice,
      @NonNull AppCompatTextView memberPrice, @NonNull LinearLayoutCompat priceContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.memberCycle = memberCycle;
    this.memberLabel = memberLabel;
    this.memberOriginPrice = memberOriginPrice;
    this.memberPrice = memberPrice;
    this.priceContainer = priceContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root itself, while the parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemContainer is not looked up but is the root itself cast to ConstraintLayout, so it can
      // never be missing, and changes made through it affect rootView too. A root of another type
      // throws ClassCastException here, before any child is checked.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // Lookups run member_cycle, member_label, member_origin_price, member_price,
      // price_container, and the first one absent decides the reported ID.
      id = R.id.member_cycle;
      AppCompatTextView memberCycle = ViewBindings.findChildViewById(rootView, id);
      if (memberCycle == null) {
        break missingId;
      }

      id = R.id.member_label;
      AppCompatTextView memberLabel = ViewBindings.findChildViewById(rootView, id);
      if (memberLabel == null) {
        break missingId;
      }

      id = R.id.member_origin_price;
      AppCompatTextView memberOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (memberOriginPrice == null) {
        break missingId;
      }

      id = R.id.member_price;
      AppCompatTextView memberPrice = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayoutCompat priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so rootView and itemContainer hold
      // identical references.
      return new MemberListItemBinding((ConstraintLayout) rootView, itemContainer, memberCycle,
          memberLabel, memberOriginPrice, memberPrice, priceContainer);
    }
    // Example: if member_price is missing, three lookups succeed, id is left at member_price, and
    // the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
