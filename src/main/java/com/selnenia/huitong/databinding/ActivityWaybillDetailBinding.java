/*
 * Binds the waybill detail screen's layout to typed fields, so activity code can reach each widget
 * without doing its own lookups. Callers either use an inflate overload, which creates the view
 * tree and hands its root to bind, or call bind on a root they already have. bind looks up every
 * required id under the root in a fixed order. On the first id it cannot find, it throws a
 * NullPointerException that names that id; otherwise it passes all the views to the private
 * constructor. The resulting object holds only final references, so it stays tied to the one view
 * tree it was built from.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * Instances come only from bind, because the constructor is private; each public field is final
 * and is set once there.
 */
public final class ActivityWaybillDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public main field,
   * because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnQueueUp;

  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Holds a nested binding rather than a view: bind finds the included layout's root by
   * cl_settle_dialog and hands it to LayoutIncludeSettleDialogBinding.bind, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutIncludeSettleDialogBinding clSettleDialog;

  /**
   * The four Group fields are ConstraintLayout groups, which set the visibility of all the views
   * they reference at once, so a section can be shown or hidden through one of these instead of
   * through each child.
   */
  @NonNull
  public final Group groupOrderNotes;

  @NonNull
  public final Group groupPayeeInfo;

  @NonNull
  public final Group groupSettle;

  @NonNull
  public final Group groupSpec;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * The same instance as rootView, cast in bind; it is the public handle to the root, while
   * getRoot returns it through the ViewBinding interface.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RoundButton rbnOneLoadMultiUnload;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View shadowLine;

  @NonNull
  public final TextView tvCargoWeight;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDispatchTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesLabel;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPayeeLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvWaybillAddressInfo;

  @NonNull
  public final TextView tvWaybillNo;

  @NonNull
  public final TextView tvWaybillStatus;

  @NonNull
  public final View vDashLineVehicle;

  @NonNull
  public final View vLineSpec;

  @NonNull
  public final View vTopMask;

  /**
   * Stores each argument as given, with no checks; bind is the only caller and has already
   * confirmed that every view is non-null.
   */
  private ActivityWaybillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnQueueUp, @NonNull RoundButton btnSubmit,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clBottom,
      @NonNull LayoutIncludeSettleDialogBinding clSettleDialog, @NonNull Group groupOrderNotes,
      @NonNull Group groupPayeeInfo, @NonNull Group groupSettle, @NonNull Group groupSpec,
      @NonNull LinearLayout llAddress, @NonNull ConstraintLayout main,
      @NonNull RoundButton rbnOneLoadMultiUnload, @NonNull ScrollView scrollView,
      @NonNull View shadowLine, @NonNull TextView tvCargoWeight, @NonNull TextView tvCopy,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDispatchTime,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsType, @NonNull TextView tvNotes,
      @NonNull TextView tvNotesLabel, @NonNull TextView tvPayee, @NonNull TextView tvPayeeLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel, @NonNull TextView tvReleaseTime,
      @NonNull TextView tvSpec, @NonNull TextView tvVehicle,
      @NonNull TextView tvWaybillAddressInfo, @NonNull TextView tvWaybillNo,
      @NonNull TextView tvWaybillStatus, @NonNull View vDashLineVehicle, @NonNull View vLineSpec,
      @NonNull View vTopMask) {
    this.rootView = rootView;
    this.btnQueueUp = btnQueueUp;
    this.btnSubmit = btnSubmit;
    this.clAddress = clAddress;
    this.clBottom = clBottom;
    this.clSettleDialog = clSettleDialog;
    this.groupOrderNotes = groupOrderNotes;
    this.groupPayeeInfo = groupPayeeInfo;
    this.groupSettle = groupSettle;
    this.groupSpec = groupSpec;
    this.llAddress = llAddress;
    this.main = main;
    this.rbnOneLoadMultiUnload = rbnOneLoadMultiUnload;
    this.scrollView = scrollView;
    this.shadowLine = shadowLine;
    this.tvCargoWeight = tvCargoWeight;
    this.tvCopy = tvCopy;
    this.tvCustomerName = tvCustomerName;
    this.tvDispatchTime = tvDispatchTime;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.tvNotes = tvNotes;
    this.tvNotesLabel = tvNotesLabel;
    this.tvPayee = tvPayee;
    this.tvPayeeLabel = tvPayeeLabel;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvReleaseTime = tvReleaseTime;
    this.tvSpec = tvSpec;
    this.tvVehicle = tvVehicle;
    this.tvWaybillAddressInfo = tvWaybillAddressInfo;
    this.tvWaybillNo = tvWaybillNo;
    this.tvWaybillStatus = tvWaybillStatus;
    this.vDashLineVehicle = vDashLineVehicle;
    this.vLineSpec = vLineSpec;
    this.vTopMask = vTopMask;
  }

  /**
   * Returns the top ConstraintLayout, the view an activity passes to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while the attach step is left to the explicit addView below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.activity_waybill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the lookups behave the same whether or not the root
    // is attached.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of activity_waybill_detail; a root of any other
   * type fails the casts with ClassCastException.
   */
  @NonNull
  public static ActivityWaybillDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null, so when several ids are absent only
    // the first one in this order is named. For example, if tv_copy and tv_notes are both missing,
    // the error names tv_copy.
    missingId: {
      id = R.id.btn_queue_up;
      RoundButton btnQueueUp = ViewBindings.findChildViewById(rootView, id);
      if (btnQueueUp == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_settle_dialog;
      View clSettleDialog = ViewBindings.findChildViewById(rootView, id);
      if (clSettleDialog == null) {
        break missingId;
      }
      // The include's root is looked up as a plain View and then wrapped in its own binding, so
      // its inner widgets are reached through clSettleDialog.
      LayoutIncludeSettleDialogBinding binding_clSettleDialog = LayoutIncludeSettleDialogBinding.bind(clSettleDialog);

      id = R.id.group_order_notes;
      Group groupOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderNotes == null) {
        break missingId;
      }

      id = R.id.group_payee_info;
      Group groupPayeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupPayeeInfo == null) {
        break missingId;
      }

      id = R.id.group_settle;
      Group groupSettle = ViewBindings.findChildViewById(rootView, id);
      if (groupSettle == null) {
        break missingId;
      }

      id = R.id.group_spec;
      Group groupSpec = ViewBindings.findChildViewById(rootView, id);
      if (groupSpec == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // main needs no lookup because the root itself is that view, so it is simply cast. This cast
      // runs before the remaining lookups, so a root of the wrong type throws ClassCastException
      // before any later id is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rbn_one_load_multi_unload;
      RoundButton rbnOneLoadMultiUnload = ViewBindings.findChildViewById(rootView, id);
      if (rbnOneLoadMultiUnload == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      id = R.id.tv_cargo_weight;
      TextView tvCargoWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoWeight == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_time;
      TextView tvDispatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_notes_label;
      TextView tvNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesLabel == null) {
        break missingId;
      }

      id = R.id.tv_payee;
      TextView tvPayee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayee == null) {
        break missingId;
      }

      id = R.id.tv_payee_label;
      TextView tvPayeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.tv_waybill_address_info;
      TextView tvWaybillAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      id = R.id.tv_waybill_status;
      TextView tvWaybillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillStatus == null) {
        break missingId;
      }

      id = R.id.v_dash_line_vehicle;
      View vDashLineVehicle = ViewBindings.findChildViewById(rootView, id);
      if (vDashLineVehicle == null) {
        break missingId;
      }

      id = R.id.v_line_spec;
      View vLineSpec = ViewBindings.findChildViewById(rootView, id);
      if (vLineSpec == null) {
        break missingId;
      }

      id = R.id.v_top_mask;
      View vTopMask = ViewBindings.findChildViewById(rootView, id);
      if (vTopMask == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the same cast root fills both rootView and
      // main.
      return new ActivityWaybillDetailBinding((ConstraintLayout) rootView, btnQueueUp, btnSubmit,
          clAddress, clBottom, binding_clSettleDialog, groupOrderNotes, groupPayeeInfo, groupSettle,
          groupSpec, llAddress, main, rbnOneLoadMultiUnload, scrollView, shadowLine, tvCargoWeight,
          tvCopy, tvCustomerName, tvDispatchTime, tvGoodsName, tvGoodsType, tvNotes, tvNotesLabel,
          tvPayee, tvPayeeLabel, tvPrice, tvPriceLabel, tvReleaseTime, tvSpec, tvVehicle,
          tvWaybillAddressInfo, tvWaybillNo, tvWaybillStatus, vDashLineVehicle, vLineSpec,
          vTopMask);
    }
    // id still holds the id that failed, because each lookup assigns it just before searching.
    // getResourceName turns it into the package:type/entry form, for example one ending in
    // id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that lacks any required view fails at bind
    // time instead of later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
