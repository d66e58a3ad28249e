/*
 * Binds the activity_wallet_with_draw layout to eleven typed child views covering the withdraw
 * amount input, the bank display, the balance text and the confirm button. inflate builds the tree
 * and hands it to bind, which resolves each child by id in a fixed order. bind stops at the first
 * absent child and throws a NullPointerException that names it. Only a fully resolved set reaches
 * the private constructor, so no field of a returned binding is null.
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

public final class ActivityWalletWithDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final EditText etWithdrawAmount;

  @NonNull
  public final ImageView ivBank;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankLabel;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawAmountLabel;

  /**
   * Arguments follow the order of the lookups in bind; the list is positional, so swapping two
   * TextView arguments would compile and quietly assign the wrong fields.
   */
  private ActivityWalletWithDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnConfirm, @NonNull EditText etWithdrawAmount,
      @NonNull ImageView ivBank, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvBalance, @NonNull TextView tvBank, @NonNull TextView tvBankLabel,
      @NonNull TextView tvUnit, @NonNull TextView tvWithdrawAll,
      @NonNull TextView tvWithdrawAmountLabel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etWithdrawAmount = etWithdrawAmount;
    this.ivBank = ivBank;
    this.line1 = line1;
    this.line2 = line2;
    this.tvBalance = tvBalance;
    this.tvBank = tvBank;
    this.tvBankLabel = tvBankLabel;
    this.tvUnit = tvUnit;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawAmountLabel = tvWithdrawAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_wallet_with_draw, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletWithDrawBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are absent the message names the
      // earliest, for example btn_confirm before tv_balance.
      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_withdraw_amount;
      EditText etWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.line1;
      // Declared as View, so a view of any type with this id is accepted. Typed lookups such as
      // tvBalance instead assign the generic result to TextView, which throws ClassCastException
      // if the id belongs to another view type.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_label;
      TextView tvBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankLabel == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_label;
      TextView tvWithdrawAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmountLabel == null) {
        break missingId;
      }

      // The root is cast only here at the end, so a root that is not a ConstraintLayout is caught
      // only after all eleven lookups succeed.
      return new ActivityWalletWithDrawBinding((ConstraintLayout) rootView, btnConfirm,
          etWithdrawAmount, ivBank, line1, line2, tvBalance, tvBank, tvBankLabel, tvUnit,
          tvWithdrawAll, tvWithdrawAmountLabel);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
