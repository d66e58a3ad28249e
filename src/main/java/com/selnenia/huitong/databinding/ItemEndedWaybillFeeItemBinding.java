/*
 * Binds the item_ended_waybill_fee_item layout: one label and value row under a ConstraintLayout
 * root, plus the helpers that position it, namely a Group, a Guideline, four Space views and a
 * dash-line view. bind resolves all nine children by id in field order and gives up at the first
 * one not found, throwing a NullPointerException with that id's resource name. A returned binding
 * therefore holds non-null references to all nine. The inflate overloads only load the layout,
 * optionally attach it, and delegate to bind.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ItemEndedWaybillFeeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing
   * groupContent affects several views at once; which views those are is set in the layout, not
   * here.
   */
  @NonNull
  public final Group groupContent;

  /**
   * A layout-only anchor that draws nothing; it is still a required id, so bind fails if the
   * layout drops it.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The four Space fields are empty spacers; because each is a required id, removing any one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space spaceContentBottom;

  @NonNull
  public final Space spaceContentTop;

  @NonNull
  public final Space spaceDashLineBottom;

  @NonNull
  public final Space spaceDashLineTop;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Declared as plain View, so whatever widget the layout uses for the dash line is accepted.
   */
  @NonNull
  public final View vDashLine;

  private ItemEndedWaybillFeeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContent, @NonNull Guideline guideline,
      @NonNull Space spaceContentBottom, @NonNull Space spaceContentTop,
      @NonNull Space spaceDashLineBottom, @NonNull Space spaceDashLineTop,
      @NonNull TextView tvLabel, @NonNull TextView tvValue, @NonNull View vDashLine) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.guideline = guideline;
    this.spaceContentBottom = spaceContentBottom;
    this.spaceContentTop = spaceContentTop;
    this.spaceDashLineBottom = spaceDashLineBottom;
    this.spaceDashLineTop = spaceDashLineTop;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.vDashLine = vDashLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndedWaybillFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndedWaybillFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the row root; addView attaches it only
    // when requested.
    View root = inflater.inflate(R.layout.item_ended_waybill_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndedWaybillFeeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order; with several ids absent, only the first one in this order
      // appears in the message. For example, with both guideline and tv_value missing, the message
      // names guideline.
      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.space_content_bottom;
      Space spaceContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceContentBottom == null) {
        break missingId;
      }

      id = R.id.space_content_top;
      Space spaceContentTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceContentTop == null) {
        break missingId;
      }

      id = R.id.space_dash_line_bottom;
      Space spaceDashLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceDashLineBottom == null) {
        break missingId;
      }

      id = R.id.space_dash_line_top;
      Space spaceDashLineTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceDashLineTop == null) {
        break missingId;
      }

      // tvLabel and tvValue are the two texts of the row; both must be TextViews, otherwise the
      // assignment throws ClassCastException.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_dash_line;
      View vDashLine = ViewBindings.findChildViewById(rootView, id);
      if (vDashLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemEndedWaybillFeeItemBinding((ConstraintLayout) rootView, groupContent, guideline,
          spaceContentBottom, spaceContentTop, spaceDashLineBottom, spaceDashLineTop, tvLabel,
          tvValue, vDashLine);
    }
    // getResourceName turns the numeric id back into its full name, for example
    // com.selnenia.huitong:id/v_dash_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
