/*
 * Binds the order info address item, exposing a plain View, two SuperButtons, two images and four
 * text views under a ConstraintLayout root. inflate() builds the tree and delegates to bind(),
 * which looks up the nine ids in a fixed order. All nine must be present, and the first absent one
 * is named in a NullPointerException. bind() can also be called directly on a view that was
 * inflated elsewhere.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Binding for R.layout.item_order_info_address; its root is a ConstraintLayout.
 * Every field is looked up by id in bind() and is non-null once bind() returns.
 */
public final class ItemOrderInfoAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dashedLine;

  @NonNull
  public final SuperButton iconStatus1;

  @NonNull
  public final SuperButton iconStatus2;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind() after all nine lookups succeed; the instance just stores the
   * references it is given.
   */
  private ItemOrderInfoAddressBinding(@NonNull ConstraintLayout rootView, @NonNull View dashedLine,
      @NonNull SuperButton iconStatus1, @NonNull SuperButton iconStatus2,
      @NonNull ImageView ivLocation, @NonNull ImageView ivPhone, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPlace, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dashedLine = dashedLine;
    this.iconStatus1 = iconStatus1;
    this.iconStatus2 = iconStatus2;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlace = tvPlace;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with a parent it only derives layout params. The
    // addView below attaches when requested and throws on a null parent.
    View root = inflater.inflate(R.layout.item_order_info_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoAddressBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. If icon_status2 and tv_time are both missing, the block
    // exits at icon_status2 and only that id reaches the message.
    missingId: {
      id = R.id.dashed_line;
      // The View type accepts any class here. The SuperButton, ImageView and TextView lookups
      // below throw ClassCastException when the view under their id is of an unrelated class.
      View dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.icon_status1;
      SuperButton iconStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus1 == null) {
        break missingId;
      }

      id = R.id.icon_status2;
      SuperButton iconStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemOrderInfoAddressBinding((ConstraintLayout) rootView, dashedLine, iconStatus1,
          iconStatus2, ivLocation, ivPhone, tvName, tvPhone, tvPlace, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
