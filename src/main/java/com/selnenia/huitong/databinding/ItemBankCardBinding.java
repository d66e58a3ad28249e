/*
 * Exposes the views of the item_bank_card layout, a ConstraintLayout root holding two CardViews,
 * two ImageViews and two TextViews. inflate loads the layout, attaches it only on request, and
 * hands the root to bind. bind fetches the six children by id in field order; the first one not
 * found sends control to a shared error path that throws a NullPointerException naming that id. A
 * binding is therefore only returned when all six views are present, and its references never
 * change afterwards.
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

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Same type as card; the two CardViews are told apart only by their ids, card and card_status.
   */
  @NonNull
  public final CardView cardStatus;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNumber;

  private ItemBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull CardView cardStatus, @NonNull ImageView ivBank, @NonNull ImageView ivShow,
      @NonNull TextView tvBankName, @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.card = card;
    this.cardStatus = cardStatus;
    this.ivBank = ivBank;
    this.ivShow = ivShow;
    this.tvBankName = tvBankName;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the value passed to bind is the card layout root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below updates id before searching, so on a break the error path reports exactly
    // the view that was missing. For example, if iv_show is absent, the message names iv_show and
    // the text views are never looked up.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_status;
      CardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The constructor order must match the field order; the root cast requires a
      // ConstraintLayout.
      return new ItemBankCardBinding((ConstraintLayout) rootView, card, cardStatus, ivBank, ivShow,
          tvBankName, tvCardNumber);
    }
    // getResourceName turns the failing numeric id back into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
