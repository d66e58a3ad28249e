/*
 * Holds the three views of the item_bank_area layout under a ConstraintLayout root: a dash-line
 * view, an arrow image and a bank text. bind looks them up in the order dash_line, iv_arrow,
 * tv_bank and stops at the first missing one. It then throws a NullPointerException whose message
 * carries that id's resource name. inflate loads the layout and calls bind.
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

public final class ItemBankAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a widget of any type with id dash_line satisfies the lookup.
   */
  @NonNull
  public final View dashLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvBank;

  private ItemBankAreaBinding(@NonNull ConstraintLayout rootView, @NonNull View dashLine,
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
  public static ItemBankAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order only affects the error message: with both dash_line and tv_bank missing, the
      // exception names dash_line.
      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      // Declared as ImageView, so a view with this id but a different widget type fails with
      // ClassCastException rather than the missing-id error.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ItemBankAreaBinding((ConstraintLayout) rootView, dashLine, ivArrow, tvBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
