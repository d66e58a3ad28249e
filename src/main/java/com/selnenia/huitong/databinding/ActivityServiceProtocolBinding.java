/*
 * Binds the service-protocol screen's layout to three SuperTextView rows plus the root. inflate
 * builds the tree from activity_service_protocol and passes it to bind. bind casts the root for
 * main, then checks stv_privacy_policy, stv_trading_rules and stv_user_of_service in that order.
 * It returns a binding when all three are present and throws, naming the first missing id, when
 * any is absent.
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

public final class ActivityServiceProtocolBinding implements ViewBinding {
  /**
   * The same view as main; kept private behind getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SuperTextView stvPrivacyPolicy;

  @NonNull
  public final SuperTextView stvTradingRules;

  @NonNull
  public final SuperTextView stvUserOfService;

  /**
   * Only bind calls this, after each row lookup has returned a view.
   */
  private ActivityServiceProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull SuperTextView stvPrivacyPolicy,
      @NonNull SuperTextView stvTradingRules, @NonNull SuperTextView stvUserOfService) {
    this.rootView = rootView;
    this.main = main;
    this.stvPrivacyPolicy = stvPrivacyPolicy;
    this.stvTradingRules = stvTradingRules;
    this.stvUserOfService = stvUserOfService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while parent, if present, still shapes the
    // LayoutParams. The manual addView below requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_service_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as-is with no lookup. A non-ConstraintLayout root throws a
      // ClassCastException here, before id is ever assigned.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.stv_privacy_policy;
      // A view of a class other than SuperTextView at this id fails the assignment with a
      // ClassCastException.
      SuperTextView stvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (stvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.stv_trading_rules;
      SuperTextView stvTradingRules = ViewBindings.findChildViewById(rootView, id);
      if (stvTradingRules == null) {
        break missingId;
      }

      id = R.id.stv_user_of_service;
      SuperTextView stvUserOfService = ViewBindings.findChildViewById(rootView, id);
      if (stvUserOfService == null) {
        break missingId;
      }

      // Reached only when every row exists; the root fills both the rootView and main parameters.
      return new ActivityServiceProtocolBinding((ConstraintLayout) rootView, main,
          stvPrivacyPolicy, stvTradingRules, stvUserOfService);
    }
    // id names the row whose lookup returned null, for example a name ending in
    // id/stv_trading_rules when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
