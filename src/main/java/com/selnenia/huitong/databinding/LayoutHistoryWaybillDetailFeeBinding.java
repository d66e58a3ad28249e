/*
 * Binds the history waybill fee layout, a LinearLayout root holding a single SuperTextView, to a
 * typed field. The inflate overloads inflate the layout and pass it to bind. bind requires the
 * stv_fee child and otherwise throws a NullPointerException naming it.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class LayoutHistoryWaybillDetailFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvFee;

  private LayoutHistoryWaybillDetailFeeBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvFee) {
    this.rootView = rootView;
    this.stvFee = stvFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no parent layout parameters.
   */
  @NonNull
  public static LayoutHistoryWaybillDetailFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryWaybillDetailFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_history_waybill_detail_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryWaybillDetailFeeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named in the exception.
    int id;
    // With one lookup there is only one way to reach the code after the block, so a failure here
    // always names stv_fee. A root that is not a LinearLayout fails instead at the cast below.
    missingId: {
      id = R.id.stv_fee;
      SuperTextView stvFee = ViewBindings.findChildViewById(rootView, id);
      if (stvFee == null) {
        break missingId;
      }

      return new LayoutHistoryWaybillDetailFeeBinding((LinearLayout) rootView, stvFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
