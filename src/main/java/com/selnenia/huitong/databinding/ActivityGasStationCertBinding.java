/*
 * Binds R.layout.activity_gas_station_cert, a ScrollView root holding three ImageViews, to fields.
 * inflate creates the tree and passes it to bind, which looks each image up by id and either
 * builds the instance or throws, naming the first absent id. getRoot returns the ScrollView, and
 * the three image fields are set once and never change.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ActivityGasStationCertBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivCert1;

  @NonNull
  public final ImageView ivCert2;

  @NonNull
  public final ImageView ivCert3;

  private ActivityGasStationCertBinding(@NonNull ScrollView rootView, @NonNull ImageView ivCert1,
      @NonNull ImageView ivCert2, @NonNull ImageView ivCert3) {
    this.rootView = rootView;
    this.ivCert1 = ivCert1;
    this.ivCert2 = ivCert2;
    this.ivCert3 = ivCert3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasStationCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasStationCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attach forced off; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_gas_station_cert, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasStationCertBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The three images are checked in order 1, 2, 3; if both iv_cert2 and iv_cert3 are absent,
      // only iv_cert2 is reported.
      id = R.id.iv_cert1;
      ImageView ivCert1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCert1 == null) {
        break missingId;
      }

      id = R.id.iv_cert2;
      ImageView ivCert2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCert2 == null) {
        break missingId;
      }

      id = R.id.iv_cert3;
      ImageView ivCert3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCert3 == null) {
        break missingId;
      }

      // The unchecked cast needs the layout root to be a ScrollView; otherwise a
      // ClassCastException is thrown after all three images were found.
      return new ActivityGasStationCertBinding((ScrollView) rootView, ivCert1, ivCert2, ivCert3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
