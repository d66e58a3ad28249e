/*
 * Binds a LinearLayout containing four TextViews and exposes them as final typed fields. inflate
 * loads the layout and hands it to bind, which finds each TextView among the root's descendants in
 * a fixed order and builds the binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first absent ID.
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

public final class LayoutHistoryWaybillDetailTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopLine;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private LayoutHistoryWaybillDetailTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomLine, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.tvBottomLine = tvBottomLine;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryWaybillDetailTimeLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryWaybillDetailTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done explicitly below, and asking
    // to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_history_waybill_detail_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryWaybillDetailTimeLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters for error reporting: if tv_bottom_line and tv_time are both absent, the
      // exception names tv_bottom_line because it is checked first.
      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      // Unlike the card binding, the root is cast only here, after all lookups succeed, so a
      // non-LinearLayout root with all children present fails with ClassCastException at this
      // point.
      return new LayoutHistoryWaybillDetailTimeLineBinding((LinearLayout) rootView, tvBottomLine,
          tvName, tvTime, tvTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
