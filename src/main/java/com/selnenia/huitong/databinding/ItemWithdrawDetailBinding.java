/*
 * Binds the withdraw-detail item layout, a CardView root holding four TextViews, to typed fields
 * so callers reach its views without their own lookups. Callers either inflate the layout through
 * inflate, which hands the new view to bind, or pass an already inflated view straight to bind.
 * bind checks that every required view exists before the private constructor stores them.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ItemWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemWithdrawDetailBinding(@NonNull CardView rootView, @NonNull TextView tvLeftLabel,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvLeftLabel = tvLeftLabel;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still passed to the inflater so that the root's layout parameters are built for
   * it, while attaching is left to the explicit addView below. With attachToParent true the parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_left_label;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new ItemWithdrawDetailBinding((CardView) rootView, tvLeftLabel, tvNum, tvTime, tvType);
    }
    // getResourceName turns the int id into a readable package:type/entry name, for example one
    // ending in id/tv_time when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
