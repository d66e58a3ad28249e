/*
 * Gives typed access to sixteen views inside the fragment_gas layout, whose root is a
 * ConstraintLayout. The flow is the same as in the other bindings: inflate inflates the layout and
 * calls bind, and bind looks up each child in a fixed order. Only after every lookup succeeds does
 * bind pass all sixteen views to the private constructor. The first id that cannot be found is
 * reported in a NullPointerException, and later ids are not checked.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class FragmentGasBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnIncomeExpenditureDetail;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FragmentContainerView container;

  /**
   * Held as a plain View, so any view class under divider_wallet_rows is accepted; bind only
   * checks that it exists.
   */
  @NonNull
  public final View dividerWalletRows;

  @NonNull
  public final ImageView ivChargeIcon;

  @NonNull
  public final ImageView ivIncomeExpenditureDetail;

  @NonNull
  public final LinearLayout rowElectricWallet;

  @NonNull
  public final LinearLayout rowOilGasWallet;

  @NonNull
  public final TextView tvChargeText;

  /**
   * Typed as AppCompatTextView, not TextView. The element under tv_electric_balance must therefore
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   * tvOilGasBalance carries the same requirement.
   */
  @NonNull
  public final AppCompatTextView tvElectricBalance;

  @NonNull
  public final TextView tvElectricBalanceLabel;

  @NonNull
  public final TextView tvIncomeExpenditureDetail;

  @NonNull
  public final AppCompatTextView tvOilGasBalance;

  @NonNull
  public final TextView tvOilGasBalanceLabel;

  @NonNull
  public final LinearLayout walletBalancePanel;

  /**
   * Arguments follow field order, and several share a type: five LinearLayouts, four TextViews,
   * two AppCompatTextViews and two ImageViews. Swapping two of the same type would still compile
   * but would bind the wrong views.
   */
  private FragmentGasBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnCharge,
      @NonNull LinearLayout btnIncomeExpenditureDetail, @NonNull ConstraintLayout clHeader,
      @NonNull FragmentContainerView container, @NonNull View dividerWalletRows,
      @NonNull ImageView ivChargeIcon, @NonNull ImageView ivIncomeExpenditureDetail,
      @NonNull LinearLayout rowElectricWallet, @NonNull LinearLayout rowOilGasWallet,
      @NonNull TextView tvChargeText, @NonNull AppCompatTextView tvElectricBalance,
      @NonNull TextView tvElectricBalanceLabel, @NonNull TextView tvIncomeExpenditureDetail,
      @NonNull AppCompatTextView tvOilGasBalance, @NonNull TextView tvOilGasBalanceLabel,
      @NonNull LinearLayout walletBalancePanel) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnIncomeExpenditureDetail = btnIncomeExpenditureDetail;
    this.clHeader = clHeader;
    this.container = container;
    this.dividerWalletRows = dividerWalletRows;
    this.ivChargeIcon = ivChargeIcon;
    this.ivIncomeExpenditureDetail = ivIncomeExpenditureDetail;
    this.rowElectricWallet = rowElectricWallet;
    this.rowOilGasWallet = rowOilGasWallet;
    this.tvChargeText = tvChargeText;
    this.tvElectricBalance = tvElectricBalance;
    this.tvElectricBalanceLabel = tvElectricBalanceLabel;
    this.tvIncomeExpenditureDetail = tvIncomeExpenditureDetail;
    this.tvOilGasBalance = tvOilGasBalance;
    this.tvOilGasBalanceLabel = tvOilGasBalanceLabel;
    this.walletBalancePanel = walletBalancePanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGasBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that inflate returns the layout's root rather than the
    // parent. The parent is used only for layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.fragment_gas, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGasBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first missing one ends the block. If both
      // btn_charge and container are absent, the message names btn_charge only.
      id = R.id.btn_charge;
      LinearLayout btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_income_expenditure_detail;
      LinearLayout btnIncomeExpenditureDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnIncomeExpenditureDetail == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // This only finds the FragmentContainerView; nothing here places a fragment in it.
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider_wallet_rows;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth, for example inside cl_header or wallet_balance_panel.
      View dividerWalletRows = ViewBindings.findChildViewById(rootView, id);
      if (dividerWalletRows == null) {
        break missingId;
      }

      id = R.id.iv_charge_icon;
      ImageView ivChargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_income_expenditure_detail;
      ImageView ivIncomeExpenditureDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeExpenditureDetail == null) {
        break missingId;
      }

      id = R.id.row_electric_wallet;
      LinearLayout rowElectricWallet = ViewBindings.findChildViewById(rootView, id);
      if (rowElectricWallet == null) {
        break missingId;
      }

      id = R.id.row_oil_gas_wallet;
      LinearLayout rowOilGasWallet = ViewBindings.findChildViewById(rootView, id);
      if (rowOilGasWallet == null) {
        break missingId;
      }

      id = R.id.tv_charge_text;
      TextView tvChargeText = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeText == null) {
        break missingId;
      }

      id = R.id.tv_electric_balance;
      // The generic return is cast at this assignment, which is where a view of the wrong class
      // would fail.
      AppCompatTextView tvElectricBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricBalance == null) {
        break missingId;
      }

      id = R.id.tv_electric_balance_label;
      TextView tvElectricBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_income_expenditure_detail;
      TextView tvIncomeExpenditureDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeExpenditureDetail == null) {
        break missingId;
      }

      id = R.id.tv_oil_gas_balance;
      AppCompatTextView tvOilGasBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOilGasBalance == null) {
        break missingId;
      }

      id = R.id.tv_oil_gas_balance_label;
      TextView tvOilGasBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOilGasBalanceLabel == null) {
        break missingId;
      }

      id = R.id.wallet_balance_panel;
      LinearLayout walletBalancePanel = ViewBindings.findChildViewById(rootView, id);
      if (walletBalancePanel == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new FragmentGasBinding((ConstraintLayout) rootView, btnCharge,
          btnIncomeExpenditureDetail, clHeader, container, dividerWalletRows, ivChargeIcon,
          ivIncomeExpenditureDetail, rowElectricWallet, rowOilGasWallet, tvChargeText,
          tvElectricBalance, tvElectricBalanceLabel, tvIncomeExpenditureDetail, tvOilGasBalance,
          tvOilGasBalanceLabel, walletBalancePanel);
    }
    // Runs only after a break, when id holds the missing view's id. It is resolved to its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
