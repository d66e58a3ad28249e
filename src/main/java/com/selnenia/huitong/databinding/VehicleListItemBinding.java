/*
 * Builds a typed holder for the vehicle_list_item layout, which must contain one ImageView and six
 * TextViews under a ConstraintLayout root. Both inflate forms create the tree and pass its root to
 * bind, which performs seven id lookups in a fixed order and gives up at the first one that comes
 * back null. On success the views go to the private constructor in the same order as the public
 * fields, so each field points at the view with the matching id.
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

/**
 * Binding for R.layout.vehicle_list_item; its root is a ConstraintLayout.
 * Every field is looked up by id in bind() and is non-null once bind() returns.
 */
public final class VehicleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvLicensePlateNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVpprt;

  private VehicleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDefault,
      @NonNull TextView tvCarStatus, @NonNull TextView tvCarrier, @NonNull TextView tvDefault,
      @NonNull TextView tvLicensePlateNumber, @NonNull TextView tvStatus,
      @NonNull TextView tvVpprt) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.tvCarStatus = tvCarStatus;
    this.tvCarrier = tvCarrier;
    this.tvDefault = tvDefault;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    this.tvStatus = tvStatus;
    this.tvVpprt = tvVpprt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which drops the root's layout_ attributes;
    // the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the item root itself rather than the
    // parent. Attaching, when requested, is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.vehicle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleListItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // When a lookup fails, control leaves the block with id still set to that lookup's id. With
    // tv_status absent, for example, the first five lookups pass, id is R.id.tv_status, and the
    // exception names that view.
    missingId: {
      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.tv_car_status;
      TextView tvCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView tvLicensePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_vpprt;
      TextView tvVpprt = ViewBindings.findChildViewById(rootView, id);
      if (tvVpprt == null) {
        break missingId;
      }

      return new VehicleListItemBinding((ConstraintLayout) rootView, ivDefault, tvCarStatus,
          tvCarrier, tvDefault, tvLicensePlateNumber, tvStatus, tvVpprt);
    }
    // Resources.getResourceName throws NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
