/*
 * Gives typed access to the waybill fee dialog's close icon, fee list and two text views under a
 * ConstraintLayout root. The inflate overloads build the view tree and hand it to bind(). bind()
 * resolves iv_close, recyclerView, tv_remaining_receivables and tv_waybill_no in order and
 * constructs the binding only when all four exist.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

/**
 * Binding for R.layout.dialog_waybill_fee; its root is a ConstraintLayout.
 * Every field is looked up by id in bind() and is non-null once bind() returns.
 */
public final class DialogWaybillFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRemainingReceivables;

  @NonNull
  public final TextView tvWaybillNo;

  /**
   * Private, so instances come only from bind(), which guarantees every argument was found.
   */
  private DialogWaybillFeeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRemainingReceivables,
      @NonNull TextView tvWaybillNo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvRemainingReceivables = tvRemainingReceivables;
    this.tvWaybillNo = tvWaybillNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind(). For a binding made by inflate(), this is the view the
    // inflater created.
    return rootView;
  }

  @NonNull
  public static DialogWaybillFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaybillFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false means the parent shapes the root's layout params without becoming
    // its parent yet. addView below attaches it only on request, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_waybill_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaybillFeeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Lookup order fixes which id is reported: if both iv_close and tv_waybill_no are missing, the
    // break happens at iv_close and the message names it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_remaining_receivables;
      TextView tvRemainingReceivables = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingReceivables == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      return new DialogWaybillFeeBinding((ConstraintLayout) rootView, ivClose, recyclerView,
          tvRemainingReceivables, tvWaybillNo);
    }
    // Reached only through a break, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
