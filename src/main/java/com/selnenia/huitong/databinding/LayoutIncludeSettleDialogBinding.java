/*
 * Binds the layout layout_include_settle_dialog, a ConstraintLayout with 19 required descendants,
 * into final typed fields. Both inflate overloads lead into bind, which walks the IDs in field
 * order, records the current one in id, and jumps out of the labeled block on the first miss to
 * throw a NullPointerException naming that resource. Only a complete set of children produces a
 * binding, so every field is non-null afterwards. Several IDs, such as btn_confirm, rb_default and
 * grab_order_dash_line1 and 2, match those of the grab-order binding, but each binding looks them
 * up only under its own root.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class LayoutIncludeSettleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final View grabOrderDashLine1;

  @NonNull
  public final View grabOrderDashLine2;

  /**
   * A third dash-line View beyond the two in the grab-order layout; like the others it is
   * required, so the settle layout must define grab_order_dash_line3.
   */
  @NonNull
  public final View grabOrderDashLine3;

  /**
   * groupUnloadTypeSelect is a ConstraintLayout Group, so setting its visibility changes every
   * view it references together rather than just one.
   */
  @NonNull
  public final Group groupUnloadTypeSelect;

  @NonNull
  public final ImageView ivArrowPayee;

  @NonNull
  public final ImageView ivArrowRightCard;

  @NonNull
  public final ImageView ivArrowUnloadType;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RoundButton rbDefault;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPayeeCard;

  @NonNull
  public final TextView tvPayeeCardLabel;

  @NonNull
  public final TextView tvPayeeLabel;

  @NonNull
  public final TextView tvUnloadType;

  @NonNull
  public final TextView tvUnloadTypeLabel;

  /**
   * The three v*Select fields are plain Views, so click listeners or backgrounds can be set on
   * them directly, but text or image APIs need a cast.
   */
  @NonNull
  public final View vCardSelect;

  @NonNull
  public final View vPayeeSelect;

  @NonNull
  public final View vUnloadTypeSelect;

  /**
   * Private, so only bind can create an instance; arguments are positional and many share a type,
   * so the order here, in bind's return and in the field list must stay aligned, or fields would
   * quietly hold the wrong views.
   */
  private LayoutIncludeSettleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnConfirm, @NonNull View grabOrderDashLine1,
      @NonNull View grabOrderDashLine2, @NonNull View grabOrderDashLine3,
      @NonNull Group groupUnloadTypeSelect, @NonNull ImageView ivArrowPayee,
      @NonNull ImageView ivArrowRightCard, @NonNull ImageView ivArrowUnloadType,
      @NonNull ImageView ivCloseDialog, @NonNull RoundButton rbDefault, @NonNull TextView tvPayee,
      @NonNull TextView tvPayeeCard, @NonNull TextView tvPayeeCardLabel,
      @NonNull TextView tvPayeeLabel, @NonNull TextView tvUnloadType,
      @NonNull TextView tvUnloadTypeLabel, @NonNull View vCardSelect, @NonNull View vPayeeSelect,
      @NonNull View vUnloadTypeSelect) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.grabOrderDashLine1 = grabOrderDashLine1;
    this.grabOrderDashLine2 = grabOrderDashLine2;
    this.grabOrderDashLine3 = grabOrderDashLine3;
    this.groupUnloadTypeSelect = groupUnloadTypeSelect;
    this.ivArrowPayee = ivArrowPayee;
    this.ivArrowRightCard = ivArrowRightCard;
    this.ivArrowUnloadType = ivArrowUnloadType;
    this.ivCloseDialog = ivCloseDialog;
    this.rbDefault = rbDefault;
    this.tvPayee = tvPayee;
    this.tvPayeeCard = tvPayeeCard;
    this.tvPayeeCardLabel = tvPayeeCardLabel;
    this.tvPayeeLabel = tvPayeeLabel;
    this.tvUnloadType = tvUnloadType;
    this.tvUnloadTypeLabel = tvUnloadTypeLabel;
    this.vCardSelect = vCardSelect;
    this.vPayeeSelect = vPayeeSelect;
    this.vUnloadTypeSelect = vUnloadTypeSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that was passed to bind, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutIncludeSettleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied at inflate time; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeSettleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; the explicit addView
    // below does that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_include_settle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeSettleDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at any break it names exactly the view not found;
      // if both tv_payee and tv_payee_card are absent, tv_payee is reported because it is checked
      // first.
      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.grab_order_dash_line1;
      View grabOrderDashLine1 = ViewBindings.findChildViewById(rootView, id);
      if (grabOrderDashLine1 == null) {
        break missingId;
      }

      id = R.id.grab_order_dash_line2;
      View grabOrderDashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (grabOrderDashLine2 == null) {
        break missingId;
      }

      id = R.id.grab_order_dash_line3;
      View grabOrderDashLine3 = ViewBindings.findChildViewById(rootView, id);
      if (grabOrderDashLine3 == null) {
        break missingId;
      }

      id = R.id.group_unload_type_select;
      // Group extends View, so it is looked up like any widget, and a missing Group fails binding
      // the same way.
      Group groupUnloadTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupUnloadTypeSelect == null) {
        break missingId;
      }

      id = R.id.iv_arrow_payee;
      ImageView ivArrowPayee = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPayee == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_card;
      ImageView ivArrowRightCard = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCard == null) {
        break missingId;
      }

      id = R.id.iv_arrow_unload_type;
      ImageView ivArrowUnloadType = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUnloadType == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RoundButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.tv_payee;
      TextView tvPayee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayee == null) {
        break missingId;
      }

      id = R.id.tv_payee_card;
      TextView tvPayeeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeCard == null) {
        break missingId;
      }

      id = R.id.tv_payee_card_label;
      TextView tvPayeeCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_payee_label;
      TextView tvPayeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_unload_type;
      TextView tvUnloadType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadType == null) {
        break missingId;
      }

      id = R.id.tv_unload_type_label;
      TextView tvUnloadTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTypeLabel == null) {
        break missingId;
      }

      id = R.id.v_card_select;
      View vCardSelect = ViewBindings.findChildViewById(rootView, id);
      if (vCardSelect == null) {
        break missingId;
      }

      id = R.id.v_payee_select;
      View vPayeeSelect = ViewBindings.findChildViewById(rootView, id);
      if (vPayeeSelect == null) {
        break missingId;
      }

      id = R.id.v_unload_type_select;
      View vUnloadTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (vUnloadTypeSelect == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 19 lookups succeed, so a wrong root
      // type surfaces here as a ClassCastException.
      return new LayoutIncludeSettleDialogBinding((ConstraintLayout) rootView, btnConfirm,
          grabOrderDashLine1, grabOrderDashLine2, grabOrderDashLine3, groupUnloadTypeSelect,
          ivArrowPayee, ivArrowRightCard, ivArrowUnloadType, ivCloseDialog, rbDefault, tvPayee,
          tvPayeeCard, tvPayeeCardLabel, tvPayeeLabel, tvUnloadType, tvUnloadTypeLabel, vCardSelect,
          vPayeeSelect, vUnloadTypeSelect);
    }
    // getResourceName converts the int ID into a name like
    // com.selnenia.huitong:id/v_unload_type_select, which is appended to the message so the absent
    // view can be located in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
