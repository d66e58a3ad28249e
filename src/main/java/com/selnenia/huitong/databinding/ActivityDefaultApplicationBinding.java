/*
 * Holds typed references to the views of the activity_default_application layout: buttons, input
 * field, containers, groups, guideline, divider views and many label and value text views. Both
 * inflate overloads build the view tree from the layout and hand its root to bind. bind finds
 * forty-two child views by id, one after another in a fixed order, and returns a binding only when
 * every lookup succeeded. On the first missing id it throws, naming that id, so a caller never
 * receives a binding with a null field. Fields are final and set once in the private constructor,
 * and getRoot returns the ConstraintLayout root passed to bind.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class ActivityDefaultApplicationBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout, and the only field not public, so callers
   * reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final ConstraintLayout clDefaultInfo;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final ConstraintLayout clWaybillInfo;

  @NonNull
  public final EditText etDefaultDesc;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references in the
   * layout, so one call can show or hide that whole set.
   */
  @NonNull
  public final Group groupApplicationStatus;

  @NonNull
  public final Group groupDefaultApplication;

  @NonNull
  public final Group groupReject;

  /**
   * Guideline is a ConstraintLayout helper that other views are constrained to, which is why bind
   * still requires it to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View shadowLine;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvApplicationStatusLabel;

  @NonNull
  public final TextView tvApplicationTime;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerLabel;

  @NonNull
  public final TextView tvDefaultApplication;

  @NonNull
  public final TextView tvDefaultDescLabel;

  @NonNull
  public final TextView tvDefaultDescStar;

  @NonNull
  public final TextView tvDefaultInfoLabel;

  @NonNull
  public final TextView tvDefaultType;

  @NonNull
  public final TextView tvDefaultTypeLabel;

  @NonNull
  public final TextView tvDefaultTypeStar;

  @NonNull
  public final TextView tvEndPlace;

  @NonNull
  public final TextView tvEndPlaceLabel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNameLabel;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvGoodsTypeLabel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoLabel;

  @NonNull
  public final TextView tvRejectDefault;

  @NonNull
  public final TextView tvRejectRemind;

  @NonNull
  public final TextView tvRejectTime;

  @NonNull
  public final TextView tvStartPlace;

  @NonNull
  public final TextView tvStartPlaceLabel;

  @NonNull
  public final TextView tvWaybillInfoLabel;

  @NonNull
  public final TextView tvWaybillNo;

  @NonNull
  public final TextView tvWaybillNoLabel;

  /**
   * Typed as plain View like shadowLine, so only its presence is checked, not its class.
   */
  @NonNull
  public final View vDashLine;

  @NonNull
  public final View vDashLine2;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * its null check there. The parameter order must match the call at the end of bind, because many
   * parameters share the same type and a swap would still compile.
   */
  private ActivityDefaultApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnCancel, @NonNull RoundButton btnSubmit,
      @NonNull ConstraintLayout clDefaultInfo, @NonNull ConstraintLayout clSubmit,
      @NonNull ConstraintLayout clWaybillInfo, @NonNull EditText etDefaultDesc,
      @NonNull Group groupApplicationStatus, @NonNull Group groupDefaultApplication,
      @NonNull Group groupReject, @NonNull Guideline guideline, @NonNull ImageView ivArrow,
      @NonNull View shadowLine, @NonNull TextView tvApplicationStatus,
      @NonNull TextView tvApplicationStatusLabel, @NonNull TextView tvApplicationTime,
      @NonNull TextView tvCustomer, @NonNull TextView tvCustomerLabel,
      @NonNull TextView tvDefaultApplication, @NonNull TextView tvDefaultDescLabel,
      @NonNull TextView tvDefaultDescStar, @NonNull TextView tvDefaultInfoLabel,
      @NonNull TextView tvDefaultType, @NonNull TextView tvDefaultTypeLabel,
      @NonNull TextView tvDefaultTypeStar, @NonNull TextView tvEndPlace,
      @NonNull TextView tvEndPlaceLabel, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNameLabel, @NonNull TextView tvGoodsType,
      @NonNull TextView tvGoodsTypeLabel, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoLabel, @NonNull TextView tvRejectDefault,
      @NonNull TextView tvRejectRemind, @NonNull TextView tvRejectTime,
      @NonNull TextView tvStartPlace, @NonNull TextView tvStartPlaceLabel,
      @NonNull TextView tvWaybillInfoLabel, @NonNull TextView tvWaybillNo,
      @NonNull TextView tvWaybillNoLabel, @NonNull View vDashLine, @NonNull View vDashLine2) {
    // Only stores the references; no lookup or check happens here.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clDefaultInfo = clDefaultInfo;
    this.clSubmit = clSubmit;
    this.clWaybillInfo = clWaybillInfo;
    this.etDefaultDesc = etDefaultDesc;
    this.groupApplicationStatus = groupApplicationStatus;
    this.groupDefaultApplication = groupDefaultApplication;
    this.groupReject = groupReject;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.shadowLine = shadowLine;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationStatusLabel = tvApplicationStatusLabel;
    this.tvApplicationTime = tvApplicationTime;
    this.tvCustomer = tvCustomer;
    this.tvCustomerLabel = tvCustomerLabel;
    this.tvDefaultApplication = tvDefaultApplication;
    this.tvDefaultDescLabel = tvDefaultDescLabel;
    this.tvDefaultDescStar = tvDefaultDescStar;
    this.tvDefaultInfoLabel = tvDefaultInfoLabel;
    this.tvDefaultType = tvDefaultType;
    this.tvDefaultTypeLabel = tvDefaultTypeLabel;
    this.tvDefaultTypeStar = tvDefaultTypeStar;
    this.tvEndPlace = tvEndPlace;
    this.tvEndPlaceLabel = tvEndPlaceLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNameLabel = tvGoodsNameLabel;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsTypeLabel = tvGoodsTypeLabel;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoLabel = tvOrderNoLabel;
    this.tvRejectDefault = tvRejectDefault;
    this.tvRejectRemind = tvRejectRemind;
    this.tvRejectTime = tvRejectTime;
    this.tvStartPlace = tvStartPlace;
    this.tvStartPlaceLabel = tvStartPlaceLabel;
    this.tvWaybillInfoLabel = tvWaybillInfoLabel;
    this.tvWaybillNo = tvWaybillNo;
    this.tvWaybillNoLabel = tvWaybillNoLabel;
    this.vDashLine = vDashLine;
    this.vDashLine2 = vDashLine2;
  }

  /**
   * Returns the root held since construction, the view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from parent without
    // attaching; the attach, if wanted, follows explicitly.
    View root = inflater.inflate(R.layout.activity_default_application, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws the inflated views stay in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultApplicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both btn_cancel
      // and tv_customer absent, the message names btn_cancel, because the block is left at the
      // first failure.
      id = R.id.btn_cancel;
      // findChildViewById returns a generic result that is cast to the declared type at this
      // assignment, so a view with this id but an unrelated class throws ClassCastException
      // instead of breaking out.
      RoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Views placed inside this or the other nested layouts are still found by the later lookups,
      // because the search goes through the children of rootView and their descendants.
      id = R.id.cl_default_info;
      ConstraintLayout clDefaultInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDefaultInfo == null) {
        break missingId;
      }

      id = R.id.cl_submit;
      ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.cl_waybill_info;
      ConstraintLayout clWaybillInfo = ViewBindings.findChildViewById(rootView, id);
      if (clWaybillInfo == null) {
        break missingId;
      }

      // An EditText subclass under this id also passes, since only assignability to EditText is
      // required.
      id = R.id.et_default_desc;
      EditText etDefaultDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultDesc == null) {
        break missingId;
      }

      // The three Group lookups follow the same pattern; a missing group fails bind even though a
      // group draws nothing itself.
      id = R.id.group_application_status;
      Group groupApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupApplicationStatus == null) {
        break missingId;
      }

      id = R.id.group_default_application;
      Group groupDefaultApplication = ViewBindings.findChildViewById(rootView, id);
      if (groupDefaultApplication == null) {
        break missingId;
      }

      id = R.id.group_reject;
      Group groupReject = ViewBindings.findChildViewById(rootView, id);
      if (groupReject == null) {
        break missingId;
      }

      // The guideline draws nothing either, yet a missing one fails bind like any other view.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Typed View, so this lookup fails only when no view with the id exists.
      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      // From here the lookups are TextViews, checked in the same order as the fields are declared.
      id = R.id.tv_application_status;
      TextView tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tv_application_status_label;
      TextView tvApplicationStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_application_time;
      TextView tvApplicationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationTime == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_label;
      TextView tvCustomerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerLabel == null) {
        break missingId;
      }

      id = R.id.tv_default_application;
      TextView tvDefaultApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultApplication == null) {
        break missingId;
      }

      // Label and star text views are checked separately from their value views, so removing only
      // a label from the layout still makes bind throw.
      id = R.id.tv_default_desc_label;
      TextView tvDefaultDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_default_desc_star;
      TextView tvDefaultDescStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultDescStar == null) {
        break missingId;
      }

      id = R.id.tv_default_info_label;
      TextView tvDefaultInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_default_type;
      TextView tvDefaultType = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultType == null) {
        break missingId;
      }

      id = R.id.tv_default_type_label;
      TextView tvDefaultTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_default_type_star;
      TextView tvDefaultTypeStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultTypeStar == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      TextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_end_place_label;
      TextView tvEndPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlaceLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_label;
      TextView tvGoodsNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_label;
      TextView tvGoodsTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_label;
      TextView tvOrderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoLabel == null) {
        break missingId;
      }

      // If tv_reject_default is missing, id holds its value when the block is left, and the
      // exception names it.
      id = R.id.tv_reject_default;
      TextView tvRejectDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectDefault == null) {
        break missingId;
      }

      id = R.id.tv_reject_remind;
      TextView tvRejectRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectRemind == null) {
        break missingId;
      }

      id = R.id.tv_reject_time;
      TextView tvRejectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectTime == null) {
        break missingId;
      }

      id = R.id.tv_start_place;
      TextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_start_place_label;
      TextView tvStartPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlaceLabel == null) {
        break missingId;
      }

      id = R.id.tv_waybill_info_label;
      TextView tvWaybillInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no_label;
      TextView tvWaybillNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNoLabel == null) {
        break missingId;
      }

      // The two divider views are the last lookups, so they are reported only when every earlier
      // view exists.
      id = R.id.v_dash_line;
      View vDashLine = ViewBindings.findChildViewById(rootView, id);
      if (vDashLine == null) {
        break missingId;
      }

      id = R.id.v_dash_line2;
      View vDashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vDashLine2 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than reporting a missing id.
      return new ActivityDefaultApplicationBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          clDefaultInfo, clSubmit, clWaybillInfo, etDefaultDesc, groupApplicationStatus,
          groupDefaultApplication, groupReject, guideline, ivArrow, shadowLine, tvApplicationStatus,
          tvApplicationStatusLabel, tvApplicationTime, tvCustomer, tvCustomerLabel,
          tvDefaultApplication, tvDefaultDescLabel, tvDefaultDescStar, tvDefaultInfoLabel,
          tvDefaultType, tvDefaultTypeLabel, tvDefaultTypeStar, tvEndPlace, tvEndPlaceLabel,
          tvGoodsName, tvGoodsNameLabel, tvGoodsType, tvGoodsTypeLabel, tvOrderNo, tvOrderNoLabel,
          tvRejectDefault, tvRejectRemind, tvRejectTime, tvStartPlace, tvStartPlaceLabel,
          tvWaybillInfoLabel, tvWaybillNo, tvWaybillNoLabel, vDashLine, vDashLine2);
    }
    // id still holds the value set before the failed lookup, so this resolves the missing view's
    // resource name, ending in id/ followed by the entry name, for example id/tv_reject_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind returns either a complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
