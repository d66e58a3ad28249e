/*
 * Binds the layout layout_include_grab_order_dialog, a ConstraintLayout with 24 required
 * descendants: buttons, images, text views, plain Views, two Groups and a nested ConstraintLayout.
 * inflate loads the layout and passes it to bind, which resolves each child by ID in field order
 * and keeps the ID under lookup in id, so the first failure can be named in a
 * NullPointerException. The binding is constructed only after all 24 are found, so callers can use
 * every field without null checks. The binding holds references only and keeps no state of its
 * own.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class LayoutIncludeGrabOrderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnConfirm;

  /**
   * clPrice is itself a ConstraintLayout nested in the root; it is found by searching the root's
   * descendants, so it need not be a direct child.
   */
  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Declared as a plain View, so only View methods are available without a cast; the same holds
   * for the other View-typed fields.
   */
  @NonNull
  public final View grabOrderDashLine1;

  @NonNull
  public final View grabOrderDashLine2;

  /**
   * Group is a ConstraintLayout helper that applies its visibility and elevation to the views it
   * references, so changing groupPrice1 or groupPrice2 affects several views at once rather than
   * one widget.
   */
  @NonNull
  public final Group groupPrice1;

  @NonNull
  public final Group groupPrice2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCloseGrabOrderDialog;

  @NonNull
  public final ImageView ivMinus;

  /**
   * rbDefault is a second RoundButton alongside btnConfirm; both are required, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final RoundButton rbDefault;

  @NonNull
  public final TextView tvGrabOrderRemind;

  @NonNull
  public final TextView tvImportantReminder1;

  @NonNull
  public final TextView tvImportantReminderLabel;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvTransFee;

  @NonNull
  public final TextView tvTransFee2;

  @NonNull
  public final TextView tvTransFeeLabel;

  @NonNull
  public final TextView tvTransFeeUnit;

  @NonNull
  public final TextView tvTransFeeUnit2;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvVehicleLabel;

  @NonNull
  public final View vPriceBg;

  @NonNull
  public final View vVehicleSelect;

  /**
   * Private and reached only from bind with non-null arguments, so each public field is non-null
   * for the binding's lifetime; the argument order must match the field list exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private LayoutIncludeGrabOrderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnConfirm, @NonNull ConstraintLayout clPrice,
      @NonNull View grabOrderDashLine1, @NonNull View grabOrderDashLine2,
      @NonNull Group groupPrice1, @NonNull Group groupPrice2, @NonNull ImageView ivAdd,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivCloseGrabOrderDialog,
      @NonNull ImageView ivMinus, @NonNull RoundButton rbDefault,
      @NonNull TextView tvGrabOrderRemind, @NonNull TextView tvImportantReminder1,
      @NonNull TextView tvImportantReminderLabel, @NonNull TextView tvRemainNum,
      @NonNull TextView tvTransFee, @NonNull TextView tvTransFee2,
      @NonNull TextView tvTransFeeLabel, @NonNull TextView tvTransFeeUnit,
      @NonNull TextView tvTransFeeUnit2, @NonNull TextView tvVehicle,
      @NonNull TextView tvVehicleLabel, @NonNull View vPriceBg,
      @NonNull View vVehicleSelect) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clPrice = clPrice;
    this.grabOrderDashLine1 = grabOrderDashLine1;
    this.grabOrderDashLine2 = grabOrderDashLine2;
    this.groupPrice1 = groupPrice1;
    this.groupPrice2 = groupPrice2;
    this.ivAdd = ivAdd;
    this.ivArrowRight = ivArrowRight;
    this.ivCloseGrabOrderDialog = ivCloseGrabOrderDialog;
    this.ivMinus = ivMinus;
    this.rbDefault = rbDefault;
    this.tvGrabOrderRemind = tvGrabOrderRemind;
    this.tvImportantReminder1 = tvImportantReminder1;
    this.tvImportantReminderLabel = tvImportantReminderLabel;
    this.tvRemainNum = tvRemainNum;
    this.tvTransFee = tvTransFee;
    this.tvTransFee2 = tvTransFee2;
    this.tvTransFeeLabel = tvTransFeeLabel;
    this.tvTransFeeUnit = tvTransFeeUnit;
    this.tvTransFeeUnit2 = tvTransFeeUnit2;
    this.tvVehicle = tvVehicle;
    this.tvVehicleLabel = tvVehicleLabel;
    this.vPriceBg = vPriceBg;
    this.vVehicleSelect = vVehicleSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, narrowed to ConstraintLayout; the caller
    // shows or attaches this view, not any of the child fields.
    return rootView;
  }

  @NonNull
  public static LayoutIncludeGrabOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have nothing to resolve against, so
    // the root gets none until it is added to a parent elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeGrabOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build correct layout params;
    // attaching happens only below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_include_grab_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeGrabOrderDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order; a layout missing both btn_confirm and v_vehicle_select reports
      // btn_confirm, since the first failure breaks out and leaves id pointing at it.
      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.grab_order_dash_line1;
      View grabOrderDashLine1 = ViewBindings.findChildViewById(rootView, id);
      if (grabOrderDashLine1 == null) {
        break missingId;
      }

      id = R.id.grab_order_dash_line2;
      View grabOrderDashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (grabOrderDashLine2 == null) {
        break missingId;
      }

      id = R.id.group_price1;
      // Groups are found like ordinary views because Group extends View, so a Group removed from
      // the XML fails here just as a missing widget would.
      Group groupPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice1 == null) {
        break missingId;
      }

      id = R.id.group_price2;
      Group groupPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice2 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_close_grab_order_dialog;
      ImageView ivCloseGrabOrderDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGrabOrderDialog == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RoundButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.tv_grab_order_remind;
      TextView tvGrabOrderRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabOrderRemind == null) {
        break missingId;
      }

      id = R.id.tv_important_reminder1;
      TextView tvImportantReminder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantReminder1 == null) {
        break missingId;
      }

      id = R.id.tv_important_reminder_label;
      TextView tvImportantReminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantReminderLabel == null) {
        break missingId;
      }

      id = R.id.tv_remain_num;
      TextView tvRemainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainNum == null) {
        break missingId;
      }

      id = R.id.tv_trans_fee;
      TextView tvTransFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransFee == null) {
        break missingId;
      }

      id = R.id.tv_trans_fee2;
      TextView tvTransFee2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransFee2 == null) {
        break missingId;
      }

      id = R.id.tv_trans_fee_label;
      TextView tvTransFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_trans_fee_unit;
      TextView tvTransFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTransFeeUnit == null) {
        break missingId;
      }

      id = R.id.tv_trans_fee_unit2;
      TextView tvTransFeeUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransFeeUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_label;
      TextView tvVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLabel == null) {
        break missingId;
      }

      id = R.id.v_price_bg;
      View vPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (vPriceBg == null) {
        break missingId;
      }

      id = R.id.v_vehicle_select;
      View vVehicleSelect = ViewBindings.findChildViewById(rootView, id);
      if (vVehicleSelect == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new LayoutIncludeGrabOrderDialogBinding((ConstraintLayout) rootView, btnConfirm, clPrice,
          grabOrderDashLine1, grabOrderDashLine2, groupPrice1, groupPrice2, ivAdd, ivArrowRight,
          ivCloseGrabOrderDialog, ivMinus, rbDefault, tvGrabOrderRemind, tvImportantReminder1,
          tvImportantReminderLabel, tvRemainNum, tvTransFee, tvTransFee2, tvTransFeeLabel,
          tvTransFeeUnit, tvTransFeeUnit2, tvVehicle, tvVehicleLabel, vPriceBg, vVehicleSelect);
    }
    // Reached only through a break; getResourceName turns the stored int ID into a
    // package:type/entry string such as com.selnenia.huitong:id/tv_remain_num for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
