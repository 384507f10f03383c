/*
 * Gives typed access to the activity_record_control_height layout: a ConstraintLayout root plus
 * twenty-one required child views, each held in a final field. The inflate overloads build the
 * tree and pass its root to bind. bind looks up every child by ID in a fixed order and stops at
 * the first absent one, throwing with that view's resource name. The constructor is reached only
 * when every lookup succeeds, so a binding built by bind never holds a null view. The children are
 * six RulerView and NumberTextLayout pairs plus nine image, text and layout views.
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

import com.soltano.commonlib.widget.ruler.NumberTextLayout;
import com.soltano.commonlib.widget.ruler.RulerView;
import com.soltano.lightfasting.R;

public final class ActivityRecordControlHeightBinding implements ViewBinding {
  /**
   * The layout's top view; the cast in bind requires the layout's root element to be this class or
   * a subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView btnRecordAddFinish;

  @NonNull
  public final AppCompatImageView leftDate;

  @NonNull
  public final LinearLayoutCompat recordAddTopView;

  /**
   * Each RulerView field shares a prefix with a NumberTextLayout field; the six pairs are Shoubi,
   * Tuiwei1, Tuiwei, Tunwei, Xiongwei and Yaowei, bound from IDs ending in _ruler and _txtview.
   */
  @NonNull
  public final RulerView recordShoubiRuler;

  @NonNull
  public final NumberTextLayout recordShoubiTxtview;

  @NonNull
  public final RulerView recordTuiwei1Ruler;

  @NonNull
  public final NumberTextLayout recordTuiwei1Txtview;

  @NonNull
  public final RulerView recordTuiweiRuler;

  @NonNull
  public final NumberTextLayout recordTuiweiTxtview;

  @NonNull
  public final RulerView recordTunweiRuler;

  @NonNull
  public final NumberTextLayout recordTunweiTxtview;

  @NonNull
  public final RulerView recordXiongweiRuler;

  @NonNull
  public final NumberTextLayout recordXiongweiTxtview;

  @NonNull
  public final RulerView recordYaoweiRuler;

  @NonNull
  public final NumberTextLayout recordYaoweiTxtview;

  @NonNull
  public final AppCompatImageView rightDate;

  @NonNull
  public final AppCompatTextView rightLink;

  @NonNull
  public final LinearLayoutCompat saveContainer;

  /**
   * Same type as the root, but it is a separate child found by its own ID.
   */
  @NonNull
  public final ConstraintLayout selectTodayView;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Stores the given views without checking them; bind is the path that guarantees each one is
   * non-null.
   */
  public ActivityRecordControlHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatTextView btnRecordAddFinish,
      @NonNull AppCompatImageView leftDate, @NonNull LinearLayoutCompat recordAddTopView,
      @NonNull RulerView recordShoubiRuler, @NonNull NumberTextLayout recordShoubiTxtview,
      @NonNull RulerView recordTuiwei1Ruler, @NonNull NumberTextLayout recordTuiwei1Txtview,
      @NonNull RulerView recordTuiweiRuler, @NonNull NumberTextLayout recordTuiweiTxtview,
      @NonNull RulerView recordTunweiRuler, @NonNull NumberTextLayout recordTunweiTxtview,
      @NonNull RulerView recordXiongweiRuler, @NonNull NumberTextLayout recordXiongweiTxtview,
      @NonNull RulerView recordYaoweiRuler, @NonNull NumberTextLayout recordYaoweiTxtview,
      @NonNull AppCompatImageView rightDate, @NonNull AppCompatTextView rightLink,
      @NonNull LinearLayoutCompat saveContainer, @NonNull ConstraintLayout selectTodayView,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnRecordAddFinish = btnRecordAddFinish;
    this.leftDate = leftDate;
    this.recordAddTopView = recordAddTopView;
    this.recordShoubiRuler = recordShoubiRuler;
    this.recordShoubiTxtview = recordShoubiTxtview;
    this.recordTuiwei1Ruler = recordTuiwei1Ruler;
    this.recordTuiwei1Txtview = recordTuiwei1Txtview;
    this.recordTuiweiRuler = recordTuiweiRuler;
    this.recordTuiweiTxtview = recordTuiweiTxtview;
    this.recordTunweiRuler = recordTunweiRuler;
    this.recordTunweiTxtview = recordTunweiTxtview;
    this.recordXiongweiRuler = recordXiongweiRuler;
    this.recordXiongweiTxtview = recordXiongweiTxtview;
    this.recordYaoweiRuler = recordYaoweiRuler;
    this.recordYaoweiTxtview = recordYaoweiTxtview;
    this.rightDate = rightDate;
    this.rightLink = rightLink;
    this.saveContainer = saveContainer;
    this.selectTodayView = selectTodayView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, which the inflate overload has already added to
    // the parent when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityRecordControlHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params; the
    // caller is responsible for adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordControlHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent; the parent still supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_record_control_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordControlHeightBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the view that was not found, and
    // the code below turns it into a resource name.
    int id;
    missingId: {
      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btn_record_add_finish;
      AppCompatTextView btnRecordAddFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAddFinish == null) {
        break missingId;
      }

      // leftDate and rightDate use camel-case IDs in the layout, unlike the snake-case IDs
      // elsewhere, so their constants keep that spelling.
      id = R.id.leftDate;
      AppCompatImageView leftDate = ViewBindings.findChildViewById(rootView, id);
      if (leftDate == null) {
        break missingId;
      }

      id = R.id.record_add_top_view;
      LinearLayoutCompat recordAddTopView = ViewBindings.findChildViewById(rootView, id);
      if (recordAddTopView == null) {
        break missingId;
      }

      id = R.id.record_shoubi_ruler;
      RulerView recordShoubiRuler = ViewBindings.findChildViewById(rootView, id);
      if (recordShoubiRuler == null) {
        break missingId;
      }

      id = R.id.record_shoubi_txtview;
      NumberTextLayout recordShoubiTxtview = ViewBindings.findChildViewById(rootView, id);
      if (recordShoubiTxtview == null) {
        break missingId;
      }

      // record_tuiwei1 and record_tuiwei are distinct IDs with identical view types, so mixing up
      // their constants would compile and bind the wrong views without any error.
      id = R.id.record_tuiwei1_ruler;
      RulerView recordTuiwei1Ruler = ViewBindings.findChildViewById(rootView, id);
      if (recordTuiwei1Ruler == null) {
        break missingId;
      }

      id = R.id.record_tuiwei1_txtview;
      NumberTextLayout recordTuiwei1Txtview = ViewBindings.findChildViewById(rootView, id);
      if (recordTuiwei1Txtview == null) {
        break missingId;
      }

      id = R.id.record_tuiwei_ruler;
      RulerView recordTuiweiRuler = ViewBindings.findChildViewById(rootView, id);
      if (recordTuiweiRuler == null) {
        break missingId;
      }

      id = R.id.record_tuiwei_txtview;
      NumberTextLayout recordTuiweiTxtview = ViewBindings.findChildViewById(rootView, id);
      if (recordTuiweiTxtview == null) {
        break missingId;
      }

      id = R.id.record_tunwei_ruler;
      RulerView recordTunweiRuler = ViewBindings.findChildViewById(rootView, id);
      if (recordTunweiRuler == null) {
        break missingId;
      }

      id = R.id.record_tunwei_txtview;
      NumberTextLayout recordTunweiTxtview = ViewBindings.findChildViewById(rootView, id);
      if (recordTunweiTxtview == null) {
        break missingId;
      }

      id = R.id.record_xiongwei_ruler;
      RulerView recordXiongweiRuler = ViewBindings.findChildViewById(rootView, id);
      if (recordXiongweiRuler == null) {
        break missingId;
      }

      id = R.id.record_xiongwei_txtview;
      NumberTextLayout recordXiongweiTxtview = ViewBindings.findChildViewById(rootView, id);
      if (recordXiongweiTxtview == null) {
        break missingId;
      }

      id = R.id.record_yaowei_ruler;
      RulerView recordYaoweiRuler = ViewBindings.findChildViewById(rootView, id);
      if (recordYaoweiRuler == null) {
        break missingId;
      }

      id = R.id.record_yaowei_txtview;
      NumberTextLayout recordYaoweiTxtview = ViewBindings.findChildViewById(rootView, id);
      if (recordYaoweiTxtview == null) {
        break missingId;
      }

      id = R.id.rightDate;
      AppCompatImageView rightDate = ViewBindings.findChildViewById(rootView, id);
      if (rightDate == null) {
        break missingId;
      }

      id = R.id.right_link;
      AppCompatTextView rightLink = ViewBindings.findChildViewById(rootView, id);
      if (rightLink == null) {
        break missingId;
      }

      id = R.id.save_container;
      LinearLayoutCompat saveContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveContainer == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so this lookup cannot return the
      // root itself even though both are ConstraintLayout.
      id = R.id.select_today_view;
      ConstraintLayout selectTodayView = ViewBindings.findChildViewById(rootView, id);
      if (selectTodayView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. With six RulerView and six
      // NumberTextLayout parameters, a swapped pair of the same type still compiles but wires the
      // wrong views.
      return new ActivityRecordControlHeightBinding((ConstraintLayout) rootView, backIcon,
          btnRecordAddFinish, leftDate, recordAddTopView, recordShoubiRuler, recordShoubiTxtview,
          recordTuiwei1Ruler, recordTuiwei1Txtview, recordTuiweiRuler, recordTuiweiTxtview,
          recordTunweiRuler, recordTunweiTxtview, recordXiongweiRuler, recordXiongweiTxtview,
          recordYaoweiRuler, recordYaoweiTxtview, rightDate, rightLink, saveContainer,
          selectTodayView, tvDate);
    }
    // getResourceName yields "package:type/entry", e.g.
    // "com.soltano.lightfasting:id/record_yaowei_ruler", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing, and a layout missing any of the
    // twenty-one IDs fails here at bind time rather than on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
