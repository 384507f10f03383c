/*
 * Gives typed access to the views of the activity_food_note layout: a text view, an edit field, a
 * NineGridView and a CommonTitleBar under a LinearLayoutCompat root. inflate builds the tree, bind
 * checks that each view exists in field order, and the constructor keeps the references in final
 * fields.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.commonlib.widget.ngv.NineGridView;
import com.soltano.lightfasting.R;

public final class ActivityFoodNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnRecordAddFinish;

  @NonNull
  public final AppCompatEditText editDesc;

  @NonNull
  public final NineGridView ninegridview;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Keeps the given views without checking them; bind guarantees that none is null before it calls
   * this.
   */
  public ActivityFoodNoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRecordAddFinish, @NonNull AppCompatEditText editDesc,
      @NonNull NineGridView ninegridview, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.btnRecordAddFinish = btnRecordAddFinish;
    this.editDesc = editDesc;
    this.ninegridview = ninegridview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so no parent LayoutParams are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attaching happens only through
    // the addView below.
    View root = inflater.inflate(R.layout.activity_food_note, parent, false);
    // In this branch parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodNoteBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.btn_record_add_finish;
      AppCompatTextView btnRecordAddFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAddFinish == null) {
        break missingId;
      }

      // Because this id is editDesc, the field name matches it unchanged, whereas snake_case ids
      // such as btn_record_add_finish become camelCase fields.
      id = R.id.editDesc;
      AppCompatEditText editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      // Example: if btn_record_add_finish and editDesc are found but ninegridview is not, the
      // break leaves id at R.id.ninegridview and title_bar is never searched.
      id = R.id.ninegridview;
      NineGridView ninegridview = ViewBindings.findChildViewById(rootView, id);
      if (ninegridview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast needs a LinearLayoutCompat root, or
      // it throws ClassCastException.
      return new ActivityFoodNoteBinding((LinearLayoutCompat) rootView, btnRecordAddFinish,
          editDesc, ninegridview, titleBar);
    }
    // Names the missing view by its resource name, looked up through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
