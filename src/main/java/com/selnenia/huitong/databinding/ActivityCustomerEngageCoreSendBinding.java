/*
 * Holds typed references to the views of the activity_customer_engage_core_send layout, so callers
 * read fields instead of looking views up themselves. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind finds five child views by id in a fixed order
 * and either returns a binding holding them with the root or throws, naming the first id it could
 * not find. Fields are final and set once, and getRoot returns the bound ConstraintLayout root.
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
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class ActivityCustomerEngageCoreSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MultiLineEditText etContent;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching below it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SuperTextView stvContent;

  @NonNull
  public final SuperTextView stvObject;

  @NonNull
  public final SuperTextView stvType;

  private ActivityCustomerEngageCoreSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull MultiLineEditText etContent,
      @NonNull ConstraintLayout main, @NonNull SuperTextView stvContent,
      @NonNull SuperTextView stvObject, @NonNull SuperTextView stvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.main = main;
    this.stvContent = stvContent;
    this.stvObject = stvObject;
    this.stvType = stvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerEngageCoreSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerEngageCoreSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, and attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_customer_engage_core_send, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerEngageCoreSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both btn_submit
      // and stv_type absent, the message names btn_submit.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      MultiLineEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after btn_submit and et_content were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.stv_content;
      SuperTextView stvContent = ViewBindings.findChildViewById(rootView, id);
      if (stvContent == null) {
        break missingId;
      }

      id = R.id.stv_object;
      SuperTextView stvObject = ViewBindings.findChildViewById(rootView, id);
      if (stvObject == null) {
        break missingId;
      }

      id = R.id.stv_type;
      SuperTextView stvType = ViewBindings.findChildViewById(rootView, id);
      if (stvType == null) {
        break missingId;
      }

      return new ActivityCustomerEngageCoreSendBinding((ConstraintLayout) rootView, btnSubmit,
          etContent, main, stvContent, stvObject, stvType);
    }
    // id still holds the value set just before the failed lookup, so this resolves the missing
    // view's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
