/*
 * Binds R.layout.activity_gas_station_detail, whose root is a ConstraintLayout, to 36 public final
 * fields for its buttons, cards, inner layouts, one EditText, images and text views. inflate
 * builds the tree and hands it to bind. bind looks up each field's view by id below the root in a
 * fixed order and builds the instance only once all 36 are found; otherwise it throws, naming the
 * first missing id. The fields are set once in the private constructor and never reassigned, so a
 * caller can hold them as long as it holds the binding.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class ActivityGasStationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RoundButton from the imported xui widget package; the layout must use that same widget under
   * btn_to_pay, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundButton btnToPay;

  /**
   * Each CardView field is found by its own id through the same descendant search as every other
   * view, not only among the root's direct children.
   */
  @NonNull
  public final CardView cardGasInfo;

  @NonNull
  public final CardView cardGasNum;

  @NonNull
  public final CardView cardGasStation;

  @NonNull
  public final CardView cardRemind;

  /**
   * The six ConstraintLayout fields are children found by id, distinct from the root, which is
   * also a ConstraintLayout but is kept only in rootView.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clGasInfo;

  @NonNull
  public final ConstraintLayout clGasNum;

  @NonNull
  public final ConstraintLayout clGasStation;

  @NonNull
  public final ConstraintLayout clGasType;

  @NonNull
  public final ConstraintLayout clRefuelingAmount;

  /**
   * The only editable view here; bind just finds it, and any parsing of the typed text is left to
   * callers.
   */
  @NonNull
  public final EditText etRefuelingAmount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGasStation;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivTriangleDown;

  /**
   * Also a RoundButton, so the same type rule as btnToPay applies to rb_business_status.
   */
  @NonNull
  public final RoundButton rbBusinessStatus;

  /**
   * A ScrollView found as a child of the root, not the root itself, unlike the cert binding, where
   * the ScrollView is the root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvAmount1 to tvAmount3 are three separate fields with three ids, not a collection, so code
   * that handles them in turn must name each one.
   */
  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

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
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefuelingAmountUnit;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Declared as a plain View, so any widget type placed under v_line_num satisfies its lookup.
   */
  @NonNull
  public final View vLineNum;

  /**
   * Private; bind is its only caller and passes the root followed by all 36 views in field order,
   * each already checked for null.
   */
  private ActivityGasStationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnToPay, @NonNull CardView cardGasInfo, @NonNull CardView cardGasNum,
      @NonNull CardView cardGasStation, @NonNull CardView cardRemind,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clGasInfo,
      @NonNull ConstraintLayout clGasNum, @NonNull ConstraintLayout clGasStation,
      @NonNull ConstraintLayout clGasType, @NonNull ConstraintLayout clRefuelingAmount,
      @NonNull EditText etRefuelingAmount, @NonNull ImageView ivArrow,
      @NonNull ImageView ivGasStation, @NonNull ImageView ivNav, @NonNull ImageView ivPhone,
      @NonNull ImageView ivTriangleDown, @NonNull RoundButton rbBusinessStatus,
      @NonNull ScrollView scrollView, @NonNull TextView tvAddress, @NonNull TextView tvAmount1,
      @NonNull TextView tvAmount2, @NonNull TextView tvAmount3, @NonNull TextView tvBalance,
      @NonNull TextView tvDistance, @NonNull TextView tvGasStationName, @NonNull TextView tvGasType,
      @NonNull TextView tvLabels, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvRefuelingAmountUnit, @NonNull TextView tvRemind,
      @NonNull TextView tvSymbol, @NonNull TextView tvTotalPrice, @NonNull TextView tvUnit,
      @NonNull View vLineNum) {
    this.rootView = rootView;
    this.btnToPay = btnToPay;
    this.cardGasInfo = cardGasInfo;
    this.cardGasNum = cardGasNum;
    this.cardGasStation = cardGasStation;
    this.cardRemind = cardRemind;
    this.clBottom = clBottom;
    this.clGasInfo = clGasInfo;
    this.clGasNum = clGasNum;
    this.clGasStation = clGasStation;
    this.clGasType = clGasType;
    this.clRefuelingAmount = clRefuelingAmount;
    this.etRefuelingAmount = etRefuelingAmount;
    this.ivArrow = ivArrow;
    this.ivGasStation = ivGasStation;
    this.ivNav = ivNav;
    this.ivPhone = ivPhone;
    this.ivTriangleDown = ivTriangleDown;
    this.rbBusinessStatus = rbBusinessStatus;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvBalance = tvBalance;
    this.tvDistance = tvDistance;
    this.tvGasStationName = tvGasStationName;
    this.tvGasType = tvGasType;
    this.tvLabels = tvLabels;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRefuelingAmountUnit = tvRefuelingAmountUnit;
    this.tvRemind = tvRemind;
    this.tvSymbol = tvSymbol;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnit = tvUnit;
    this.vLineNum = vLineNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_gas_station_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasStationDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump past the return with break, leaving id set to
    // the id that failed; only that path reaches the throw below.
    missingId: {
      // Lookup order follows field order, so with both iv_nav and tv_price absent, the message
      // names iv_nav and tv_price is never tried.
      id = R.id.btn_to_pay;
      RoundButton btnToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnToPay == null) {
        break missingId;
      }

      id = R.id.card_gas_info;
      CardView cardGasInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardGasInfo == null) {
        break missingId;
      }

      id = R.id.card_gas_num;
      CardView cardGasNum = ViewBindings.findChildViewById(rootView, id);
      if (cardGasNum == null) {
        break missingId;
      }

      id = R.id.card_gas_station;
      CardView cardGasStation = ViewBindings.findChildViewById(rootView, id);
      if (cardGasStation == null) {
        break missingId;
      }

      id = R.id.card_remind;
      CardView cardRemind = ViewBindings.findChildViewById(rootView, id);
      if (cardRemind == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_gas_info;
      ConstraintLayout clGasInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGasInfo == null) {
        break missingId;
      }

      id = R.id.cl_gas_num;
      ConstraintLayout clGasNum = ViewBindings.findChildViewById(rootView, id);
      if (clGasNum == null) {
        break missingId;
      }

      id = R.id.cl_gas_station;
      ConstraintLayout clGasStation = ViewBindings.findChildViewById(rootView, id);
      if (clGasStation == null) {
        break missingId;
      }

      id = R.id.cl_gas_type;
      ConstraintLayout clGasType = ViewBindings.findChildViewById(rootView, id);
      if (clGasType == null) {
        break missingId;
      }

      id = R.id.cl_refueling_amount;
      ConstraintLayout clRefuelingAmount = ViewBindings.findChildViewById(rootView, id);
      if (clRefuelingAmount == null) {
        break missingId;
      }

      id = R.id.et_refueling_amount;
      // If the view under et_refueling_amount exists but is not an EditText, the lookup's cast
      // throws a ClassCastException here rather than the missing-view exception.
      EditText etRefuelingAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRefuelingAmount == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_gas_station;
      ImageView ivGasStation = ViewBindings.findChildViewById(rootView, id);
      if (ivGasStation == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_triangle_down;
      ImageView ivTriangleDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleDown == null) {
        break missingId;
      }

      id = R.id.rb_business_status;
      // A view under rb_business_status that is not a RoundButton fails here with a
      // ClassCastException, before the remaining lookups run.
      RoundButton rbBusinessStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbBusinessStatus == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The ScrollView is itself a child, and the search reaches views at any depth, so views
      // inside it are still found from the root.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Each amount view is checked on its own; a layout with only two of the three ids fails at
      // the first one missing.
      id = R.id.tv_amount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_amount3;
      TextView tvAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount3 == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refueling_amount_unit;
      TextView tvRefuelingAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuelingAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_line_num;
      // Typed as View, so this last lookup can fail only when the id is absent, never because of a
      // type mismatch.
      View vLineNum = ViewBindings.findChildViewById(rootView, id);
      if (vLineNum == null) {
        break missingId;
      }

      // The root cast is unchecked; a root of any other type throws a ClassCastException here
      // after all 36 lookups succeeded.
      return new ActivityGasStationDetailBinding((ConstraintLayout) rootView, btnToPay, cardGasInfo,
          cardGasNum, cardGasStation, cardRemind, clBottom, clGasInfo, clGasNum, clGasStation,
          clGasType, clRefuelingAmount, etRefuelingAmount, ivArrow, ivGasStation, ivNav, ivPhone,
          ivTriangleDown, rbBusinessStatus, scrollView, tvAddress, tvAmount1, tvAmount2, tvAmount3,
          tvBalance, tvDistance, tvGasStationName, tvGasType, tvLabels, tvNum, tvPrice,
          tvRefuelingAmountUnit, tvRemind, tvSymbol, tvTotalPrice, tvUnit, vLineNum);
    }
    // id holds the id whose lookup broke out. getResourceName turns it into package:type/entry
    // form for the message, and it throws a Resources.NotFoundException instead if that id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
