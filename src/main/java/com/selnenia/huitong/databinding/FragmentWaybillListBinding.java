/*
 * Holds typed references to the views of the fragment_waybill_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. The included settle dialog is not stored as
 * a raw view: its view is passed through LayoutIncludeSettleDialogBinding.bind first. All fields
 * are final, so the references are fixed when the binding is built.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.selnenia.huitong.widget.MyStatefulLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWaybillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds what LayoutIncludeSettleDialogBinding.bind returned for the cl_settle_dialog view, not
   * that view itself.
   */
  @NonNull
  public final LayoutIncludeSettleDialogBinding clSettleDialog;

  @NonNull
  public final Group groupSettle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyStatefulLayout statefulLayout;

  @NonNull
  public final View vTopMask;

  private FragmentWaybillListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutIncludeSettleDialogBinding clSettleDialog, @NonNull Group groupSettle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MyStatefulLayout statefulLayout, @NonNull View vTopMask) {
    this.rootView = rootView;
    this.clSettleDialog = clSettleDialog;
    this.groupSettle = groupSettle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statefulLayout = statefulLayout;
    this.vTopMask = vTopMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params and the call
    // returns the layout's own root; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_waybill_list, parent, false);
    // When attachToParent is true the parent must be non-null; the one-argument overload passes
    // null with false and so never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, with id still holding
    // the id being searched for, so the message names the first missing view in this order.
    missingId: {
      id = R.id.cl_settle_dialog;
      View clSettleDialog = ViewBindings.findChildViewById(rootView, id);
      if (clSettleDialog == null) {
        break missingId;
      }
      // The include is bound as soon as its view is found, before the remaining five lookups run.
      LayoutIncludeSettleDialogBinding binding_clSettleDialog = LayoutIncludeSettleDialogBinding.bind(clSettleDialog);

      id = R.id.group_settle;
      Group groupSettle = ViewBindings.findChildViewById(rootView, id);
      if (groupSettle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statefulLayout;
      MyStatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      id = R.id.v_top_mask;
      View vTopMask = ViewBindings.findChildViewById(rootView, id);
      if (vTopMask == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even after all six lookups succeed.
      return new FragmentWaybillListBinding((ConstraintLayout) rootView, binding_clSettleDialog,
          groupSettle, recyclerView, refreshLayout, statefulLayout, vTopMask);
    }
    // Reached only through a break; the numeric id is turned back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
