/*
 * Binds R.layout.activity_customer_engage_core_history, a ConstraintLayout root holding a
 * SmartRefreshLayout, a RecyclerView and a MyStatefulLayout, to typed fields. inflate builds the
 * tree and passes its root to bind. bind casts the root to main, then looks up the three children
 * in order. The first child not found makes bind throw a NullPointerException naming its id, so no
 * partly filled binding is ever returned.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.selnenia.huitong.widget.MyStatefulLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerEngageCoreHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final MyStatefulLayout statefulLayout;

  private ActivityCustomerEngageCoreHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHistory, @NonNull MyStatefulLayout statefulLayout) {
    this.rootView = rootView;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
    this.statefulLayout = statefulLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerEngageCoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Exposed as a public overload for callers that supply a container. The parent is used for
   * layout parameters, and it is added to only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityCustomerEngageCoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_engage_core_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerEngageCoreHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another class throws ClassCastException even if
      // children are missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups reach any depth beneath the root, so rv_history is found whether it sits beside
      // refreshLayout or inside it.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.statefulLayout;
      // A view with this id must be a MyStatefulLayout, or the assignment throws
      // ClassCastException.
      MyStatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views.
      return new ActivityCustomerEngageCoreHistoryBinding((ConstraintLayout) rootView, main,
          refreshLayout, rvHistory, statefulLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
