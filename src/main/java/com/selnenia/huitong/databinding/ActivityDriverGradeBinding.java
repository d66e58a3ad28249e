/*
 * Ties R.layout.activity_driver_grade to typed references for its score rows, each a
 * SuperTextView. inflate builds the tree and hands the root to bind. bind first casts the root to
 * ScrollView, then finds eleven required children by ID, then builds an immutable holder. getRoot
 * returns the ScrollView for display. Any absent child aborts construction with an exception
 * naming that child's resource ID. No binding therefore has a null field.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class ActivityDriverGradeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final SuperTextView stvCustomerComplaintScore;

  @NonNull
  public final SuperTextView stvGoodsSafety;

  @NonNull
  public final SuperTextView stvLoadingCommunication;

  @NonNull
  public final SuperTextView stvOnTimeLoading;

  @NonNull
  public final SuperTextView stvOnTimeUnloading;

  @NonNull
  public final SuperTextView stvOverallScore;

  @NonNull
  public final SuperTextView stvPerformanceScore;

  @NonNull
  public final SuperTextView stvServiceAttitude;

  @NonNull
  public final SuperTextView stvTrainingScore;

  @NonNull
  public final SuperTextView stvUnloadingCommunication;

  @NonNull
  public final SuperTextView stvVehicleCleanliness;

  private ActivityDriverGradeBinding(@NonNull ScrollView rootView, @NonNull ScrollView main,
      @NonNull SuperTextView stvCustomerComplaintScore, @NonNull SuperTextView stvGoodsSafety,
      @NonNull SuperTextView stvLoadingCommunication, @NonNull SuperTextView stvOnTimeLoading,
      @NonNull SuperTextView stvOnTimeUnloading, @NonNull SuperTextView stvOverallScore,
      @NonNull SuperTextView stvPerformanceScore, @NonNull SuperTextView stvServiceAttitude,
      @NonNull SuperTextView stvTrainingScore, @NonNull SuperTextView stvUnloadingCommunication,
      @NonNull SuperTextView stvVehicleCleanliness) {
    this.rootView = rootView;
    this.main = main;
    this.stvCustomerComplaintScore = stvCustomerComplaintScore;
    this.stvGoodsSafety = stvGoodsSafety;
    this.stvLoadingCommunication = stvLoadingCommunication;
    this.stvOnTimeLoading = stvOnTimeLoading;
    this.stvOnTimeUnloading = stvOnTimeUnloading;
    this.stvOverallScore = stvOverallScore;
    this.stvPerformanceScore = stvPerformanceScore;
    this.stvServiceAttitude = stvServiceAttitude;
    this.stvTrainingScore = stvTrainingScore;
    this.stvUnloadingCommunication = stvUnloadingCommunication;
    this.stvVehicleCleanliness = stvVehicleCleanliness;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against a container; the
    // caller attaches the root later, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent, when given, is
    // used only to produce matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_driver_grade, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverGradeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException before any
      // child lookup runs.
      ScrollView main = (ScrollView) rootView;

      // Assigning id before each lookup lets the code after the block report the exact child that
      // was missing. For example, if stv_goods_safety is absent, the second check breaks and id
      // still holds R.id.stv_goods_safety.
      id = R.id.stv_customer_complaint_score;
      SuperTextView stvCustomerComplaintScore = ViewBindings.findChildViewById(rootView, id);
      if (stvCustomerComplaintScore == null) {
        break missingId;
      }

      id = R.id.stv_goods_safety;
      SuperTextView stvGoodsSafety = ViewBindings.findChildViewById(rootView, id);
      if (stvGoodsSafety == null) {
        break missingId;
      }

      id = R.id.stv_loading_communication;
      SuperTextView stvLoadingCommunication = ViewBindings.findChildViewById(rootView, id);
      if (stvLoadingCommunication == null) {
        break missingId;
      }

      id = R.id.stv_on_time_loading;
      SuperTextView stvOnTimeLoading = ViewBindings.findChildViewById(rootView, id);
      if (stvOnTimeLoading == null) {
        break missingId;
      }

      id = R.id.stv_on_time_unloading;
      SuperTextView stvOnTimeUnloading = ViewBindings.findChildViewById(rootView, id);
      if (stvOnTimeUnloading == null) {
        break missingId;
      }

      id = R.id.stv_overall_score;
      SuperTextView stvOverallScore = ViewBindings.findChildViewById(rootView, id);
      if (stvOverallScore == null) {
        break missingId;
      }

      id = R.id.stv_performance_score;
      SuperTextView stvPerformanceScore = ViewBindings.findChildViewById(rootView, id);
      if (stvPerformanceScore == null) {
        break missingId;
      }

      id = R.id.stv_service_attitude;
      SuperTextView stvServiceAttitude = ViewBindings.findChildViewById(rootView, id);
      if (stvServiceAttitude == null) {
        break missingId;
      }

      id = R.id.stv_training_score;
      SuperTextView stvTrainingScore = ViewBindings.findChildViewById(rootView, id);
      if (stvTrainingScore == null) {
        break missingId;
      }

      id = R.id.stv_unloading_communication;
      SuperTextView stvUnloadingCommunication = ViewBindings.findChildViewById(rootView, id);
      if (stvUnloadingCommunication == null) {
        break missingId;
      }

      id = R.id.stv_vehicle_cleanliness;
      SuperTextView stvVehicleCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (stvVehicleCleanliness == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is cast again for the private
      // field, so rootView and main end up as the same reference.
      return new ActivityDriverGradeBinding((ScrollView) rootView, main, stvCustomerComplaintScore,
          stvGoodsSafety, stvLoadingCommunication, stvOnTimeLoading, stvOnTimeUnloading,
          stvOverallScore, stvPerformanceScore, stvServiceAttitude, stvTrainingScore,
          stvUnloadingCommunication, stvVehicleCleanliness);
    }
    // getResourceName converts the integer ID into its package:type/name string, so the message
    // names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here, instead of returning null, stops callers from receiving a binding with
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
