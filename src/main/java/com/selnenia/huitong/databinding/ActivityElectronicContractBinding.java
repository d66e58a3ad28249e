/*
 * Ties R.layout.activity_electronic_contract to typed references for a form screen. The screen
 * holds labels, text fields, a verification-code input, a countdown button, an agreement check
 * box, constraint Groups and divider views. inflate creates the tree and passes its root to bind.
 * bind makes twenty-seven ID lookups in a fixed order, casts the root to ScrollView part-way
 * through, and builds a holder of twenty-eight fields that never change. Any absent child stops
 * construction with an exception naming its resource ID. getRoot returns the ScrollView for
 * display.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.CountDownButton;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class ActivityElectronicContractBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CountDownButton btnCountDown;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnVerifyCode;

  @NonNull
  public final SmoothCheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clHistoryContract;

  @NonNull
  public final TextView etIdCardNumber;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPhoneNumber;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final Group groupSubmit;

  @NonNull
  public final Group groupVerifyCode;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvHistoryContract;

  @NonNull
  public final TextView tvIdCardLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvVerifyCard;

  @NonNull
  public final TextView tvVerifyName;

  @NonNull
  public final TextView tvVerifyPhone;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and passes only non-null references.
   */
  private ActivityElectronicContractBinding(@NonNull ScrollView rootView,
      @NonNull CountDownButton btnCountDown, @NonNull Button btnSubmit,
      @NonNull Button btnVerifyCode, @NonNull SmoothCheckBox cbAgree,
      @NonNull ConstraintLayout clHistoryContract, @NonNull TextView etIdCardNumber,
      @NonNull TextView etName, @NonNull TextView etPhoneNumber, @NonNull EditText etVerifyCode,
      @NonNull Group groupSubmit, @NonNull Group groupVerifyCode, @NonNull ScrollView main,
      @NonNull TextView tvAgree, @NonNull TextView tvHistoryContract,
      @NonNull TextView tvIdCardLabel, @NonNull TextView tvNameLabel,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvRemind, @NonNull TextView tvTitles,
      @NonNull TextView tvVerifyCard, @NonNull TextView tvVerifyName,
      @NonNull TextView tvVerifyPhone, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5, @NonNull View view) {
    this.rootView = rootView;
    this.btnCountDown = btnCountDown;
    this.btnSubmit = btnSubmit;
    this.btnVerifyCode = btnVerifyCode;
    this.cbAgree = cbAgree;
    this.clHistoryContract = clHistoryContract;
    this.etIdCardNumber = etIdCardNumber;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.groupSubmit = groupSubmit;
    this.groupVerifyCode = groupVerifyCode;
    this.main = main;
    this.tvAgree = tvAgree;
    this.tvHistoryContract = tvHistoryContract;
    this.tvIdCardLabel = tvIdCardLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvRemind = tvRemind;
    this.tvTitles = tvTitles;
    this.tvVerifyCard = tvVerifyCard;
    this.tvVerifyName = tvVerifyName;
    this.tvVerifyPhone = tvVerifyPhone;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root of this layout, not the parent, is returned and can be
    // passed to bind.
    View root = inflater.inflate(R.layout.activity_electronic_contract, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicContractBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Setting id before each lookup keeps the most recent attempted ID available after a break.
      // For example, if btn_submit is missing, the sequence stops at the second step and the error
      // reports btn_submit.
      id = R.id.btn_count_down;
      CountDownButton btnCountDown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountDown == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_verify_code;
      Button btnVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      SmoothCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_history_contract;
      // A ConstraintLayout found by ID like any other child; its own children, such as
      // tv_history_contract, are still searched separately from rootView.
      ConstraintLayout clHistoryContract = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryContract == null) {
        break missingId;
      }

      id = R.id.et_id_card_number;
      TextView etIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextView etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.group_submit;
      // A Group is a view in the hierarchy, so it is looked up and checked like any other child.
      Group groupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (groupSubmit == null) {
        break missingId;
      }

      id = R.id.group_verify_code;
      Group groupVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (groupVerifyCode == null) {
        break missingId;
      }

      // The cast runs only after eleven lookups succeed, so a wrong root type reports a missing ID
      // if one of those is absent, and a ClassCastException otherwise.
      ScrollView main = (ScrollView) rootView;

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_history_contract;
      TextView tvHistoryContract = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryContract == null) {
        break missingId;
      }

      id = R.id.tv_id_card_label;
      TextView tvIdCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.tv_verify_card;
      TextView tvVerifyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCard == null) {
        break missingId;
      }

      id = R.id.tv_verify_name;
      TextView tvVerifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyName == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      // Divider views are checked like every other child, so removing one from the layout breaks
      // binding.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line_5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.view;
      // The last lookup; if it fails, id holds R.id.view for the message.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed, so every constructor argument is
      // non-null; rootView and main are the same reference.
      return new ActivityElectronicContractBinding((ScrollView) rootView, btnCountDown, btnSubmit,
          btnVerifyCode, cbAgree, clHistoryContract, etIdCardNumber, etName, etPhoneNumber,
          etVerifyCode, groupSubmit, groupVerifyCode, main, tvAgree, tvHistoryContract,
          tvIdCardLabel, tvNameLabel, tvPhoneLabel, tvRemind, tvTitles, tvVerifyCard, tvVerifyName,
          tvVerifyPhone, vLine1, vLine2, vLine3, vLine4, vLine5, view);
    }
    // Converts the integer ID to its package:type/name form so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no caller ever gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
