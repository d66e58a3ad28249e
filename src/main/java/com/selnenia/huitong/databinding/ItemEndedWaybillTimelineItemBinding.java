/*
 * Binds the item_ended_waybill_timeline_item layout, a ConstraintLayout root with an ImageView,
 * two TextViews and two plain Views, to public fields. Both inflate overloads end in bind, which
 * resolves the five ids in order and constructs the holder only when every one is found. Otherwise
 * it throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ItemEndedWaybillTimelineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * Declared as plain View, so any widget carrying v_line_1 satisfies the lookup; unlike the typed
   * fields, no cast can fail for it.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ItemEndedWaybillTimelineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPoint, @NonNull TextView tvTime, @NonNull TextView tvTimeLabel,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndedWaybillTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, yielding a root that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndedWaybillTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the addView below does that instead when
    // requested.
    View root = inflater.inflate(R.layout.item_ended_waybill_timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndedWaybillTimelineItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if iv_point and tv_time exist but tv_time_label does not, the block exits with id
    // equal to R.id.tv_time_label and neither line view is looked up.
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Cast to ConstraintLayout matches getRoot's declared type; another root type throws
      // ClassCastException.
      return new ItemEndedWaybillTimelineItemBinding((ConstraintLayout) rootView, ivPoint, tvTime,
          tvTimeLabel, vLine1, vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
