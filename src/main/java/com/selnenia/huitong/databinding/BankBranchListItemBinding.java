/*
 * Binds the bank_branch_list_item layout, a ConstraintLayout that holds a divider view, an arrow
 * image and a text view, to typed fields. The inflate overloads build the tree and pass its root
 * to bind. bind looks up each child in order and throws a NullPointerException that names the
 * first missing id.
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

public final class BankBranchListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dashLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvBank;

  /**
   * Only bind calls this, after every view has been found, so no argument is null.
   */
  private BankBranchListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dashLine,
      @NonNull ImageView ivArrow, @NonNull TextView tvBank) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.ivArrow = ivArrow;
    this.tvBank = tvBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankBranchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankBranchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container with attachToRoot false gives the item layout params that suit that
    // container without adding it; it is added only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bank_branch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankBranchListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // dash_line is checked first, then iv_arrow, then tv_bank; if several are missing, the
    // earliest in this order is named.
    missingId: {
      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so binding a
      // root of another type fails here with ClassCastException.
      return new BankBranchListItemBinding((ConstraintLayout) rootView, dashLine, ivArrow, tvBank);
    }
    // id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
