/*
 * Binds the item_ended_waybill_invoice layout, a ConstraintLayout root with five ImageViews, to
 * public final fields. The inflate overloads produce the view tree and pass it to bind. bind
 * resolves the five children in a fixed order and either returns a holder with every field set or
 * throws, so no field of a returned instance is null.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ItemEndedWaybillInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFrontBottomRight;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final ImageView ivInvoiceBottomLeft;

  @NonNull
  public final ImageView ivInvoiceTopLeft;

  @NonNull
  public final ImageView ivInvoiceTopRight;

  /**
   * Private: instances come only from bind, after each argument has passed its null check.
   */
  private ItemEndedWaybillInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFrontBottomRight, @NonNull ImageView ivInvoice,
      @NonNull ImageView ivInvoiceBottomLeft, @NonNull ImageView ivInvoiceTopLeft,
      @NonNull ImageView ivInvoiceTopRight) {
    this.rootView = rootView;
    this.ivFrontBottomRight = ivFrontBottomRight;
    this.ivInvoice = ivInvoice;
    this.ivInvoiceBottomLeft = ivInvoiceBottomLeft;
    this.ivInvoiceTopLeft = ivInvoiceTopLeft;
    this.ivInvoiceTopRight = ivInvoiceTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndedWaybillInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without parent-derived layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndedWaybillInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ended_waybill_invoice, parent, false);
    // Attaching is done here rather than by the inflater, so bind receives the same root whether
    // or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndedWaybillInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order. For instance, when iv_invoice_top_left is absent the first three
    // succeed, the block is left with id set to that id, and iv_invoice_top_right is never
    // checked.
    missingId: {
      id = R.id.iv_front_bottom_right;
      ImageView ivFrontBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_invoice;
      ImageView ivInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice == null) {
        break missingId;
      }

      id = R.id.iv_invoice_bottom_left;
      ImageView ivInvoiceBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_invoice_top_left;
      ImageView ivInvoiceTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_invoice_top_right;
      ImageView ivInvoiceTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceTopRight == null) {
        break missingId;
      }

      return new ItemEndedWaybillInvoiceBinding((ConstraintLayout) rootView, ivFrontBottomRight,
          ivInvoice, ivInvoiceBottomLeft, ivInvoiceTopLeft, ivInvoiceTopRight);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
