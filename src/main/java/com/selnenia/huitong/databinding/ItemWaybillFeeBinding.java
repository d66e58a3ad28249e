/*
 * Gives typed access to the ConstraintLayout built from item_waybill_fee and to its six required
 * children: two Groups, one ImageView and three TextViews. inflate creates the tree and calls
 * bind. bind searches group_content, group_title, iv_icon, tv_label, tv_title and tv_value in that
 * order, throws a NullPointerException naming the first absent id, and otherwise builds the
 * instance holding them.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ItemWaybillFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Groups each control the visibility of the views they reference, so one call shows or
   * hides a whole set.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemWaybillFeeBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupContent,
      @NonNull Group groupTitle, @NonNull ImageView ivIcon, @NonNull TextView tvLabel,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.groupTitle = groupTitle;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated ConstraintLayout rather than the parent that
    // inflate returns when attaching; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_waybill_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only iv_icon is absent, the two Group lookups succeed, the third step breaks
    // with id set to the iv_icon id, and the three TextViews are never searched.
    missingId: {
      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all six lookups pass.
      return new ItemWaybillFeeBinding((ConstraintLayout) rootView, groupContent, groupTitle,
          ivIcon, tvLabel, tvTitle, tvValue);
    }
    // Reached only by a break; the id is turned into its full resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
