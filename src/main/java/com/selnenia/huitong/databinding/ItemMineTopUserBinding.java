/*
 * Holds references to the top user section of the mine item: two images, a nested RecyclerView and
 * four text views inside a ConstraintLayout. Callers get an instance from inflate(), which creates
 * the views and passes the root to bind(), or from bind() on an existing root. bind() resolves the
 * seven ids one at a time and throws a NullPointerException naming the first missing one, so a
 * returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

/**
 * Binding for R.layout.item_mine_top_user; its root is a ConstraintLayout.
 * Every field is looked up by id in bind() and is non-null once bind() returns.
 */
public final class ItemMineTopUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthStatus;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAuthDesc;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Argument order matches field order and the lookup order in bind(). Adding a view means adding
   * it in all three places.
   */
  private ItemMineTopUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthStatus, @NonNull ImageView ivUser, @NonNull RecyclerView rvList,
      @NonNull TextView tvAuthDesc, @NonNull TextView tvPhone, @NonNull TextView tvUserName,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivAuthStatus = ivAuthStatus;
    this.ivUser = ivUser;
    this.rvList = rvList;
    this.tvAuthDesc = tvAuthDesc;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTopUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Attachment happens below only when
    // requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_top_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTopUserBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves the block early with id naming that view. For example, if tv_phone
    // is missing, iv_auth_status through tv_auth_desc are found first and the message names
    // tv_phone.
    missingId: {
      id = R.id.iv_auth_status;
      ImageView ivAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthStatus == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_auth_desc;
      TextView tvAuthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMineTopUserBinding((ConstraintLayout) rootView, ivAuthStatus, ivUser, rvList,
          tvAuthDesc, tvPhone, tvUserName, tvWithdraw);
    }
    // getResourceName maps the numeric id to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
