/*
 * Gives typed access to the queue-up screen's widgets through final fields, so callers need no
 * lookups of their own. Either inflate overload builds the view tree from the activity_queue_up
 * layout and passes it to bind. bind looks up every required child by id, stops at the first one
 * that is absent and throws, and otherwise hands all of them to the private constructor. The
 * result holds the root and fifteen children found by id. The root is stored twice: as rootView
 * for getRoot, and as the public field main.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class ActivityQueueUpBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot or main, which refer to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnCancelQueue;

  @NonNull
  public final RoundButton btnModifyQueuePhone;

  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivArrowUnloadType;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View shadowLine;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvQueueRemind;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnloadType;

  @NonNull
  public final TextView tvUnloadTypeLabel;

  @NonNull
  public final View vDashLine1;

  @NonNull
  public final View vDashLine2;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * assigned once to a non-null view and never changes.
   */
  private ActivityQueueUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnCancelQueue, @NonNull RoundButton btnModifyQueuePhone,
      @NonNull RoundButton btnSubmit, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clBottom, @NonNull EditText etPhone,
      @NonNull ImageView ivArrowUnloadType, @NonNull ConstraintLayout main,
      @NonNull View shadowLine, @NonNull TextView tvPhoneLabel, @NonNull TextView tvQueueRemind,
      @NonNull TextView tvStatus, @NonNull TextView tvUnloadType,
      @NonNull TextView tvUnloadTypeLabel, @NonNull View vDashLine1, @NonNull View vDashLine2) {
    this.rootView = rootView;
    this.btnCancelQueue = btnCancelQueue;
    this.btnModifyQueuePhone = btnModifyQueuePhone;
    this.btnSubmit = btnSubmit;
    this.clAddress = clAddress;
    this.clBottom = clBottom;
    this.etPhone = etPhone;
    this.ivArrowUnloadType = ivArrowUnloadType;
    this.main = main;
    this.shadowLine = shadowLine;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvQueueRemind = tvQueueRemind;
    this.tvStatus = tvStatus;
    this.tvUnloadType = tvUnloadType;
    this.tvUnloadTypeLabel = tvUnloadTypeLabel;
    this.vDashLine1 = vDashLine1;
    this.vDashLine2 = vDashLine2;
  }

  /**
   * Returns the root that inflate built or that bind was given, the same object that main holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no LayoutParams from a parent and stays detached.
   */
  @NonNull
  public static ActivityQueueUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueueUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply LayoutParams without attaching the view; attaching is
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_queue_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQueueUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field-name order. For example, if both cl_bottom and et_phone were absent, id
    // would still hold cl_bottom's id when the block is left, so only cl_bottom is reported.
    missingId: {
      id = R.id.btn_cancel_queue;
      // Searches rootView's descendants for this id and yields null when none matches. The result
      // is assigned to the declared type, so a view of another class at this id fails with a
      // ClassCastException.
      RoundButton btnCancelQueue = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelQueue == null) {
        break missingId;
      }

      id = R.id.btn_modify_queue_phone;
      RoundButton btnModifyQueuePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyQueuePhone == null) {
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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_arrow_unload_type;
      ImageView ivArrowUnloadType = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUnloadType == null) {
        break missingId;
      }

      // The root needs no lookup. This cast requires the layout's top element to be a
      // ConstraintLayout and throws a ClassCastException otherwise, before the remaining lookups
      // run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_queue_remind;
      TextView tvQueueRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueRemind == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unload_type;
      TextView tvUnloadType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadType == null) {
        break missingId;
      }

      id = R.id.tv_unload_type_label;
      TextView tvUnloadTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTypeLabel == null) {
        break missingId;
      }

      id = R.id.v_dash_line_1;
      View vDashLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vDashLine1 == null) {
        break missingId;
      }

      id = R.id.v_dash_line_2;
      View vDashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vDashLine2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is passed twice, once as
      // rootView and once as main.
      return new ActivityQueueUpBinding((ConstraintLayout) rootView, btnCancelQueue,
          btnModifyQueuePhone, btnSubmit, clAddress, clBottom, etPhone, ivArrowUnloadType, main,
          shadowLine, tvPhoneLabel, tvQueueRemind, tvStatus, tvUnloadType, tvUnloadTypeLabel,
          vDashLine1, vDashLine2);
    }
    // Only a break reaches this line, so id is the first missing view. getResourceName turns it
    // into the full resource name, ending in id/ and the entry, for example id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
