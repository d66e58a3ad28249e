/*
 * Binds R.layout.activity_customer_engage_core_history_detail, a ScrollView root holding eight
 * SuperTextViews and two TextViews, to typed fields. Both inflate overloads build the tree and
 * pass its root to bind. bind casts the root to main first, then looks up the ten children in the
 * order written and passes them all to the private constructor. If any child is missing, the block
 * exits at that lookup and bind throws a NullPointerException naming its id, so a binding either
 * has every field set or is not created. Because the root is a ScrollView, getRoot returns that
 * type directly.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class ActivityCustomerEngageCoreHistoryDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ScrollView, the same object stored in main.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the same ScrollView object as rootView.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final SuperTextView stvContent;

  @NonNull
  public final SuperTextView stvCreateTime;

  @NonNull
  public final SuperTextView stvDealContent;

  @NonNull
  public final SuperTextView stvDealTime;

  @NonNull
  public final SuperTextView stvDealUser;

  @NonNull
  public final SuperTextView stvObject;

  @NonNull
  public final SuperTextView stvType;

  @NonNull
  public final SuperTextView stvWaybill;

  /**
   * A separate view from stvContent; both must exist in the layout or bind fails.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Likewise distinct from stvDealContent, and likewise required by bind.
   */
  @NonNull
  public final TextView tvDealContent;

  private ActivityCustomerEngageCoreHistoryDetailBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView main, @NonNull SuperTextView stvContent,
      @NonNull SuperTextView stvCreateTime, @NonNull SuperTextView stvDealContent,
      @NonNull SuperTextView stvDealTime, @NonNull SuperTextView stvDealUser,
      @NonNull SuperTextView stvObject, @NonNull SuperTextView stvType,
      @NonNull SuperTextView stvWaybill, @NonNull TextView tvContent,
      @NonNull TextView tvDealContent) {
    this.rootView = rootView;
    this.main = main;
    this.stvContent = stvContent;
    this.stvCreateTime = stvCreateTime;
    this.stvDealContent = stvDealContent;
    this.stvDealTime = stvDealTime;
    this.stvDealUser = stvDealUser;
    this.stvObject = stvObject;
    this.stvType = stvType;
    this.stvWaybill = stvWaybill;
    this.tvContent = tvContent;
    this.tvDealContent = tvDealContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerEngageCoreHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the root's layout_ attributes wait until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerEngageCoreHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The separate addView below
    // keeps the returned root as the view that gets bound.
    View root = inflater.inflate(R.layout.activity_customer_engage_core_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerEngageCoreHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before every lookup, so a root that is not a ScrollView throws
      // ClassCastException first, regardless of which children exist.
      ScrollView main = (ScrollView) rootView;

      // Lookups run in field order, so if stv_content and tv_deal_content are both missing, the
      // exception names stv_content, because the block exits at its first failure.
      id = R.id.stv_content;
      SuperTextView stvContent = ViewBindings.findChildViewById(rootView, id);
      if (stvContent == null) {
        break missingId;
      }

      id = R.id.stv_create_time;
      SuperTextView stvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (stvCreateTime == null) {
        break missingId;
      }

      id = R.id.stv_deal_content;
      SuperTextView stvDealContent = ViewBindings.findChildViewById(rootView, id);
      if (stvDealContent == null) {
        break missingId;
      }

      id = R.id.stv_deal_time;
      SuperTextView stvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (stvDealTime == null) {
        break missingId;
      }

      id = R.id.stv_deal_user;
      SuperTextView stvDealUser = ViewBindings.findChildViewById(rootView, id);
      if (stvDealUser == null) {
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

      id = R.id.stv_waybill;
      SuperTextView stvWaybill = ViewBindings.findChildViewById(rootView, id);
      if (stvWaybill == null) {
        break missingId;
      }

      // A view with this id must be a TextView or one of its subclasses, or the assignment throws
      // ClassCastException instead of breaking out.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_deal_content;
      TextView tvDealContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDealContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast to ScrollView is safe because
      // main was cast at the start of the block.
      return new ActivityCustomerEngageCoreHistoryDetailBinding((ScrollView) rootView, main,
          stvContent, stvCreateTime, stvDealContent, stvDealTime, stvDealUser, stvObject, stvType,
          stvWaybill, tvContent, tvDealContent);
    }
    // id holds the failed lookup, and getResourceName converts it to a readable name such as
    // package:id/stv_type for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
