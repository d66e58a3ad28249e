/*
 * Binds the error-state layout, whose ConstraintLayout root contains an error ImageView and a
 * TextView, to typed fields. The root is exposed twice, through getRoot and through the public
 * root field. The inflate overloads pass the inflated view to bind, which finds the two children
 * by id and throws naming the first one that is absent.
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

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  /**
   * Holds the same object as rootView: bind fills it by casting the root view, not by looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvError;

  private LayoutErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivError,
      @NonNull ConstraintLayout root, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.root = root;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // No id is set for this step, so it cannot produce the missing-view exception; a root that
      // is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new LayoutErrorBinding((ConstraintLayout) rootView, ivError, root, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
