/*
 * Holds typed references to the views of the wallet screen, so callers never repeat id lookups.
 * Both inflate overloads end in bind, which resolves each required child by id in a fixed order
 * and throws with the resource name of the first one absent. The binding keeps the root
 * ConstraintLayout private behind getRoot, and the public main field points at that same root. All
 * fields are final, so a binding describes the view tree as it stood when bind ran.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * 我的 - 钱包
 */
public final class ActivityMyWalletBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached through getRoot; bind stores the same object in main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final XUILinearLayout llWithdraw;

    /**
     * Not found by id: bind assigns the cast root here, so main and getRoot() return one object.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView textView;

    @NonNull
    public final SuperTextView tvAccountDetail;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final SuperTextView tvSettlementTarget;

    @NonNull
    public final TextView tvWithdraw;

    private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
            @NonNull XUILinearLayout llWithdraw, @NonNull ConstraintLayout main,
            @NonNull TextView textView, @NonNull SuperTextView tvAccountDetail,
            @NonNull TextView tvBalance, @NonNull SuperTextView tvSettlementTarget,
            @NonNull TextView tvWithdraw) {
        this.rootView = rootView;
        this.card = card;
        this.llWithdraw = llWithdraw;
        this.main = main;
        this.textView = textView;
        this.tvAccountDetail = tvAccountDetail;
        this.tvBalance = tvBalance;
        this.tvSettlementTarget = tvSettlementTarget;
        this.tvWithdraw = tvWithdraw;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from one and stays detached, so the caller
        // attaches getRoot() itself, for instance with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root receives layout params from it; attaching happens
        // below, which means attachToParent true needs a non-null parent because addView is called
        // on it.
        View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, so a break out of this labeled block
        // leaves id naming the missing view; a layout without tv_balance, for example, reaches the
        // throw with id equal to R.id.tv_balance.
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.ll_withdraw;
            XUILinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (llWithdraw == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException instead of the missing-view message.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_account_detail;
            SuperTextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountDetail == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_settlement_target;
            SuperTextView tvSettlementTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlementTarget == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdraw == null) {
                break missingId;
            }

            return new ActivityMyWalletBinding((ConstraintLayout) rootView, card, llWithdraw,
                    main, textView, tvAccountDetail, tvBalance, tvSettlementTarget, tvWithdraw);
        }
        // Turns the integer id into its full resource name, so the message reads as a name rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
