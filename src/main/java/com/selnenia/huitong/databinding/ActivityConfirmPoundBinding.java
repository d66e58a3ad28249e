/*
 * Binds R.layout.activity_confirm_pound, a ConstraintLayout root with a RoundButton and a
 * RecyclerView, to typed fields. Both inflate overloads end in bind, which looks up the two
 * children in order and throws a NullPointerException naming the first one missing. There is no
 * main field, so the root is reachable only through getRoot.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class ActivityConfirmPoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityConfirmPoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnSubmit, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_pound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_submit;
      RoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only if btn_submit was found; otherwise id still holds btn_submit when the throw
      // runs.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityConfirmPoundBinding((ConstraintLayout) rootView, btnSubmit, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
