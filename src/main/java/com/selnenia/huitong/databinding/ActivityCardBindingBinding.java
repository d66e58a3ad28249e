/*
 * Gives the card-binding layout's views typed fields, so callers do not repeat id lookups. Callers
 * either use one of the two inflate methods, which both end in bind, or pass an already inflated
 * root straight to bind. bind resolves each required id against that root and throws at the first
 * one it cannot find, so an instance exists only when all of them were found. The root must be a
 * ConstraintLayout, and the same object is returned by getRoot and held in the main field.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

/**
 * Instances are immutable holders: every field is assigned once in the private constructor, and
 * only bind calls that constructor.
 */
public final class ActivityCardBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etBankCardNum;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so changing
   * this one field shows or hides that whole set together.
   */
  @NonNull
  public final Group groupEditMode;

  @NonNull
  public final ImageView ivArrowBankArea;

  @NonNull
  public final ImageView ivArrowBankBranch;

  @NonNull
  public final ImageView ivArrowBankName;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Filled without an id lookup: bind stores the root view itself here after casting it to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBankArea;

  @NonNull
  public final TextView tvBankAreaLabel;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvBankBranchLabel;

  @NonNull
  public final TextView tvBankCardNumLabel;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameLabel;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTipMessage;

  @NonNull
  public final TextView tvTipMessageDetail;

  @NonNull
  public final TextView tvVerifyArea;

  @NonNull
  public final TextView tvVerifyBranch;

  @NonNull
  public final TextView tvVerifyCardNum;

  @NonNull
  public final TextView tvVerifyName;

  /**
   * Private, so every instance goes through bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityCardBindingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbAgree, @NonNull EditText etBankCardNum, @NonNull Group groupEditMode,
      @NonNull ImageView ivArrowBankArea, @NonNull ImageView ivArrowBankBranch,
      @NonNull ImageView ivArrowBankName, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull ConstraintLayout main,
      @NonNull TextView tvAgree, @NonNull TextView tvBankArea, @NonNull TextView tvBankAreaLabel,
      @NonNull TextView tvBankBranch, @NonNull TextView tvBankBranchLabel,
      @NonNull TextView tvBankCardNumLabel, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNameLabel, @NonNull TextView tvCardStatus, @NonNull TextView tvInfo,
      @NonNull TextView tvTipMessage, @NonNull TextView tvTipMessageDetail,
      @NonNull TextView tvVerifyArea, @NonNull TextView tvVerifyBranch,
      @NonNull TextView tvVerifyCardNum, @NonNull TextView tvVerifyName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.etBankCardNum = etBankCardNum;
    this.groupEditMode = groupEditMode;
    this.ivArrowBankArea = ivArrowBankArea;
    this.ivArrowBankBranch = ivArrowBankBranch;
    this.ivArrowBankName = ivArrowBankName;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.main = main;
    this.tvAgree = tvAgree;
    this.tvBankArea = tvBankArea;
    this.tvBankAreaLabel = tvBankAreaLabel;
    this.tvBankBranch = tvBankBranch;
    this.tvBankBranchLabel = tvBankBranchLabel;
    this.tvBankCardNumLabel = tvBankCardNumLabel;
    this.tvBankName = tvBankName;
    this.tvBankNameLabel = tvBankNameLabel;
    this.tvCardStatus = tvCardStatus;
    this.tvInfo = tvInfo;
    this.tvTipMessage = tvTipMessage;
    this.tvTipMessageDetail = tvTipMessageDetail;
    this.tvVerifyArea = tvVerifyArea;
    this.tvVerifyBranch = tvVerifyBranch;
    this.tvVerifyCardNum = tvVerifyCardNum;
    this.tvVerifyName = tvVerifyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCardBindingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Each break out of this labeled block skips the return and leaves id holding the id that
    // failed; the block itself ends in a return, so control reaches the code after it only through
    // a break.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById is generic and its result is cast to the declared type, so a view of
      // another class under this id throws ClassCastException here instead of producing the
      // missing-id message.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The lookups run in this fixed order and stop at the first failure: with both cb_agree and
      // tv_verify_name absent, the exception names cb_agree and tv_verify_name is never checked.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_bank_card_num;
      EditText etBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNum == null) {
        break missingId;
      }

      id = R.id.group_edit_mode;
      Group groupEditMode = ViewBindings.findChildViewById(rootView, id);
      if (groupEditMode == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bank_area;
      ImageView ivArrowBankArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBankArea == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bank_branch;
      ImageView ivArrowBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBankBranch == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bank_name;
      ImageView ivArrowBankName = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBankName == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any of
      // the remaining ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_bank_area;
      TextView tvBankArea = ViewBindings.findChildViewById(rootView, id);
      if (tvBankArea == null) {
        break missingId;
      }

      id = R.id.tv_bank_area_label;
      TextView tvBankAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAreaLabel == null) {
        break missingId;
      }

      id = R.id.tv_bank_branch;
      TextView tvBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranch == null) {
        break missingId;
      }

      id = R.id.tv_bank_branch_label;
      TextView tvBankBranchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranchLabel == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_num_label;
      TextView tvBankCardNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name_label;
      TextView tvBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_tip_message;
      TextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessage == null) {
        break missingId;
      }

      id = R.id.tv_tip_message_detail;
      TextView tvTipMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessageDetail == null) {
        break missingId;
      }

      id = R.id.tv_verify_area;
      TextView tvVerifyArea = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyArea == null) {
        break missingId;
      }

      id = R.id.tv_verify_branch;
      TextView tvVerifyBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyBranch == null) {
        break missingId;
      }

      id = R.id.tv_verify_card_num;
      TextView tvVerifyCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCardNum == null) {
        break missingId;
      }

      id = R.id.tv_verify_name;
      TextView tvVerifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is passed twice, once as rootView and
      // once as main.
      return new ActivityCardBindingBinding((ConstraintLayout) rootView, btnSubmit, cbAgree,
          etBankCardNum, groupEditMode, ivArrowBankArea, ivArrowBankBranch, ivArrowBankName, line1,
          line2, line3, line4, main, tvAgree, tvBankArea, tvBankAreaLabel, tvBankBranch,
          tvBankBranchLabel, tvBankCardNumLabel, tvBankName, tvBankNameLabel, tvCardStatus, tvInfo,
          tvTipMessage, tvTipMessageDetail, tvVerifyArea, tvVerifyBranch, tvVerifyCardNum,
          tvVerifyName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
