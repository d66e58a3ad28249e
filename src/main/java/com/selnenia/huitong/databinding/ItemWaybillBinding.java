/*
 * Gives typed access to the CardView built from item_waybill and to its twenty-six required
 * children: two RoundButtons and two SuperButtons from the XUI library, three plain Views, one
 * Group and eighteen TextViews. Either inflate overload creates the tree and passes its root to
 * bind. bind looks up each child by id in the order the fields are declared, throws a
 * NullPointerException naming the first absent one, and otherwise hands all of them to the private
 * constructor. The instance only stores references, exposed as public final fields, with the
 * CardView returned by getRoot.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemWaybillBinding implements ViewBinding {
  /**
   * Private and typed as CardView because bind casts its argument to it, so getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A RoundButton from the XUI library; bind looks up btn1 and btn2 first, so a layout missing
   * either fails before any other child is searched.
   */
  @NonNull
  public final RoundButton btn1;

  @NonNull
  public final RoundButton btn2;

  /**
   * The three dashed-line fields are typed as plain View, so any widget class with these ids is
   * accepted, and their lookups can fail only by absence, never by a class mismatch.
   */
  @NonNull
  public final View dashedLine1;

  @NonNull
  public final View dashedLine2;

  @NonNull
  public final View endPlaceBottomDashedLine;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references
   * together.
   */
  @NonNull
  public final Group groupSettleInfo;

  /**
   * Both icons are XUI SuperButtons; their lookups cast to that class, so a different widget under
   * these ids throws ClassCastException in bind.
   */
  @NonNull
  public final SuperButton iconEnd;

  @NonNull
  public final SuperButton iconStart;

  @NonNull
  public final TextView tvCargoInfo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeLabel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndPlace;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPayeeLabel;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSendTimeLabel;

  @NonNull
  public final TextView tvSettleStatus;

  @NonNull
  public final TextView tvStartPlace;

  @NonNull
  public final TextView tvTransportNo;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitYuan;

  @NonNull
  public final TextView tvWaybillStatus;

  /**
   * Private, so only bind creates instances, and only after all twenty-six lookups returned
   * non-null; it stores the references without touching the views.
   */
  private ItemWaybillBinding(@NonNull CardView rootView, @NonNull RoundButton btn1,
      @NonNull RoundButton btn2, @NonNull View dashedLine1, @NonNull View dashedLine2,
      @NonNull View endPlaceBottomDashedLine, @NonNull Group groupSettleInfo,
      @NonNull SuperButton iconEnd, @NonNull SuperButton iconStart, @NonNull TextView tvCargoInfo,
      @NonNull TextView tvCopy, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvDeliveryTimeLabel, @NonNull TextView tvDistance,
      @NonNull TextView tvEndPlace, @NonNull TextView tvPayee, @NonNull TextView tvPayeeLabel,
      @NonNull TextView tvRmb, @NonNull TextView tvSendTime, @NonNull TextView tvSendTimeLabel,
      @NonNull TextView tvSettleStatus, @NonNull TextView tvStartPlace,
      @NonNull TextView tvTransportNo, @NonNull TextView tvUnit, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvUnitYuan, @NonNull TextView tvWaybillStatus) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.dashedLine1 = dashedLine1;
    this.dashedLine2 = dashedLine2;
    this.endPlaceBottomDashedLine = endPlaceBottomDashedLine;
    this.groupSettleInfo = groupSettleInfo;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.tvCargoInfo = tvCargoInfo;
    this.tvCopy = tvCopy;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeLabel = tvDeliveryTimeLabel;
    this.tvDistance = tvDistance;
    this.tvEndPlace = tvEndPlace;
    this.tvPayee = tvPayee;
    this.tvPayeeLabel = tvPayeeLabel;
    this.tvRmb = tvRmb;
    this.tvSendTime = tvSendTime;
    this.tvSendTimeLabel = tvSendTimeLabel;
    this.tvSettleStatus = tvSettleStatus;
    this.tvStartPlace = tvStartPlace;
    this.tvTransportNo = tvTransportNo;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitYuan = tvUnitYuan;
    this.tvWaybillStatus = tvWaybillStatus;
  }

  /**
   * Narrows the ViewBinding return type from View to CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params; same as the
   * three-argument form with null and false.
   */
  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, since inflate with attach true returns the parent, not the
    // layout root that bind must receive; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_waybill, parent, false);
    // Attaching is done by hand, so parent must be non-null here because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the view must be a CardView whose subtree
   * holds every id below with the declared classes.
   */
  @NonNull
  public static ItemWaybillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the failed view. Example:
    // if tv_payee is missing, fourteen lookups succeed, the fifteenth breaks with id set to the
    // tv_payee id, and the eleven views after it are never searched.
    missingId: {
      id = R.id.btn1;
      RoundButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      RoundButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.dashed_line1;
      // findChildViewById infers its type argument from the variable; here that is View, so no
      // cast can fail, unlike the typed lookups around it.
      View dashedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine1 == null) {
        break missingId;
      }

      id = R.id.dashed_line2;
      View dashedLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine2 == null) {
        break missingId;
      }

      id = R.id.end_place_bottom_dashed_line;
      View endPlaceBottomDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (endPlaceBottomDashedLine == null) {
        break missingId;
      }

      id = R.id.group_settle_info;
      Group groupSettleInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupSettleInfo == null) {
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

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time_label;
      TextView tvDeliveryTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      TextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_payee;
      TextView tvPayee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayee == null) {
        break missingId;
      }

      id = R.id.tv_payee_label;
      TextView tvPayeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_send_time_label;
      TextView tvSendTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_settle_status;
      TextView tvSettleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_place;
      TextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_transport_no;
      TextView tvTransportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportNo == null) {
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

      id = R.id.tv_waybill_status;
      TextView tvWaybillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillStatus == null) {
        break missingId;
      }

      // The cast to CardView runs only after every child was found, so a root of another class
      // surfaces as ClassCastException only at this point.
      return new ItemWaybillBinding((CardView) rootView, btn1, btn2, dashedLine1, dashedLine2,
          endPlaceBottomDashedLine, groupSettleInfo, iconEnd, iconStart, tvCargoInfo, tvCopy,
          tvDeliveryTime, tvDeliveryTimeLabel, tvDistance, tvEndPlace, tvPayee, tvPayeeLabel, tvRmb,
          tvSendTime, tvSendTimeLabel, tvSettleStatus, tvStartPlace, tvTransportNo, tvUnit,
          tvUnitPrice, tvUnitYuan, tvWaybillStatus);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
