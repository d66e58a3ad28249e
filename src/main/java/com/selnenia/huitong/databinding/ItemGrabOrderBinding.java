/*
 * Binds the 24 child views of the item_grab_order layout, whose root is a CardView, to typed final
 * fields so callers reach each child without their own lookups. Either inflate overload builds the
 * view tree and hands it to bind; a caller holding an already inflated tree can call bind
 * directly. bind looks up each child by id in a fixed order and stops at the first one absent,
 * throwing with that id's resource name. The private constructor is reached only after every
 * lookup succeeds, so a returned binding has all fields set. The binding holds view references and
 * keeps no other state.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the same view
 * that bind received.
 */
public final class ItemGrabOrderBinding implements ViewBinding {
  /**
   * The view given to bind, kept as the CardView it was cast to there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundButton btnGrabOrder;

  @NonNull
  public final View dashedLine1;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of each view it
   * references, so that set of views is shown or hidden as one.
   */
  @NonNull
  public final Group groupGrabOrderRange;

  @NonNull
  public final SuperButton iconEnd;

  @NonNull
  public final SuperButton iconStart;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final View location;

  @NonNull
  public final TextView tvCargoInfo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceFromStart;

  @NonNull
  public final TextView tvEndPlace;

  @NonNull
  public final TextView tvGrabOrderRange;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvStartPlace;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitYuan;

  @NonNull
  public final View vLineHorizontal1;

  @NonNull
  public final View vLineHorizontal2;

  @NonNull
  public final View vLineHorizontal3;

  private ItemGrabOrderBinding(@NonNull CardView rootView, @NonNull RoundButton btnGrabOrder,
      @NonNull View dashedLine1, @NonNull Group groupGrabOrderRange, @NonNull SuperButton iconEnd,
      @NonNull SuperButton iconStart, @NonNull ImageView ivLocation, @NonNull View location,
      @NonNull TextView tvCargoInfo, @NonNull TextView tvCopy, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDeadline, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceFromStart, @NonNull TextView tvEndPlace,
      @NonNull TextView tvGrabOrderRange, @NonNull TextView tvOrderNo, @NonNull TextView tvRmb,
      @NonNull TextView tvStartPlace, @NonNull TextView tvUnit, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvUnitYuan, @NonNull View vLineHorizontal1, @NonNull View vLineHorizontal2,
      @NonNull View vLineHorizontal3) {
    this.rootView = rootView;
    this.btnGrabOrder = btnGrabOrder;
    this.dashedLine1 = dashedLine1;
    this.groupGrabOrderRange = groupGrabOrderRange;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.ivLocation = ivLocation;
    this.location = location;
    this.tvCargoInfo = tvCargoInfo;
    this.tvCopy = tvCopy;
    this.tvCustomerName = tvCustomerName;
    this.tvDeadline = tvDeadline;
    this.tvDistance = tvDistance;
    this.tvDistanceFromStart = tvDistanceFromStart;
    this.tvEndPlace = tvEndPlace;
    this.tvGrabOrderRange = tvGrabOrderRange;
    this.tvOrderNo = tvOrderNo;
    this.tvRmb = tvRmb;
    this.tvStartPlace = tvStartPlace;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitYuan = tvUnitYuan;
    this.vLineHorizontal1 = vLineHorizontal1;
    this.vLineHorizontal2 = vLineHorizontal2;
    this.vLineHorizontal3 = vLineHorizontal3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are dropped; use the three-argument form when the view goes into a list or
   * other container.
   */
  @NonNull
  public static ItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true: the parent is used only to build layout
    // params, and inflate returns the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_grab_order, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView because it is cast at the end; the lookups search below rootView,
   * so rootView's own id is never matched.
   */
  @NonNull
  public static ItemGrabOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view it
    // missed; the return inside runs only when all 24 succeed. For example, if tv_copy is absent,
    // the eight lookups before it pass, id equals R.id.tv_copy, and the code below throws with a
    // message ending in id/tv_copy.
    missingId: {
      id = R.id.btn_grab_order;
      // The result is typed by this assignment, so a view of another class under this id fails
      // with ClassCastException rather than giving null.
      RoundButton btnGrabOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnGrabOrder == null) {
        break missingId;
      }

      id = R.id.dashed_line1;
      View dashedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine1 == null) {
        break missingId;
      }

      id = R.id.group_grab_order_range;
      Group groupGrabOrderRange = ViewBindings.findChildViewById(rootView, id);
      if (groupGrabOrderRange == null) {
        break missingId;
      }

      id = R.id.icon_end;
      SuperButton iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.icon_start;
      SuperButton iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.location;
      View location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_cargo_info;
      TextView tvCargoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoInfo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_from_start;
      TextView tvDistanceFromStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceFromStart == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      TextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_grab_order_range;
      TextView tvGrabOrderRange = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabOrderRange == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_start_place;
      TextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_yuan;
      TextView tvUnitYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitYuan == null) {
        break missingId;
      }

      id = R.id.v_line_horizontal1;
      View vLineHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (vLineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.v_line_horizontal2;
      View vLineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (vLineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.v_line_horizontal3;
      View vLineHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (vLineHorizontal3 == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a CardView is reported only after all children
      // have been found.
      return new ItemGrabOrderBinding((CardView) rootView, btnGrabOrder, dashedLine1,
          groupGrabOrderRange, iconEnd, iconStart, ivLocation, location, tvCargoInfo, tvCopy,
          tvCustomerName, tvDeadline, tvDistance, tvDistanceFromStart, tvEndPlace, tvGrabOrderRange,
          tvOrderNo, tvRmb, tvStartPlace, tvUnit, tvUnitPrice, tvUnitYuan, vLineHorizontal1,
          vLineHorizontal2, vLineHorizontal3);
    }
    // Reached only through a break, so id always names a lookup that failed; getResourceName turns
    // it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means a caller never receives a binding with some
    // fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
