/*
 * Binds the history waybill address layout, a LinearLayout root with a status ImageView, a nested
 * LinearLayout and six TextViews, to typed public fields. inflate creates the view tree and passes
 * it to bind. bind resolves the eight children one by one in a fixed order, and the private
 * constructor then stores them, so a binding exists only once every view has been found. Callers
 * reach the whole tree through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class LayoutHistoryWaybillDetailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llWaybillDetailAddressTel;

  @NonNull
  public final TextView tvWaybillDetailAddressAddr;

  @NonNull
  public final TextView tvWaybillDetailAddressAddrname;

  @NonNull
  public final TextView tvWaybillDetailAddressName;

  @NonNull
  public final TextView tvWaybillDetailAddressTel;

  @NonNull
  public final TextView tvWaybillDetailAddressTime;

  @NonNull
  public final TextView tvWaybillDetailAddressTitleName;

  /**
   * Only stores references, and all checking is done by bind; being private, it can be reached
   * only through bind or the inflate overloads.
   */
  private LayoutHistoryWaybillDetailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llWaybillDetailAddressTel,
      @NonNull TextView tvWaybillDetailAddressAddr, @NonNull TextView tvWaybillDetailAddressAddrname,
      @NonNull TextView tvWaybillDetailAddressName, @NonNull TextView tvWaybillDetailAddressTel,
      @NonNull TextView tvWaybillDetailAddressTime,
      @NonNull TextView tvWaybillDetailAddressTitleName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llWaybillDetailAddressTel = llWaybillDetailAddressTel;
    this.tvWaybillDetailAddressAddr = tvWaybillDetailAddressAddr;
    this.tvWaybillDetailAddressAddrname = tvWaybillDetailAddressAddrname;
    this.tvWaybillDetailAddressName = tvWaybillDetailAddressName;
    this.tvWaybillDetailAddressTel = tvWaybillDetailAddressTel;
    this.tvWaybillDetailAddressTime = tvWaybillDetailAddressTime;
    this.tvWaybillDetailAddressTitleName = tvWaybillDetailAddressTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryWaybillDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the returned root is detached. When it is true, parent must be
   * non-null because addView is called on it. The parent is given to the inflater in both cases so
   * that layout parameters from the XML are kept.
   */
  @NonNull
  public static LayoutHistoryWaybillDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_history_waybill_detail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryWaybillDetailAddressBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order the fields are declared, and the first null breaks out with id left
    // on that view. For example, if both tv_waybill_detail_address_name and
    // tv_waybill_detail_address_time are missing, the block exits at the name lookup and only that
    // name reaches the message.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_waybill_detail_address_tel;
      LinearLayout llWaybillDetailAddressTel = ViewBindings.findChildViewById(rootView, id);
      if (llWaybillDetailAddressTel == null) {
        break missingId;
      }

      id = R.id.tv_waybill_detail_address_addr;
      TextView tvWaybillDetailAddressAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDetailAddressAddr == null) {
        break missingId;
      }

      id = R.id.tv_waybill_detail_address_addrname;
      TextView tvWaybillDetailAddressAddrname = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDetailAddressAddrname == null) {
        break missingId;
      }

      id = R.id.tv_waybill_detail_address_name;
      TextView tvWaybillDetailAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDetailAddressName == null) {
        break missingId;
      }

      id = R.id.tv_waybill_detail_address_tel;
      TextView tvWaybillDetailAddressTel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDetailAddressTel == null) {
        break missingId;
      }

      id = R.id.tv_waybill_detail_address_time;
      TextView tvWaybillDetailAddressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDetailAddressTime == null) {
        break missingId;
      }

      id = R.id.tv_waybill_detail_address_title_name;
      TextView tvWaybillDetailAddressTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDetailAddressTitleName == null) {
        break missingId;
      }

      // The cast to LinearLayout relies on the layout's root element; a different root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new LayoutHistoryWaybillDetailAddressBinding((LinearLayout) rootView, ivStatus,
          llWaybillDetailAddressTel, tvWaybillDetailAddressAddr, tvWaybillDetailAddressAddrname,
          tvWaybillDetailAddressName, tvWaybillDetailAddressTel, tvWaybillDetailAddressTime,
          tvWaybillDetailAddressTitleName);
    }
    // The message joins a fixed prefix with the resource name, which Resources.getResourceName
    // gives in package:type/entry form, for example one ending in id/iv_status when the first
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
