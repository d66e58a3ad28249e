/*
 * Binds R.layout.activity_contract_detail, a ConstraintLayout root holding a WebView, a Button, a
 * nested ConstraintLayout and a plain View, to typed fields. inflate builds the tree and passes
 * its root to bind. bind looks up the four children in order, takes main from the root, and builds
 * the binding. A missing child makes bind throw a NullPointerException naming the first missing
 * id.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ActivityContractDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final ConstraintLayout clButton;

  /**
   * The same object as the private rootView, since bind takes both from the one root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View shadowLine;

  @NonNull
  public final WebView webView;

  private ActivityContractDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSign, @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout main,
      @NonNull View shadowLine, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.clButton = clButton;
    this.main = main;
    this.shadowLine = shadowLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what gets bound. A true
    // attachToParent with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.activity_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_sign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      // Reached only after btn_sign and cl_button are found. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the last two lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView already exists once inflation has finished; bind only finds it and never
      // creates or configures it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both rootView and main receive the same root object.
      return new ActivityContractDetailBinding((ConstraintLayout) rootView, btnSign, clButton, main,
          shadowLine, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
