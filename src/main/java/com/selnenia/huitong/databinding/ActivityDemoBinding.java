/*
 * Holds typed references to the views of the activity_demo layout: eight Button fields, one
 * project SubmitButton, and the root. Both inflate overloads build the tree from the layout and
 * pass its root to bind. bind looks up the nine buttons by id in a fixed order, throwing a
 * NullPointerException that names the first missing id. Only after every button is found does it
 * cast the root to ConstraintLayout and build the binding, whose getRoot returns that root.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.selnenia.huitong.widget.SubmitButton;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final Button btnGuide;

  @NonNull
  public final Button btnImage;

  @NonNull
  public final Button btnJsbridge;

  @NonNull
  public final Button btnLocalStorage;

  @NonNull
  public final Button btnLocation;

  @NonNull
  public final Button btnPermission;

  /**
   * Declared as the project's SubmitButton, so the view under btn_submit must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SubmitButton btnSubmit;

  @NonNull
  public final Button btnTimerTask;

  /**
   * Same object as rootView, because bind casts the root rather than searching below it.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityDemoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDialog,
      @NonNull Button btnGuide, @NonNull Button btnImage, @NonNull Button btnJsbridge,
      @NonNull Button btnLocalStorage, @NonNull Button btnLocation, @NonNull Button btnPermission,
      @NonNull SubmitButton btnSubmit, @NonNull Button btnTimerTask,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.btnGuide = btnGuide;
    this.btnImage = btnImage;
    this.btnJsbridge = btnJsbridge;
    this.btnLocalStorage = btnLocalStorage;
    this.btnLocation = btnLocation;
    this.btnPermission = btnPermission;
    this.btnSubmit = btnSubmit;
    this.btnTimerTask = btnTimerTask;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from parent without attaching; the attach
    // happens below if requested.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the report: with both btn_dialog and btn_timer_task absent, the message
      // names btn_dialog.
      id = R.id.btn_dialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btn_guide;
      Button btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btn_image;
      Button btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_jsbridge;
      Button btnJsbridge = ViewBindings.findChildViewById(rootView, id);
      if (btnJsbridge == null) {
        break missingId;
      }

      id = R.id.btn_local_storage;
      Button btnLocalStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnLocalStorage == null) {
        break missingId;
      }

      id = R.id.btn_location;
      Button btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_permission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SubmitButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_timer_task;
      Button btnTimerTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerTask == null) {
        break missingId;
      }

      // Here the root is cast after all nine lookups, so a missing button is reported before a
      // wrong root class would be.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityDemoBinding((ConstraintLayout) rootView, btnDialog, btnGuide, btnImage,
          btnJsbridge, btnLocalStorage, btnLocation, btnPermission, btnSubmit, btnTimerTask, main);
    }
    // id still holds the value set before the failed lookup, so this names the missing button's
    // resource, ending in id/ and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
