/*
 * Gives typed, final references to the views of the activity_record_control_person layout, so
 * callers use fields instead of repeated ID lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up 33 child IDs in a fixed order and passes them, with the
 * root cast to ConstraintLayout, to the constructor. If any view is absent, bind throws a
 * NullPointerException naming that view's ID, so an instance that bind returns has every field
 * set. All fields are final, so a binding never switches to other views after it is built.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.commonlib.widget.ngv.NineGridView;
import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.commonlib.widget.radiogroup.NestRadioLayout;
import com.soltano.lightfasting.R;

public final class ActivityRecordControlPersonBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; the cast in bind requires the
   * layout's root element to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRecordAddFinish;

  @NonNull
  public final AppCompatImageView emojIcon1;

  @NonNull
  public final AppCompatImageView emojIcon2;

  @NonNull
  public final AppCompatImageView emojIcon3;

  @NonNull
  public final AppCompatImageView emojIcon4;

  @NonNull
  public final AppCompatImageView emojIcon5;

  @NonNull
  public final AppCompatImageView emojIcon6;

  @NonNull
  public final AppCompatImageView emojIcon7;

  @NonNull
  public final NestRadioGroup genderGroup;

  @NonNull
  public final NineGridView ninegridview;

  @NonNull
  public final NestRadioGroup personGroup;

  /**
   * This is the only editable text field in the binding; bind resolves it from
   * radio_emoj_edittxt11, an ID separate from radio_emoj_txt11.
   */
  @NonNull
  public final AppCompatEditText radioEmojEdittxt11;

  @NonNull
  public final NestRadioLayout radioEmojIcon1;

  @NonNull
  public final NestRadioLayout radioEmojIcon2;

  @NonNull
  public final NestRadioLayout radioEmojIcon3;

  @NonNull
  public final NestRadioLayout radioEmojIcon4;

  @NonNull
  public final NestRadioLayout radioEmojIcon5;

  @NonNull
  public final NestRadioLayout radioEmojIcon6;

  @NonNull
  public final NestRadioLayout radioEmojIcon7;

  /**
   * The eleven radioEmojTxt fields follow the string order of their IDs (1, 10, 11, 2, … 9), and
   * the constructor parameters and bind lookups use the same order, so a new field must go in the
   * matching place in all three.
   */
  @NonNull
  public final NestRadioLayout radioEmojTxt1;

  @NonNull
  public final NestRadioLayout radioEmojTxt10;

  @NonNull
  public final NestRadioLayout radioEmojTxt11;

  @NonNull
  public final NestRadioLayout radioEmojTxt2;

  @NonNull
  public final NestRadioLayout radioEmojTxt3;

  @NonNull
  public final NestRadioLayout radioEmojTxt4;

  @NonNull
  public final NestRadioLayout radioEmojTxt5;

  @NonNull
  public final NestRadioLayout radioEmojTxt6;

  @NonNull
  public final NestRadioLayout radioEmojTxt7;

  @NonNull
  public final NestRadioLayout radioEmojTxt8;

  @NonNull
  public final NestRadioLayout radioEmojTxt9;

  @NonNull
  public final LinearLayoutCompat recordAddTopView;

  @NonNull
  public final LinearLayoutCompat saveContainer;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityRecordControlPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRecordAddFinish, @NonNull AppCompatImageView emojIcon1,
      @NonNull AppCompatImageView emojIcon2, @NonNull AppCompatImageView emojIcon3,
      @NonNull AppCompatImageView emojIcon4, @NonNull AppCompatImageView emojIcon5,
      @NonNull AppCompatImageView emojIcon6, @NonNull AppCompatImageView emojIcon7,
      @NonNull NestRadioGroup genderGroup, @NonNull NineGridView ninegridview,
      @NonNull NestRadioGroup personGroup, @NonNull AppCompatEditText radioEmojEdittxt11,
      @NonNull NestRadioLayout radioEmojIcon1, @NonNull NestRadioLayout radioEmojIcon2,
      @NonNull NestRadioLayout radioEmojIcon3, @NonNull NestRadioLayout radioEmojIcon4,
      @NonNull NestRadioLayout radioEmojIcon5, @NonNull NestRadioLayout radioEmojIcon6,
      @NonNull NestRadioLayout radioEmojIcon7, @NonNull NestRadioLayout radioEmojTxt1,
      @NonNull NestRadioLayout radioEmojTxt10, @NonNull NestRadioLayout radioEmojTxt11,
      @NonNull NestRadioLayout radioEmojTxt2, @NonNull NestRadioLayout radioEmojTxt3,
      @NonNull NestRadioLayout radioEmojTxt4, @NonNull NestRadioLayout radioEmojTxt5,
      @NonNull NestRadioLayout radioEmojTxt6, @NonNull NestRadioLayout radioEmojTxt7,
      @NonNull NestRadioLayout radioEmojTxt8, @NonNull NestRadioLayout radioEmojTxt9,
      @NonNull LinearLayoutCompat recordAddTopView, @NonNull LinearLayoutCompat saveContainer,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.btnRecordAddFinish = btnRecordAddFinish;
    this.emojIcon1 = emojIcon1;
    this.emojIcon2 = emojIcon2;
    this.emojIcon3 = emojIcon3;
    this.emojIcon4 = emojIcon4;
    this.emojIcon5 = emojIcon5;
    this.emojIcon6 = emojIcon6;
    this.emojIcon7 = emojIcon7;
    this.genderGroup = genderGroup;
    this.ninegridview = ninegridview;
    this.personGroup = personGroup;
    this.radioEmojEdittxt11 = radioEmojEdittxt11;
    this.radioEmojIcon1 = radioEmojIcon1;
    this.radioEmojIcon2 = radioEmojIcon2;
    this.radioEmojIcon3 = radioEmojIcon3;
    this.radioEmojIcon4 = radioEmojIcon4;
    this.radioEmojIcon5 = radioEmojIcon5;
    this.radioEmojIcon6 = radioEmojIcon6;
    this.radioEmojIcon7 = radioEmojIcon7;
    this.radioEmojTxt1 = radioEmojTxt1;
    this.radioEmojTxt10 = radioEmojTxt10;
    this.radioEmojTxt11 = radioEmojTxt11;
    this.radioEmojTxt2 = radioEmojTxt2;
    this.radioEmojTxt3 = radioEmojTxt3;
    this.radioEmojTxt4 = radioEmojTxt4;
    this.radioEmojTxt5 = radioEmojTxt5;
    this.radioEmojTxt6 = radioEmojTxt6;
    this.radioEmojTxt7 = radioEmojTxt7;
    this.radioEmojTxt8 = radioEmojTxt8;
    this.radioEmojTxt9 = radioEmojTxt9;
    this.recordAddTopView = recordAddTopView;
    this.saveContainer = saveContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view on every call, the one passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ActivityRecordControlPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordControlPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so the inflater can build LayoutParams for the root, and bind then receives the
    // layout's own root rather than the parent, which inflate would return if it attached the view
    // itself.
    View root = inflater.inflate(R.layout.activity_record_control_person, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; @Nullable holds only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordControlPersonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the message below.
    int id;
    // Each break leaves the block at the first null lookup, so the return at its end runs only
    // when all 33 views were found.
    missingId: {
      // Setting id before each lookup keeps the message accurate. For example, if emoj_icon3 is
      // absent, the break happens with id equal to R.id.emoj_icon3, and that ID is reported even
      // if later views are missing too.
      id = R.id.btn_record_add_finish;
      // findChildViewById is generic over the view type, so if the layout gives this ID to a view
      // of another class, the assignment fails with a ClassCastException instead of the
      // NullPointerException at the end.
      AppCompatTextView btnRecordAddFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAddFinish == null) {
        break missingId;
      }

      id = R.id.emoj_icon1;
      AppCompatImageView emojIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon1 == null) {
        break missingId;
      }

      id = R.id.emoj_icon2;
      AppCompatImageView emojIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon2 == null) {
        break missingId;
      }

      id = R.id.emoj_icon3;
      AppCompatImageView emojIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon3 == null) {
        break missingId;
      }

      id = R.id.emoj_icon4;
      AppCompatImageView emojIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon4 == null) {
        break missingId;
      }

      id = R.id.emoj_icon5;
      AppCompatImageView emojIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon5 == null) {
        break missingId;
      }

      id = R.id.emoj_icon6;
      AppCompatImageView emojIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon6 == null) {
        break missingId;
      }

      id = R.id.emoj_icon7;
      AppCompatImageView emojIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon7 == null) {
        break missingId;
      }

      id = R.id.gender_group;
      NestRadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.ninegridview;
      NineGridView ninegridview = ViewBindings.findChildViewById(rootView, id);
      if (ninegridview == null) {
        break missingId;
      }

      id = R.id.person_group;
      NestRadioGroup personGroup = ViewBindings.findChildViewById(rootView, id);
      if (personGroup == null) {
        break missingId;
      }

      id = R.id.radio_emoj_edittxt11;
      AppCompatEditText radioEmojEdittxt11 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojEdittxt11 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon1;
      NestRadioLayout radioEmojIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon1 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon2;
      NestRadioLayout radioEmojIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon2 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon3;
      NestRadioLayout radioEmojIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon3 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon4;
      NestRadioLayout radioEmojIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon4 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon5;
      NestRadioLayout radioEmojIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon5 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon6;
      NestRadioLayout radioEmojIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon6 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon7;
      NestRadioLayout radioEmojIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon7 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt1;
      NestRadioLayout radioEmojTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt1 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt10;
      NestRadioLayout radioEmojTxt10 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt10 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt11;
      NestRadioLayout radioEmojTxt11 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt11 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt2;
      NestRadioLayout radioEmojTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt2 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt3;
      NestRadioLayout radioEmojTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt3 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt4;
      NestRadioLayout radioEmojTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt4 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt5;
      NestRadioLayout radioEmojTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt5 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt6;
      NestRadioLayout radioEmojTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt6 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt7;
      NestRadioLayout radioEmojTxt7 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt7 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt8;
      NestRadioLayout radioEmojTxt8 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt8 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt9;
      NestRadioLayout radioEmojTxt9 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt9 == null) {
        break missingId;
      }

      id = R.id.record_add_top_view;
      LinearLayoutCompat recordAddTopView = ViewBindings.findChildViewById(rootView, id);
      if (recordAddTopView == null) {
        break missingId;
      }

      id = R.id.save_container;
      LinearLayoutCompat saveContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout root is a ConstraintLayout. The
      // arguments must follow the constructor's parameter order exactly: many parameters share a
      // type, so swapping two of them would still compile and bind the wrong views.
      return new ActivityRecordControlPersonBinding((ConstraintLayout) rootView, btnRecordAddFinish,
          emojIcon1, emojIcon2, emojIcon3, emojIcon4, emojIcon5, emojIcon6, emojIcon7, genderGroup,
          ninegridview, personGroup, radioEmojEdittxt11, radioEmojIcon1, radioEmojIcon2,
          radioEmojIcon3, radioEmojIcon4, radioEmojIcon5, radioEmojIcon6, radioEmojIcon7,
          radioEmojTxt1, radioEmojTxt10, radioEmojTxt11, radioEmojTxt2, radioEmojTxt3,
          radioEmojTxt4, radioEmojTxt5, radioEmojTxt6, radioEmojTxt7, radioEmojTxt8, radioEmojTxt9,
          recordAddTopView, saveContainer, titleBar);
    }
    // getResourceName turns the numeric ID into its qualified package:id/name form, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
