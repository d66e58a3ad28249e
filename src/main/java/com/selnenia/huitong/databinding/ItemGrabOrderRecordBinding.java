/*
 * Binds the 12 child views of the item_grab_order_record layout, rooted in a CardView, to typed
 * final fields. The inflate overloads create the tree and pass its root to bind, which looks up
 * each child by id in a fixed order. The first lookup that finds nothing stops the search and
 * raises an exception naming that id, so the private constructor runs only with every view
 * present. Apart from these references the binding keeps no state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class ItemGrabOrderRecordBinding implements ViewBinding {
  /**
   * The same view passed to bind, after its cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundButton btnUpdateOffer;

  @NonNull
  public final ConstraintLayout clStartEndCity;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvMinOffer;

  @NonNull
  public final TextView tvMyOffer;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only from bind once all 12 lookups are non-null; it stores the references and does no
   * further checks.
   */
  private ItemGrabOrderRecordBinding(@NonNull CardView rootView,
      @NonNull RoundButton btnUpdateOffer, @NonNull ConstraintLayout clStartEndCity,
      @NonNull ImageView ivArrow, @NonNull TextView tvContent, @NonNull TextView tvEndCity,
      @NonNull TextView tvMinOffer, @NonNull TextView tvMyOffer, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPublishTime, @NonNull TextView tvSendTime, @NonNull TextView tvStartCity,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnUpdateOffer = btnUpdateOffer;
    this.clStartEndCity = clStartEndCity;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvEndCity = tvEndCity;
    this.tvMinOffer = tvMinOffer;
    this.tvMyOffer = tvMyOffer;
    this.tvOrderNo = tvOrderNo;
    this.tvPublishTime = tvPublishTime;
    this.tvSendTime = tvSendTime;
    this.tvStartCity = tvStartCity;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so the root's layout_ attributes have nothing to resolve against and the
   * view stays detached.
   */
  @NonNull
  public static ItemGrabOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrabOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps inflate returning the new root instead of the parent; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_grab_order_record, parent, false);
    // A true flag needs a non-null parent, because the root is added to it by hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, since it is cast before construction, and its own id is not
   * searched.
   */
  @NonNull
  public static ItemGrabOrderRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A missing view breaks out with id set to it; for example, if tv_my_offer is absent, the six
    // lookups before it pass and the message ends in id/tv_my_offer.
    missingId: {
      id = R.id.btn_update_offer;
      RoundButton btnUpdateOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateOffer == null) {
        break missingId;
      }

      id = R.id.cl_start_end_city;
      // A view under this id that is not a ConstraintLayout fails with ClassCastException at this
      // assignment.
      ConstraintLayout clStartEndCity = ViewBindings.findChildViewById(rootView, id);
      if (clStartEndCity == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_min_offer;
      TextView tvMinOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMinOffer == null) {
        break missingId;
      }

      id = R.id.tv_my_offer;
      TextView tvMyOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOffer == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemGrabOrderRecordBinding((CardView) rootView, btnUpdateOffer, clStartEndCity,
          ivArrow, tvContent, tvEndCity, tvMinOffer, tvMyOffer, tvOrderNo, tvPublishTime,
          tvSendTime, tvStartCity, tvStatus);
    }
    // Only reached through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
