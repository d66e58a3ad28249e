/*
 * Binds the third-party gas station detail layout, giving typed access to two RoundButtons, a
 * nested ConstraintLayout, an image and eight text views. Callers obtain it through inflate(),
 * which builds the views and passes the root to bind(), or through bind() on a view they already
 * have. bind() resolves the twelve ids one after another in a fixed order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * Binding for R.layout.activity_third_party_gas_station_detail; its root is a ConstraintLayout.
 * Every field is looked up by id in bind() and is non-null once bind() returns.
 */
public final class ActivityThirdPartyGasStationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnToPay;

  /**
   * A ConstraintLayout nested under the root and distinct from rootView. Both have the same type,
   * so only the cl_gas_type id tells them apart.
   */
  @NonNull
  public final ConstraintLayout clGasType;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final RoundButton rbBusinessStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGasStationName;

  @NonNull
  public final TextView tvGasType;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind() calls this, after every lookup has returned a view, so each argument is non-null.
   */
  private ActivityThirdPartyGasStationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnToPay, @NonNull ConstraintLayout clGasType, @NonNull ImageView ivNav,
      @NonNull RoundButton rbBusinessStatus, @NonNull TextView tvAddress,
      @NonNull TextView tvBalance, @NonNull TextView tvDistance, @NonNull TextView tvGasStationName,
      @NonNull TextView tvGasType, @NonNull TextView tvLabels, @NonNull TextView tvPrice,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnToPay = btnToPay;
    this.clGasType = clGasType;
    this.ivNav = ivNav;
    this.rbBusinessStatus = rbBusinessStatus;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvDistance = tvDistance;
    this.tvGasStationName = tvGasStationName;
    this.tvGasType = tvGasType;
    this.tvLabels = tvLabels;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyGasStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyGasStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, lets the inflater build layout params for the root. The false argument
    // defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_third_party_gas_station_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyGasStationDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // The twelve lookups run in this fixed order and stop at the first miss. With iv_nav and
    // tv_price both absent, id holds iv_nav's value when the block is left, so only iv_nav is
    // reported.
    missingId: {
      id = R.id.btn_to_pay;
      RoundButton btnToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnToPay == null) {
        break missingId;
      }

      id = R.id.cl_gas_type;
      ConstraintLayout clGasType = ViewBindings.findChildViewById(rootView, id);
      if (clGasType == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.rb_business_status;
      // The declared RoundButton type fixes the return type of findChildViewById. A view of an
      // unrelated class under this id therefore fails with a ClassCastException rather than the
      // NullPointerException below.
      RoundButton rbBusinessStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbBusinessStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_gas_station_name;
      TextView tvGasStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvGasStationName == null) {
        break missingId;
      }

      id = R.id.tv_gas_type;
      TextView tvGasType = ViewBindings.findChildViewById(rootView, id);
      if (tvGasType == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a ConstraintLayout; any other type throws
      // ClassCastException before the constructor runs.
      return new ActivityThirdPartyGasStationDetailBinding((ConstraintLayout) rootView, btnToPay,
          clGasType, ivNav, rbBusinessStatus, tvAddress, tvBalance, tvDistance, tvGasStationName,
          tvGasType, tvLabels, tvPrice, tvUnit);
    }
    // id holds the last attempted lookup, which is the missing one. getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
