/*
 * Binds the history waybill detail item layout, a LinearLayout root with one SuperTextView and one
 * TextView, to typed fields. Inflation goes through inflate into bind. bind looks up
 * stv_title_data and then tv_title_right_more, and builds the binding only when both exist.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class LayoutHistoryWaybillDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvTitleData;

  @NonNull
  public final TextView tvTitleRightMore;

  /**
   * Stores the references unchanged. Because it is private and bind checks every view before
   * calling it, no binding is built with a missing view.
   */
  private LayoutHistoryWaybillDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvTitleData, @NonNull TextView tvTitleRightMore) {
    this.rootView = rootView;
    this.stvTitleData = stvTitleData;
    this.tvTitleRightMore = tvTitleRightMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryWaybillDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryWaybillDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_history_waybill_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryWaybillDetailItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named in the exception.
    int id;
    // If both children are missing, the block exits at stv_title_data, so the message names only
    // that id; a second missing view is reported only once the first is present.
    missingId: {
      id = R.id.stv_title_data;
      SuperTextView stvTitleData = ViewBindings.findChildViewById(rootView, id);
      if (stvTitleData == null) {
        break missingId;
      }

      id = R.id.tv_title_right_more;
      TextView tvTitleRightMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightMore == null) {
        break missingId;
      }

      return new LayoutHistoryWaybillDetailItemBinding((LinearLayout) rootView, stvTitleData,
          tvTitleRightMore);
    }
    // Resources.getResourceName resolves the int id to a package:type/entry string, and throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
