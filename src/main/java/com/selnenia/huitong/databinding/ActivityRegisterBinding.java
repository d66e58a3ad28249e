/*
 * Binds the registration screen's layout to typed widget fields. An inflate overload builds the
 * tree from activity_register and passes it to bind, which can also be called directly on a tree
 * that already exists. bind checks nineteen ids in field-name order and casts the root for main in
 * between. It then either builds the binding from the views it found or throws, naming the first
 * id that was absent. The declared types tie the layout to specific classes: XUI widgets such as
 * CountDownButton, SmoothCheckBox, ClearEditText, PasswordEditText and XUIAlphaTextView, plus the
 * app's own SubmitButton.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.selnenia.huitong.widget.SubmitButton;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.CountDownButton;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Same object as main; kept private so that getRoot can return it as the declared
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownButton btnCountDown;

  @NonNull
  public final SubmitButton btnRegister;

  @NonNull
  public final SmoothCheckBox cbProtocol;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final ClearEditText etPhoneAccount;

  @NonNull
  public final ClearEditText etVerifyCode;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final XUIAlphaTextView tvLoginType;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordValidate;

  @NonNull
  public final TextView tvPhoneAccount;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Called only from bind once every view is known to be non-null. Every argument goes into a
   * final field, so the binding never changes after construction.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownButton btnCountDown, @NonNull SubmitButton btnRegister,
      @NonNull SmoothCheckBox cbProtocol, @NonNull PasswordEditText etPassword,
      @NonNull ClearEditText etPhoneAccount, @NonNull ClearEditText etVerifyCode,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLogo, @NonNull View line1,
      @NonNull View line2, @NonNull View line4, @NonNull LinearLayout llProtocol,
      @NonNull ConstraintLayout main, @NonNull TextView tvAgree, @NonNull TextView tvLoginTips,
      @NonNull XUIAlphaTextView tvLoginType, @NonNull TextView tvPassword,
      @NonNull TextView tvPasswordValidate, @NonNull TextView tvPhoneAccount,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.btnCountDown = btnCountDown;
    this.btnRegister = btnRegister;
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etPhoneAccount = etPhoneAccount;
    this.etVerifyCode = etVerifyCode;
    this.ivLeft = ivLeft;
    this.ivLogo = ivLogo;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.llProtocol = llProtocol;
    this.main = main;
    this.tvAgree = tvAgree;
    this.tvLoginTips = tvLoginTips;
    this.tvLoginType = tvLoginType;
    this.tvPassword = tvPassword;
    this.tvPasswordValidate = tvPasswordValidate;
    this.tvPhoneAccount = tvPhoneAccount;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * Satisfies ViewBinding, so generic code can get the top view without knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller decides where the root goes.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view while still letting parent provide
    // LayoutParams. Attaching happens just below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw, even after root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing view ends the block through break. Successful binding returns from inside the
    // block, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_count_down;
      // The lookup result is assigned to CountDownButton. If the layout puts a different class at
      // btn_count_down, this assignment throws a ClassCastException instead of taking the
      // missing-view path.
      CountDownButton btnCountDown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountDown == null) {
        break missingId;
      }

      id = R.id.btn_register;
      SubmitButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      SmoothCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_password;
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_account;
      ClearEditText etPhoneAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneAccount == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      ClearEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      // No line3 is looked up; only the three line ids that the fields name are required.
      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      // Cast without a lookup: main is the root itself. A root that is not a ConstraintLayout
      // throws a ClassCastException here, after the first twelve lookups have already run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      // Declared as XUIAlphaTextView rather than TextView, so the layout must use that class at
      // tv_login_type.
      XUIAlphaTextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_validate;
      TextView tvPasswordValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordValidate == null) {
        break missingId;
      }

      id = R.id.tv_phone_account;
      TextView tvPhoneAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAccount == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // All nineteen lookups succeeded. The same root object fills both rootView and main.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnCountDown, btnRegister,
          cbProtocol, etPassword, etPhoneAccount, etVerifyCode, ivLeft, ivLogo, line1, line2, line4,
          llProtocol, main, tvAgree, tvLoginTips, tvLoginType, tvPassword, tvPasswordValidate,
          tvPhoneAccount, tvVerifyCode);
    }
    // id still holds the value set just before the failing lookup. For example, if iv_logo were
    // absent, the name would end in id/iv_logo and none of the later ids would be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
