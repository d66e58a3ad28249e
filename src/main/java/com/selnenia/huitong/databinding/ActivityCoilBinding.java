/*
 * Binds R.layout.activity_coil, a ConstraintLayout root holding two ImageViews, to typed fields.
 * inflate builds the tree and passes the root to bind, which looks up both images by id, takes
 * main from the root, and constructs the binding. A missing image makes bind throw a
 * NullPointerException naming that id.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ActivityCoilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivProfilePicture;

  /**
   * The same ConstraintLayout object as the private rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityCoilBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivProfilePicture, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivProfilePicture = ivProfilePicture;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding happens below when attachToParent is
    // set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoilBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Looked up first, so if both images are absent the exception names the imageView id.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_profile_picture;
      ImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      // Succeeds only for a ConstraintLayout root, and is reached only after both lookups succeed.
      // Any other root class throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityCoilBinding((ConstraintLayout) rootView, imageView, ivProfilePicture,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
