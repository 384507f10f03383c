/*
 * Gives typed access to the fasting-state layout: a BloodStateView, a text view, a RecyclerView, a
 * NumberUnitView and a CommonTitleBar under a LinearLayoutCompat root. inflate builds the view
 * tree and passes it to bind, and bind may also be called on an existing tree. Either way a
 * binding is returned only when all five children are found.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.commonlib.widget.bloodstate.BloodStateView;
import com.soltano.commonlib.widget.common.NumberUnitView;
import com.soltano.lightfasting.R;

public final class ActivityFastingStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BloodStateView bloodState;

  @NonNull
  public final AppCompatTextView stateDesc;

  @NonNull
  public final RecyclerView stateRecycle;

  @NonNull
  public final NumberUnitView stateTime;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityFastingStateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BloodStateView bloodState, @NonNull AppCompatTextView stateDesc,
      @NonNull RecyclerView stateRecycle, @NonNull NumberUnitView stateTime,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.bloodState = bloodState;
    this.stateDesc = stateDesc;
    this.stateRecycle = stateRecycle;
    this.stateTime = stateTime;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, so parent only provides layout params. The addView
    // below throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_fasting_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Children are checked from blood_state to title_bar, and the first null leaves the block at
    // once. So with state_time and title_bar both missing, the error reports state_time.
    missingId: {
      id = R.id.blood_state;
      BloodStateView bloodState = ViewBindings.findChildViewById(rootView, id);
      if (bloodState == null) {
        break missingId;
      }

      id = R.id.state_desc;
      AppCompatTextView stateDesc = ViewBindings.findChildViewById(rootView, id);
      if (stateDesc == null) {
        break missingId;
      }

      id = R.id.state_recycle;
      RecyclerView stateRecycle = ViewBindings.findChildViewById(rootView, id);
      if (stateRecycle == null) {
        break missingId;
      }

      id = R.id.state_time;
      NumberUnitView stateTime = ViewBindings.findChildViewById(rootView, id);
      if (stateTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new ActivityFastingStateBinding((LinearLayoutCompat) rootView, bloodState, stateDesc,
          stateRecycle, stateTime, titleBar);
    }
    // The missing id is turned into its resource name, so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
