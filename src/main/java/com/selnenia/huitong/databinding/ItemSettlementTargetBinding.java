/*
 * Gives typed access to the five child views of the item_settlement_target layout: one ImageView,
 * one RoundButton and three TextViews under a ConstraintLayout root. Inflation by either overload
 * ends in bind, which checks the children one by one in declaration order and stops at the first
 * missing one. Callers keep the returned object and read its public final fields; nothing is
 * cached between calls.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * Binding for R.layout.item_settlement_target; its root is a ConstraintLayout.
 * Every field is looked up by id in bind() and is non-null once bind() returns.
 */
public final class ItemSettlementTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final RoundButton rbCleanType;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private ItemSettlementTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDefault, @NonNull RoundButton rbCleanType, @NonNull TextView tvDefault,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.rbCleanType = rbCleanType;
    this.tvDefault = tvDefault;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_width and layout_height attributes are dropped. The three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settlement_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementTargetBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below while
    // id still holds the id that failed. For example, if rb_clean_type is absent, id is
    // R.id.rb_clean_type and the message names that view, even though iv_default was found first.
    missingId: {
      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.rb_clean_type;
      RoundButton rbCleanType = ViewBindings.findChildViewById(rootView, id);
      if (rbCleanType == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the root cast expects the layout's top element
      // to be a ConstraintLayout.
      return new ItemSettlementTargetBinding((ConstraintLayout) rootView, ivDefault, rbCleanType,
          tvDefault, tvUserName, tvUserPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
