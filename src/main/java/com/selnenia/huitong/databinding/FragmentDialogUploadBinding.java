/*
 * Gives typed access to the views of the fragment_dialog_upload layout: a CardView root, one
 * ImageView and six TextViews. Both inflate overloads end in bind, and callers that already hold
 * the view tree can call bind directly. bind looks up every child by id before calling the private
 * constructor, so an instance only exists once all seven views have been found. If a child is
 * missing, binding stops with a NullPointerException that names its resource.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class FragmentDialogUploadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvUpdateClose;

  @NonNull
  public final TextView tvUpdateUpdate;

  @NonNull
  public final TextView tvUploadDesc;

  @NonNull
  public final TextView tvUploadTips;

  @NonNull
  public final TextView tvUploadTips2;

  @NonNull
  public final TextView tvUploadVersion;

  private FragmentDialogUploadBinding(@NonNull CardView rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvUpdateClose, @NonNull TextView tvUpdateUpdate,
      @NonNull TextView tvUploadDesc, @NonNull TextView tvUploadTips,
      @NonNull TextView tvUploadTips2, @NonNull TextView tvUploadVersion) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvUpdateClose = tvUpdateClose;
    this.tvUpdateUpdate = tvUpdateUpdate;
    this.tvUploadDesc = tvUploadDesc;
    this.tvUploadTips = tvUploadTips;
    this.tvUploadTips2 = tvUploadTips2;
    this.tvUploadVersion = tvUploadVersion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false even when attachToParent is true. The parent only
    // supplies the root's layout params, and attaching is done by addView below. This way the
    // returned root is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_upload, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUploadBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that was not
      // found. For example, if iv_top exists but tv_update_close does not, the second check breaks
      // and id names tv_update_close.
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_update_close;
      TextView tvUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateClose == null) {
        break missingId;
      }

      id = R.id.tv_update_update;
      TextView tvUpdateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateUpdate == null) {
        break missingId;
      }

      id = R.id.tv_upload_desc;
      TextView tvUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDesc == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      TextView tvUploadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTips == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips2;
      TextView tvUploadTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTips2 == null) {
        break missingId;
      }

      id = R.id.tv_upload_version;
      TextView tvUploadVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVersion == null) {
        break missingId;
      }

      // The root itself must be a CardView; any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new FragmentDialogUploadBinding((CardView) rootView, ivTop, tvUpdateClose,
          tvUpdateUpdate, tvUploadDesc, tvUploadTips, tvUploadTips2, tvUploadVersion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
