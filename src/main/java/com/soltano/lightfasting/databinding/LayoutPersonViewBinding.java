/*
 * Wraps the inflated layout_person_view tree so callers reach its nineteen child views through
 * typed final fields instead of repeated lookups. Callers start at one of the inflate overloads or
 * at bind. inflate builds the view tree without attaching it through the inflater, then hands the
 * root to bind. bind resolves every required child by ID and either returns a fully populated
 * instance or throws. The fields are set once in the constructor and never change, so a binding
 * stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

/**
 * Children come in three sets numbered 1 to 6 (texts, titles, containers) plus one image view.
 * Nothing here ties a text to the title or container with the same number, so any pairing is
 * defined by the layout or by callers.
 */
public final class LayoutPersonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView personItemText1;

  @NonNull
  public final AppCompatTextView personItemText2;

  @NonNull
  public final AppCompatTextView personItemText3;

  @NonNull
  public final AppCompatTextView personItemText4;

  @NonNull
  public final AppCompatTextView personItemText5;

  @NonNull
  public final AppCompatTextView personItemText6;

  @NonNull
  public final AppCompatTextView personItemTitle1;

  @NonNull
  public final AppCompatTextView personItemTitle2;

  @NonNull
  public final AppCompatTextView personItemTitle3;

  @NonNull
  public final AppCompatTextView personItemTitle4;

  @NonNull
  public final AppCompatTextView personItemTitle5;

  @NonNull
  public final AppCompatTextView personItemTitle6;

  @NonNull
  public final LinearLayoutCompat personItemView1;

  @NonNull
  public final LinearLayoutCompat personItemView2;

  @NonNull
  public final LinearLayoutCompat personItemView3;

  @NonNull
  public final LinearLayoutCompat personItemView4;

  @NonNull
  public final LinearLayoutCompat personItemView5;

  @NonNull
  public final LinearLayoutCompat personItemView6;

  @NonNull
  public final AppCompatImageView recordBtnIconAdd;

  /**
   * Only stores references and does no lookup or null check of its own. A caller using it directly
   * instead of bind must supply views from one tree.
   */
  public LayoutPersonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView personItemText1, @NonNull AppCompatTextView personItemText2,
      @NonNull AppCompatTextView personItemText3, @NonNull AppCompatTextView personItemText4,
      @NonNull AppCompatTextView personItemText5, @NonNull AppCompatTextView personItemText6,
      @NonNull AppCompatTextView personItemTitle1, @NonNull AppCompatTextView personItemTitle2,
      @NonNull AppCompatTextView personItemTitle3, @NonNull AppCompatTextView personItemTitle4,
      @NonNull AppCompatTextView personItemTitle5, @NonNull AppCompatTextView personItemTitle6,
      @NonNull LinearLayoutCompat personItemView1, @NonNull LinearLayoutCompat personItemView2,
      @NonNull LinearLayoutCompat personItemView3, @NonNull LinearLayoutCompat personItemView4,
      @NonNull LinearLayoutCompat personItemView5, @NonNull LinearLayoutCompat personItemView6,
      @NonNull AppCompatImageView recordBtnIconAdd1) {
    this.rootView = rootView;
    this.personItemText1 = personItemText1;
    this.personItemText2 = personItemText2;
    this.personItemText3 = personItemText3;
    this.personItemText4 = personItemText4;
    this.personItemText5 = personItemText5;
    this.personItemText6 = personItemText6;
    this.personItemTitle1 = personItemTitle1;
    this.personItemTitle2 = personItemTitle2;
    this.personItemTitle3 = personItemTitle3;
    this.personItemTitle4 = personItemTitle4;
    this.personItemTitle5 = personItemTitle5;
    this.personItemTitle6 = personItemTitle6;
    this.personItemView1 = personItemView1;
    this.personItemView2 = personItemView2;
    this.personItemView3 = personItemView3;
    this.personItemView4 = personItemView4;
    this.personItemView5 = personItemView5;
    this.personItemView6 = personItemView6;
    // The parameter keeps the trailing 1 of the record_btn_icon_add1 ID while the field drops it,
    // so code reading the image must use recordBtnIconAdd.
    this.recordBtnIconAdd = recordBtnIconAdd1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent only supplies matching
    // LayoutParams, and attachment is done below by hand so the call returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_person_view, parent, false);
    // addView appends the root as the last child of parent, using the LayoutParams built during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same ID checks apply whether the tree came from
    // inflation or from a caller.
    return bind(root);
  }

  @NonNull
  public static LayoutPersonViewBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up. Each step assigns it before its lookup, so after a
    // break it names the view that was not found.
    int id;
    // Labelled block used as an early exit. Any failed lookup breaks out to the error code after
    // the block, and only a run where every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.person_item_text1;
      // The result type is inferred from the variable, so a view with this ID but an incompatible
      // class fails with ClassCastException here rather than yielding null.
      AppCompatTextView personItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText1 == null) {
        break missingId;
      }

      id = R.id.person_item_text2;
      AppCompatTextView personItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText2 == null) {
        break missingId;
      }

      id = R.id.person_item_text3;
      AppCompatTextView personItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText3 == null) {
        break missingId;
      }

      id = R.id.person_item_text4;
      AppCompatTextView personItemText4 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText4 == null) {
        break missingId;
      }

      id = R.id.person_item_text5;
      AppCompatTextView personItemText5 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText5 == null) {
        break missingId;
      }

      id = R.id.person_item_text6;
      AppCompatTextView personItemText6 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText6 == null) {
        break missingId;
      }

      id = R.id.person_item_title1;
      AppCompatTextView personItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle1 == null) {
        break missingId;
      }

      id = R.id.person_item_title2;
      AppCompatTextView personItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle2 == null) {
        break missingId;
      }

      id = R.id.person_item_title3;
      AppCompatTextView personItemTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle3 == null) {
        break missingId;
      }

      id = R.id.person_item_title4;
      AppCompatTextView personItemTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle4 == null) {
        break missingId;
      }

      id = R.id.person_item_title5;
      AppCompatTextView personItemTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle5 == null) {
        break missingId;
      }

      id = R.id.person_item_title6;
      AppCompatTextView personItemTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle6 == null) {
        break missingId;
      }

      id = R.id.person_item_view1;
      LinearLayoutCompat personItemView1 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView1 == null) {
        break missingId;
      }

      id = R.id.person_item_view2;
      LinearLayoutCompat personItemView2 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView2 == null) {
        break missingId;
      }

      id = R.id.person_item_view3;
      LinearLayoutCompat personItemView3 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView3 == null) {
        break missingId;
      }

      id = R.id.person_item_view4;
      LinearLayoutCompat personItemView4 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView4 == null) {
        break missingId;
      }

      id = R.id.person_item_view5;
      LinearLayoutCompat personItemView5 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView5 == null) {
        break missingId;
      }

      id = R.id.person_item_view6;
      LinearLayoutCompat personItemView6 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView6 == null) {
        break missingId;
      }

      // The image is looked up under record_btn_icon_add1. Once it is found, all nineteen children
      // are present.
      id = R.id.record_btn_icon_add1;
      AppCompatImageView recordBtnIconAdd = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnIconAdd == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root of another type throws ClassCastException only
      // once every child has been found.
      return new LayoutPersonViewBinding((ConstraintLayout) rootView, personItemText1,
          personItemText2, personItemText3, personItemText4, personItemText5, personItemText6,
          personItemTitle1, personItemTitle2, personItemTitle3, personItemTitle4, personItemTitle5,
          personItemTitle6, personItemView1, personItemView2, personItemView3, personItemView4,
          personItemView5, personItemView6, recordBtnIconAdd);
    }
    // Runs only after a break. Example: if person_item_text1 through person_item_title2 are found
    // and person_item_title3 is not, id still holds person_item_title3. getResourceName then gives
    // its full package:id/person_item_title3 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several are absent. The
    // caller gets a NullPointerException instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
