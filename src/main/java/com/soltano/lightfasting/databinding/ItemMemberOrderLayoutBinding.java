/*
 * Holds direct references to the twelve child views of the item_member_order_layout item, so
 * callers can fill them in without repeated lookups. An instance comes from inflate, which builds
 * the layout and passes its root to bind, or from calling bind on a view that is already inflated.
 * bind resolves the child IDs one at a time in a fixed order and stops at the first one it cannot
 * find. A binding therefore exists only when every child is present and the root is a
 * ConstraintLayout.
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

public final class ItemMemberOrderLayoutBinding implements ViewBinding {
  /**
   * Root of the item and the view that was passed to bind, cast to ConstraintLayout; getRoot
   * returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView copyOrder;

  /**
   * This is the only child held as a LinearLayoutCompat, so the view with the order_container ID
   * must be of that type or a subclass for bind to assign it.
   */
  @NonNull
  public final LinearLayoutCompat orderContainer;

  @NonNull
  public final AppCompatTextView orderName;

  @NonNull
  public final AppCompatTextView orderPrice;

  @NonNull
  public final AppCompatTextView orderSerialNumber;

  @NonNull
  public final AppCompatTextView payTime;

  @NonNull
  public final AppCompatTextView payType;

  @NonNull
  public final AppCompatTextView refundStatus;

  @NonNull
  public final AppCompatTextView refuseReason;

  @NonNull
  public final AppCompatTextView refuseTime;

  @NonNull
  public final AppCompatTextView vipEndTime;

  @NonNull
  public final AppCompatTextView vipStartTime;

  /**
   * Stores each view as given without checking it; bind is the path that guarantees every argument
   * was found under the root.
   */
  public ItemMemberOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView copyOrder, @NonNull LinearLayoutCompat orderContainer,
      @NonNull AppCompatTextView orderName, @NonNull AppCompatTextView orderPrice,
      @NonNull AppCompatTextView orderSerialNumber, @NonNull AppCompatTextView payTime,
      @NonNull AppCompatTextView payType, @NonNull AppCompatTextView refundStatus,
      @NonNull AppCompatTextView refuseReason, @NonNull AppCompatTextView refuseTime,
      @NonNull AppCompatTextView vipEndTime, @NonNull AppCompatTextView vipStartTime) {
    this.rootView = rootView;
    this.copyOrder = copyOrder;
    this.orderContainer = orderContainer;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
    this.orderSerialNumber = orderSerialNumber;
    this.payTime = payTime;
    this.payType = payType;
    this.refundStatus = refundStatus;
    this.refuseReason = refuseReason;
    this.refuseTime = refuseTime;
    this.vipEndTime = vipEndTime;
    this.vipStartTime = vipStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and the inflater has no
    // parent from which to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below, because inflating with
    // attach set to true would return the parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_member_order_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOrderLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the first view that
    // was not found.
    int id;
    // Every null lookup breaks out of this labeled block; falling out of it leads to the error
    // path, and only the return at its end produces a binding.
    missingId: {
      id = R.id.copy_order;
      // Searches the root's descendants for the ID; if copy_order is absent, id keeps that value
      // and the error below reports it.
      AppCompatTextView copyOrder = ViewBindings.findChildViewById(rootView, id);
      if (copyOrder == null) {
        break missingId;
      }

      id = R.id.order_container;
      LinearLayoutCompat orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.order_name;
      AppCompatTextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_price;
      AppCompatTextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_serial_number;
      AppCompatTextView orderSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderSerialNumber == null) {
        break missingId;
      }

      id = R.id.pay_time;
      AppCompatTextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_type;
      AppCompatTextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.refund_status;
      AppCompatTextView refundStatus = ViewBindings.findChildViewById(rootView, id);
      if (refundStatus == null) {
        break missingId;
      }

      id = R.id.refuse_reason;
      AppCompatTextView refuseReason = ViewBindings.findChildViewById(rootView, id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.refuse_time;
      AppCompatTextView refuseTime = ViewBindings.findChildViewById(rootView, id);
      if (refuseTime == null) {
        break missingId;
      }

      id = R.id.vip_end_time;
      AppCompatTextView vipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vipEndTime == null) {
        break missingId;
      }

      id = R.id.vip_start_time;
      AppCompatTextView vipStartTime = ViewBindings.findChildViewById(rootView, id);
      if (vipStartTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout,
      // even if all twelve children were found.
      return new ItemMemberOrderLayoutBinding((ConstraintLayout) rootView, copyOrder,
          orderContainer, orderName, orderPrice, orderSerialNumber, payTime, payType, refundStatus,
          refuseReason, refuseTime, vipEndTime, vipStartTime);
    }
    // Turns the numeric ID into its resource name for the message; for example, if order_price is
    // the first ID not found, its name is reported and no later ID is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
