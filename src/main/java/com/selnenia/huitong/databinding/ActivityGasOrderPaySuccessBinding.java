/*
 * Binds R.layout.activity_gas_order_pay_success, whose root is a FrameLayout, to eight TextView
 * fields. inflate creates the tree and passes it to bind, which collects each TextView by id into
 * a final field and builds the instance only when all eight are found. Callers then read or set
 * text through those fields, and getRoot returns the FrameLayout for use as the content view. A
 * missing child makes bind throw, so any id dropped from the layout must also be dropped here.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ActivityGasOrderPaySuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvFuelType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ActivityGasOrderPaySuccessBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvCurrentTime, @NonNull TextView tvFuelType,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderNo, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayTime, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCurrentTime = tvCurrentTime;
    this.tvFuelType = tvFuelType;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when attachToParent is true,
    // and then a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gas_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasOrderPaySuccessBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in field order, so if both tv_money and tv_pay_time were absent the exception
      // would name tv_money only. A view found under the right id but of another type fails with a
      // ClassCastException at the assignment instead.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_fuel_type;
      TextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a FrameLayout throws a
      // ClassCastException here even when every child was found.
      return new ActivityGasOrderPaySuccessBinding((FrameLayout) rootView, tvAmount, tvCurrentTime,
          tvFuelType, tvMoney, tvOrderNo, tvPayStatus, tvPayTime, tvStationName);
    }
    // Reached only through a break, so id still holds the last id tried. getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
