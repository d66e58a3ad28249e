/*
 * Gives typed access to the views of activity_auth_status: three ConstraintLayout sections and
 * three TextViews. inflate() builds the view tree and passes its root to bind(), which looks up
 * all six by id in a fixed order and stores them with the root. The first id that is not found
 * ends the lookups and is named in a NullPointerException, so no binding is ever built with a
 * missing view.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

/**
 * Binding for R.layout.activity_auth_status; its root is a ConstraintLayout.
 * Every field is looked up by id in bind() and is non-null once bind() returns.
 */
public final class ActivityAuthStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCareerInfo;

  @NonNull
  public final ConstraintLayout clPersonalInfo;

  @NonNull
  public final ConstraintLayout clVehicleInfo;

  @NonNull
  public final TextView tvStatusCareerInfo;

  @NonNull
  public final TextView tvStatusPersonal;

  @NonNull
  public final TextView tvStatusVehicle;

  private ActivityAuthStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCareerInfo, @NonNull ConstraintLayout clPersonalInfo,
      @NonNull ConstraintLayout clVehicleInfo, @NonNull TextView tvStatusCareerInfo,
      @NonNull TextView tvStatusPersonal, @NonNull TextView tvStatusVehicle) {
    this.rootView = rootView;
    this.clCareerInfo = clCareerInfo;
    this.clPersonalInfo = clPersonalInfo;
    this.clVehicleInfo = clVehicleInfo;
    this.tvStatusCareerInfo = tvStatusCareerInfo;
    this.tvStatusPersonal = tvStatusPersonal;
    this.tvStatusVehicle = tvStatusVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root instead of the parent,
    // which bind() needs; parent only supplies layout params, and attaching is done below when
    // asked.
    View root = inflater.inflate(R.layout.activity_auth_status, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthStatusBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // If cl_career_info and cl_personal_info are found but cl_vehicle_info is not, id is
    // R.id.cl_vehicle_info when the break lands, and the three TextView lookups never run.
    missingId: {
      id = R.id.cl_career_info;
      ConstraintLayout clCareerInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCareerInfo == null) {
        break missingId;
      }

      id = R.id.cl_personal_info;
      ConstraintLayout clPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInfo == null) {
        break missingId;
      }

      id = R.id.cl_vehicle_info;
      ConstraintLayout clVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tv_status_career_info;
      TextView tvStatusCareerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCareerInfo == null) {
        break missingId;
      }

      id = R.id.tv_status_personal;
      TextView tvStatusPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPersonal == null) {
        break missingId;
      }

      id = R.id.tv_status_vehicle;
      TextView tvStatusVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusVehicle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails this cast.
      return new ActivityAuthStatusBinding((ConstraintLayout) rootView, clCareerInfo,
          clPersonalInfo, clVehicleInfo, tvStatusCareerInfo, tvStatusPersonal, tvStatusVehicle);
    }
    // getResourceName yields the package:id/name form, so in that case the message ends with
    // id/cl_vehicle_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
