/*
 * Binds the change-password screen's layout to typed fields. Both inflate overloads build the view
 * tree from R.layout.activity_change_pwd and pass its root to bind. bind finds eighteen child
 * views by id, takes main from the root itself, and hands all of them to the private constructor.
 * Every field is final and set once, so a binding always refers to the views of a single inflated
 * tree. The root must be a LinearLayout and every listed id must exist beneath it, or bind throws
 * before any instance exists.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.selnenia.huitong.widget.SubmitButton;
import com.xuexiang.xui.widget.button.CountDownButton;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;

public final class ActivityChangePwdBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownButton btnCountDown;

  @NonNull
  public final SubmitButton btnNextTo;

  @NonNull
  public final SubmitButton btnSure;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final PasswordEditText etPasswordTwo;

  @NonNull
  public final ClearEditText etPhoneAccount;

  @NonNull
  public final ClearEditText etVerifyCode;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  /**
   * Holds the same LinearLayout object as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final View passwordLine1;

  @NonNull
  public final View passwordLine2;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordTwo;

  @NonNull
  public final TextView tvPasswordValidate;

  @NonNull
  public final TextView tvPhoneAccount;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownButton btnCountDown, @NonNull SubmitButton btnNextTo,
      @NonNull SubmitButton btnSure, @NonNull ConstraintLayout clPassword,
      @NonNull ConstraintLayout clPhone, @NonNull PasswordEditText etPassword,
      @NonNull PasswordEditText etPasswordTwo, @NonNull ClearEditText etPhoneAccount,
      @NonNull ClearEditText etVerifyCode, @NonNull View line1, @NonNull View line3,
      @NonNull LinearLayout main, @NonNull View passwordLine1, @NonNull View passwordLine2,
      @NonNull TextView tvPassword, @NonNull TextView tvPasswordTwo,
      @NonNull TextView tvPasswordValidate, @NonNull TextView tvPhoneAccount,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.btnCountDown = btnCountDown;
    this.btnNextTo = btnNextTo;
    this.btnSure = btnSure;
    this.clPassword = clPassword;
    this.clPhone = clPhone;
    this.etPassword = etPassword;
    this.etPasswordTwo = etPasswordTwo;
    this.etPhoneAccount = etPhoneAccount;
    this.etVerifyCode = etVerifyCode;
    this.line1 = line1;
    this.line3 = line3;
    this.main = main;
    this.passwordLine1 = passwordLine1;
    this.passwordLine2 = passwordLine2;
    this.tvPassword = tvPassword;
    this.tvPasswordTwo = tvPasswordTwo;
    this.tvPasswordValidate = tvPasswordValidate;
    this.tvPhoneAccount = tvPhoneAccount;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing no parent and no attach, so the root's layout_ attributes are not
   * applied until the caller places it in a container.
   */
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use it for the root's
    // layout parameters. Adding is done separately below, so bind always receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out past the return to the throw below. Lookups run in the order
    // written, so only the first missing view is reported. For example, if btn_next_to and
    // tv_verify_code are both absent, the block exits at btn_next_to and only that name appears in
    // the message.
    missingId: {
      id = R.id.btn_count_down;
      // The search covers every view beneath rootView, not only its direct children. Because the
      // result is assigned to the declared type, a view with this id but of another class fails
      // with ClassCastException rather than returning null.
      CountDownButton btnCountDown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountDown == null) {
        break missingId;
      }

      id = R.id.btn_next_to;
      SubmitButton btnNextTo = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTo == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      SubmitButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_password;
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_two;
      PasswordEditText etPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordTwo == null) {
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // main comes from casting the root, not from a lookup. A root that is not a LinearLayout
      // throws ClassCastException here, but only after the eleven lookups above have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.password_line1;
      View passwordLine1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordLine1 == null) {
        break missingId;
      }

      id = R.id.password_line2;
      View passwordLine2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordLine2 == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_two;
      TextView tvPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTwo == null) {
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

      // rootView fills both the private root and the public main field, so the two always match.
      return new ActivityChangePwdBinding((LinearLayout) rootView, btnCountDown, btnNextTo, btnSure,
          clPassword, clPhone, etPassword, etPasswordTwo, etPhoneAccount, etVerifyCode, line1,
          line3, main, passwordLine1, passwordLine2, tvPassword, tvPasswordTwo, tvPasswordValidate,
          tvPhoneAccount, tvVerifyCode);
    }
    // id still holds the lookup that failed. getResourceName turns that number into its full name,
    // of the form package:id/btn_sure, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so nothing in the signature warns callers. A layout missing a
    // view fails here at bind time instead of later, when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
