/*
 * Gives the change-phone layout's views typed fields, through the same flow: both inflate methods
 * end in bind, and bind either returns an instance holding every required view or throws naming
 * the first id it could not find. Several fields use widget classes from the XUI library, so the
 * layout must declare those exact classes under the matching ids, or the typed lookups fail with
 * ClassCastException. The root must be a ConstraintLayout, shared by getRoot and main.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.CountDownButton;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;

/**
 * Immutable holder: fields are set once in the private constructor, which only bind calls.
 */
public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownButton btnCountDown;

  @NonNull
  public final Button btnNext;

  /**
   * A nested ConstraintLayout found by id, separate from main, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etVerifyCode;

  /**
   * Each Group applies its visibility to the views it references, so groupPassword and
   * groupVerifyCode each show or hide their own set of views as a unit.
   */
  @NonNull
  public final Group groupPassword;

  @NonNull
  public final Group groupVerifyCode;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Private, so every instance comes from bind, after each view has been checked as non-null.
   */
  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownButton btnCountDown, @NonNull Button btnNext,
      @NonNull ConstraintLayout clContent, @NonNull PasswordEditText etPassword,
      @NonNull ClearEditText etPhone, @NonNull ClearEditText etVerifyCode,
      @NonNull Group groupPassword, @NonNull Group groupVerifyCode, @NonNull ImageView ivTips,
      @NonNull View line1, @NonNull View line2, @NonNull ConstraintLayout main,
      @NonNull TextView tvPassword, @NonNull TextView tvPhone, @NonNull TextView tvTips,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.btnCountDown = btnCountDown;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.groupPassword = groupPassword;
    this.groupVerifyCode = groupVerifyCode;
    this.ivTips = ivTips;
    this.line1 = line1;
    this.line2 = line2;
    this.main = main;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params and never attaches; addView does that
   * here, so attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view is reported with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_count_down;
      // The generic lookup is cast to CountDownButton; a view of another class under
      // btn_count_down throws ClassCastException here instead of reaching the missing-id message.
      CountDownButton btnCountDown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountDown == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_password;
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      ClearEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.group_password;
      Group groupPassword = ViewBindings.findChildViewById(rootView, id);
      if (groupPassword == null) {
        break missingId;
      }

      id = R.id.group_verify_code;
      Group groupVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (groupVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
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

      // If the inflated root is not a ConstraintLayout, this cast throws before the tv_* ids are
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView and main are the same object.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, btnCountDown, btnNext,
          clContent, etPassword, etPhone, etVerifyCode, groupPassword, groupVerifyCode, ivTips,
          line1, line2, main, tvPassword, tvPhone, tvTips, tvVerifyCode);
    }
    // Lookups stop at the first failure: with both et_phone and tv_tips absent, id still holds
    // et_phone, and getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
