/*
 * Binds a card layout holding a content row and four SuperTextView children, so callers get typed,
 * final references instead of repeated view lookups. Both inflate overloads end in bind, which
 * checks every required child before building the object, so a returned binding never holds a null
 * field. The root is cast to CardView up front, so it also serves as the cardView field. A missing
 * child stops binding with a NullPointerException naming its resource ID, while a root that is not
 * a CardView fails earlier with a ClassCastException.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class LayoutHistoryWaybillDetailSendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root returned by getRoot, because bind passes the one cast root for both
   * parameters.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SuperTextView stvActual;

  @NonNull
  public final SuperTextView stvCompanyName;

  @NonNull
  public final SuperTextView stvGross;

  @NonNull
  public final SuperTextView stvTare;

  private LayoutHistoryWaybillDetailSendBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llContent,
      @NonNull SuperTextView stvActual, @NonNull SuperTextView stvCompanyName,
      @NonNull SuperTextView stvGross, @NonNull SuperTextView stvTare) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llContent = llContent;
    this.stvActual = stvActual;
    this.stvCompanyName = stvCompanyName;
    this.stvGross = stvGross;
    this.stvTare = stvTare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryWaybillDetailSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryWaybillDetailSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with the attach flag false lets the parent supply layout params while
    // this method decides separately whether to add the view; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_history_waybill_detail_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryWaybillDetailSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-ID error.
      CardView cardView = (CardView) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.stv_actual;
      SuperTextView stvActual = ViewBindings.findChildViewById(rootView, id);
      if (stvActual == null) {
        break missingId;
      }

      id = R.id.stv_company_name;
      SuperTextView stvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (stvCompanyName == null) {
        break missingId;
      }

      id = R.id.stv_gross;
      SuperTextView stvGross = ViewBindings.findChildViewById(rootView, id);
      if (stvGross == null) {
        break missingId;
      }

      id = R.id.stv_tare;
      SuperTextView stvTare = ViewBindings.findChildViewById(rootView, id);
      if (stvTare == null) {
        break missingId;
      }

      return new LayoutHistoryWaybillDetailSendBinding((CardView) rootView, cardView, llContent,
          stvActual, stvCompanyName, stvGross, stvTare);
    }
    // id still holds the ID of the lookup that failed; if stv_gross is absent, for example, the
    // message ends with a resource name such as com.selnenia.huitong:id/stv_gross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
