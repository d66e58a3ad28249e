/*
 * Gives typed access to the views of activity_account_management. inflate() builds the view tree
 * and passes its root to bind(), which looks up rbLogout, the three SuperTextView rows and
 * tvVersion by id and stores them with the root. Lookup stops at the first id that is not found
 * and reports it by resource name in a NullPointerException, so a caller never receives a partly
 * filled binding.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * Binding for R.layout.activity_account_management; its root is a ConstraintLayout.
 * Every field is looked up by id in bind() and is non-null once bind() returns.
 */
public final class ActivityAccountManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton rbLogout;

  @NonNull
  public final SuperTextView stvCancelAccount;

  @NonNull
  public final SuperTextView stvChangePhone;

  @NonNull
  public final SuperTextView stvChangePwd;

  @NonNull
  public final TextView tvVersion;

  private ActivityAccountManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton rbLogout, @NonNull SuperTextView stvCancelAccount,
      @NonNull SuperTextView stvChangePhone, @NonNull SuperTextView stvChangePwd,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rbLogout = rbLogout;
    this.stvCancelAccount = stvCancelAccount;
    this.stvChangePhone = stvChangePhone;
    this.stvChangePwd = stvChangePwd;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root rather than the parent,
    // which is what bind() needs; parent only supplies layout params, and attaching happens below
    // when asked.
    View root = inflater.inflate(R.layout.activity_account_management, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here with id still naming it: if stv_change_phone is absent, id
    // is R.id.stv_change_phone, and stv_change_pwd and tv_version are never searched.
    missingId: {
      id = R.id.rb_logout;
      RoundButton rbLogout = ViewBindings.findChildViewById(rootView, id);
      if (rbLogout == null) {
        break missingId;
      }

      id = R.id.stv_cancel_account;
      SuperTextView stvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (stvCancelAccount == null) {
        break missingId;
      }

      id = R.id.stv_change_phone;
      SuperTextView stvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (stvChangePhone == null) {
        break missingId;
      }

      id = R.id.stv_change_pwd;
      SuperTextView stvChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (stvChangePwd == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails this cast.
      return new ActivityAccountManagementBinding((ConstraintLayout) rootView, rbLogout,
          stvCancelAccount, stvChangePhone, stvChangePwd, tvVersion);
    }
    // getResourceName returns the package:id/name form, so in that case the message ends with
    // id/stv_change_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
