/*
 * Binds the history waybill receive layout, a CardView root with a content LinearLayout and six
 * SuperTextView rows, to typed fields. inflate creates the view tree and passes it to bind, which
 * treats the root itself as cardView and then finds the other seven views by id in field order. A
 * missing child stops the lookups and throws a NullPointerException carrying its resource name.
 * Only a full set reaches the private constructor, after which the final fields keep those views.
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

public final class LayoutHistoryWaybillDetailReceiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind assigns the root view here, so cardView and getRoot return the same
   * object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SuperTextView stvActual;

  @NonNull
  public final SuperTextView stvBuckleHeavy;

  @NonNull
  public final SuperTextView stvBuckleResidue;

  @NonNull
  public final SuperTextView stvBuckleWater;

  @NonNull
  public final SuperTextView stvGross;

  @NonNull
  public final SuperTextView stvTare;

  private LayoutHistoryWaybillDetailReceiveBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llContent,
      @NonNull SuperTextView stvActual, @NonNull SuperTextView stvBuckleHeavy,
      @NonNull SuperTextView stvBuckleResidue, @NonNull SuperTextView stvBuckleWater,
      @NonNull SuperTextView stvGross, @NonNull SuperTextView stvTare) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llContent = llContent;
    this.stvActual = stvActual;
    this.stvBuckleHeavy = stvBuckleHeavy;
    this.stvBuckleResidue = stvBuckleResidue;
    this.stvBuckleWater = stvBuckleWater;
    this.stvGross = stvGross;
    this.stvTare = stvTare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryWaybillDetailReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while attaching through addView keeps the layout parameters
   * from the XML without attaching during inflation. With attachToParent true, a null parent
   * throws at addView.
   */
  @NonNull
  public static LayoutHistoryWaybillDetailReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_history_waybill_detail_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryWaybillDetailReceiveBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Assigned before any id is set, so a root that is not a CardView raises ClassCastException
      // here instead of producing the missing-view message.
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

      id = R.id.stv_buckle_heavy;
      SuperTextView stvBuckleHeavy = ViewBindings.findChildViewById(rootView, id);
      if (stvBuckleHeavy == null) {
        break missingId;
      }

      id = R.id.stv_buckle_residue;
      SuperTextView stvBuckleResidue = ViewBindings.findChildViewById(rootView, id);
      if (stvBuckleResidue == null) {
        break missingId;
      }

      // Each of the six SuperTextView lookups follows the same pattern. For example, with
      // stv_buckle_water absent, the block breaks here, id stays on stv_buckle_water, and
      // stv_gross and stv_tare are never searched.
      id = R.id.stv_buckle_water;
      SuperTextView stvBuckleWater = ViewBindings.findChildViewById(rootView, id);
      if (stvBuckleWater == null) {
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

      return new LayoutHistoryWaybillDetailReceiveBinding((CardView) rootView, cardView, llContent,
          stvActual, stvBuckleHeavy, stvBuckleResidue, stvBuckleWater, stvGross, stvTare);
    }
    // The name is resolved only on the failure path, so a successful bind does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
