/*
 * Binds R.layout.activity_customer_engage_core, a ConstraintLayout root with two SuperTextViews,
 * to typed fields. The inflate overloads build the tree and defer to bind. bind casts the root to
 * main, then looks up both SuperTextViews and constructs the binding. A missing SuperTextView ends
 * bind with a NullPointerException naming its id.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class ActivityCustomerEngageCoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same ConstraintLayout as the private rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SuperTextView stvCustomerEngageCoreSend;

  @NonNull
  public final SuperTextView stvCustomerEngageHistory;

  private ActivityCustomerEngageCoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull SuperTextView stvCustomerEngageCoreSend,
      @NonNull SuperTextView stvCustomerEngageHistory) {
    this.rootView = rootView;
    this.main = main;
    this.stvCustomerEngageCoreSend = stvCustomerEngageCoreSend;
    this.stvCustomerEngageHistory = stvCustomerEngageHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerEngageCoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters from the root's layout_ attributes are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerEngageCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_engage_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerEngageCoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes first in the block. A root of the wrong class therefore fails with
      // ClassCastException before any lookup runs, even when children are also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.stv_customer_engage_core_send;
      // The first lookup; if both SuperTextViews are absent, the exception names
      // stv_customer_engage_core_send.
      SuperTextView stvCustomerEngageCoreSend = ViewBindings.findChildViewById(rootView, id);
      if (stvCustomerEngageCoreSend == null) {
        break missingId;
      }

      id = R.id.stv_customer_engage_history;
      SuperTextView stvCustomerEngageHistory = ViewBindings.findChildViewById(rootView, id);
      if (stvCustomerEngageHistory == null) {
        break missingId;
      }

      // The cast above has already succeeded, so this second cast of the same root cannot fail.
      return new ActivityCustomerEngageCoreBinding((ConstraintLayout) rootView, main,
          stvCustomerEngageCoreSend, stvCustomerEngageHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
