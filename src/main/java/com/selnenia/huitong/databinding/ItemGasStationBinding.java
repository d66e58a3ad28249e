/*
 * Binds the item_gas_station layout, a CardView root, to nine child views: two RoundButtons, an
 * ImageView, a LinearLayout and five TextViews. Both inflate overloads hand the new tree to bind,
 * which resolves the nine ids in a fixed order and returns a holder only when all are present. The
 * first absent id ends the search and is reported in a NullPointerException.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class ItemGasStationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundButton btnOil;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final RoundButton rbFuelName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ItemGasStationBinding(@NonNull CardView rootView, @NonNull RoundButton btnOil,
      @NonNull ImageView ivNav, @NonNull LinearLayout llNav, @NonNull RoundButton rbFuelName,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvLabels,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnOil = btnOil;
    this.ivNav = ivNav;
    this.llNav = llNav;
    this.rbFuelName = rbFuelName;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvLabels = tvLabels;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below does the attaching when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gas_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGasStationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_oil;
      // The found view is cast to RoundButton on assignment, so a different widget under btn_oil
      // throws ClassCastException instead of reaching the null check.
      RoundButton btnOil = ViewBindings.findChildViewById(rootView, id);
      if (btnOil == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      // Typed as LinearLayout, so the view under ll_nav must be one or a subclass, or the
      // assignment throws.
      LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.rb_fuel_name;
      RoundButton rbFuelName = ViewBindings.findChildViewById(rootView, id);
      if (rbFuelName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last of nine lookups: reaching the return below means btn_oil through tv_price all
      // resolved.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemGasStationBinding((CardView) rootView, btnOil, ivNav, llNav, rbFuelName,
          tvAddress, tvDistance, tvLabels, tvName, tvPrice);
    }
    // Example: if only tv_distance is missing, five lookups succeed and id holds R.id.tv_distance.
    // The message names it, while tv_labels, tv_name and tv_price go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
