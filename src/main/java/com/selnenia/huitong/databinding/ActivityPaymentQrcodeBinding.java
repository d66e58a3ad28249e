/*
 * Binds the payment-code screen of the wallet: two cards, the image view for the code, the balance
 * text with its label, and a reminder line. inflate builds the tree and hands it to bind, which
 * finds six views by id in turn and throws with the resource name of the first one absent. No main
 * field exposes the root, so callers reach it only through getRoot.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

/**
 * 钱包 - 收款码
 */
public final class ActivityPaymentQrcodeBinding implements ViewBinding {
    /**
     * The root, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardQrcode;

    @NonNull
    public final CardView cardRemind;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceLabel;

    @NonNull
    public final TextView tvQrcodeRemind;

    private ActivityPaymentQrcodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardQrcode, @NonNull CardView cardRemind, @NonNull ImageView ivQrcode,
            @NonNull TextView tvBalance, @NonNull TextView tvBalanceLabel,
            @NonNull TextView tvQrcodeRemind) {
        this.rootView = rootView;
        this.cardQrcode = cardQrcode;
        this.cardRemind = cardRemind;
        this.ivQrcode = ivQrcode;
        this.tvBalance = tvBalance;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvQrcodeRemind = tvQrcodeRemind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent layout params; the caller attaches getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the addView below does the attaching, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_payment_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentQrcodeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id pointing at the view that was
        // not found; if iv_qrcode is missing, the error names iv_qrcode and the balance views are
        // never searched.
        missingId: {
            id = R.id.card_qrcode;
            CardView cardQrcode = ViewBindings.findChildViewById(rootView, id);
            if (cardQrcode == null) {
                break missingId;
            }

            id = R.id.card_remind;
            CardView cardRemind = ViewBindings.findChildViewById(rootView, id);
            if (cardRemind == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance_label;
            TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceLabel == null) {
                break missingId;
            }

            id = R.id.tv_qrcode_remind;
            TextView tvQrcodeRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvQrcodeRemind == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups succeed, so a non-ConstraintLayout
            // root fails with ClassCastException rather than the missing-view message.
            return new ActivityPaymentQrcodeBinding((ConstraintLayout) rootView, cardQrcode,
                    cardRemind, ivQrcode, tvBalance, tvBalanceLabel, tvQrcodeRemind);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
