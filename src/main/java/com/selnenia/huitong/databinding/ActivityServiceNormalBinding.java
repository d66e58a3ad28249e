/*
 * Binds the normal service screen's layout to three SuperTextView rows plus the root. inflate
 * builds the tree from activity_service_normal and passes it to bind. bind casts the root to
 * ConstraintLayout for main, then checks stv_phone, stv_service_normal and stv_wechat in that
 * order. It builds the binding only when all three are found, and otherwise throws, naming the
 * first one that is missing.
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

public final class ActivityServiceNormalBinding implements ViewBinding {
  /**
   * Holds the same object as main. getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SuperTextView stvPhone;

  @NonNull
  public final SuperTextView stvServiceNormal;

  @NonNull
  public final SuperTextView stvWechat;

  /**
   * Reached only through bind, so every field is non-null and set once.
   */
  private ActivityServiceNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull SuperTextView stvPhone,
      @NonNull SuperTextView stvServiceNormal, @NonNull SuperTextView stvWechat) {
    this.rootView = rootView;
    this.main = main;
    this.stvPhone = stvPhone;
    this.stvServiceNormal = stvServiceNormal;
    this.stvWechat = stvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_service_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any id is assigned, so a root that is not a ConstraintLayout fails
      // with a ClassCastException rather than reaching the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.stv_phone;
      SuperTextView stvPhone = ViewBindings.findChildViewById(rootView, id);
      if (stvPhone == null) {
        break missingId;
      }

      id = R.id.stv_service_normal;
      SuperTextView stvServiceNormal = ViewBindings.findChildViewById(rootView, id);
      if (stvServiceNormal == null) {
        break missingId;
      }

      id = R.id.stv_wechat;
      SuperTextView stvWechat = ViewBindings.findChildViewById(rootView, id);
      if (stvWechat == null) {
        break missingId;
      }

      // All three rows were found. The root goes in twice, as rootView and as main.
      return new ActivityServiceNormalBinding((ConstraintLayout) rootView, main, stvPhone,
          stvServiceNormal, stvWechat);
    }
    // id holds the first absent row; for example, a missing stv_wechat gives a name ending in
    // id/stv_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
