/*
 * Binds the waybill search screen's layout to typed fields, using the same inflate-then-bind path
 * as the other bindings. Two of its fields are nested bindings for the included cl_search and
 * cl_settle_dialog layouts, so their inner views are reached through those objects. bind looks up
 * five ids in order and throws a NullPointerException that names the first one it cannot find.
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

public final class ActivityWaybillSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutWaybillSearchBinding clSearch;

  @NonNull
  public final LayoutIncludeSettleDialogBinding clSettleDialog;

  @NonNull
  public final Group groupSettle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vTopMask;

  private ActivityWaybillSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWaybillSearchBinding clSearch,
      @NonNull LayoutIncludeSettleDialogBinding clSettleDialog, @NonNull Group groupSettle,
      @NonNull RecyclerView recyclerView, @NonNull View vTopMask) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clSettleDialog = clSettleDialog;
    this.groupSettle = groupSettle;
    this.recyclerView = recyclerView;
    this.vTopMask = vTopMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaybillSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaybillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_waybill_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaybillSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The order decides which id the error names: cl_search is checked first, so if it and
    // recyclerView are both missing, only cl_search is reported.
    missingId: {
      id = R.id.cl_search;
      View clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }
      // The include root is wrapped by LayoutWaybillSearchBinding.bind as soon as it is found,
      // before the settle dialog lookup runs.
      LayoutWaybillSearchBinding binding_clSearch = LayoutWaybillSearchBinding.bind(clSearch);

      id = R.id.cl_settle_dialog;
      View clSettleDialog = ViewBindings.findChildViewById(rootView, id);
      if (clSettleDialog == null) {
        break missingId;
      }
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

      id = R.id.v_top_mask;
      View vTopMask = ViewBindings.findChildViewById(rootView, id);
      if (vTopMask == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind expects the activity_waybill_search
      // root; any other root type throws ClassCastException.
      return new ActivityWaybillSearchBinding((ConstraintLayout) rootView, binding_clSearch,
          binding_clSettleDialog, groupSettle, recyclerView, vTopMask);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
