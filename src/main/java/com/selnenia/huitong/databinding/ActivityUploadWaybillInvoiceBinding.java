/*
 * Binds the views of the activity_upload_waybill_invoice layout to typed, final fields, so callers
 * reach them without repeated id lookups. Either inflate overload builds the view tree from that
 * layout resource and hands its root to bind. bind looks up each field's view by resource id and,
 * only when all of them are found, passes them to the private constructor. A caller that already
 * holds an inflated tree can call bind directly. Once built, the object holds no other state and
 * never queries the tree again, so views that are later replaced or removed are not reflected in
 * its fields.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * Instances exist only through bind, so each public field holds a view that was present under the
 * root at bind time. The fields are final and public, so callers read them directly and cannot
 * swap them.
 */
public final class ActivityUploadWaybillInvoiceBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; getRoot exposes it to satisfy the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.btn_submit and typed as the RoundButton widget from the xuexiang XUI library,
   * so the layout must declare that exact class, or a subclass, for that id.
   */
  @NonNull
  public final RoundButton btnSubmit;

  /**
   * The four clInvoiceN fields share one type and differ only in their ids (cl_invoice1 to
   * cl_invoice4); code that indexes them by number must keep that mapping.
   */
  @NonNull
  public final ConstraintLayout clInvoice1;

  @NonNull
  public final ConstraintLayout clInvoice2;

  @NonNull
  public final ConstraintLayout clInvoice3;

  @NonNull
  public final ConstraintLayout clInvoice4;

  @NonNull
  public final ConstraintLayout clShippingInfo;

  @NonNull
  public final ConstraintLayout clSubmit;

  /**
   * The only EditText in the binding, taken from R.id.et_num; its text is read and written through
   * the standard TextView/EditText API.
   */
  @NonNull
  public final EditText etNum;

  /**
   * A ConstraintLayout Group, which forwards visibility and elevation changes to the views it
   * references in the layout. Setting its visibility therefore changes several views at once, not
   * just this object.
   */
  @NonNull
  public final Group groupPhoto;

  @NonNull
  public final Group groupUpload;

  /**
   * A ConstraintLayout Guideline, which other views constrain against; it draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Bound from iv_front_bottom_right. The first invoice set has no ivInvoice1BottomRight field,
   * unlike sets 2 to 4, so code that walks the four corner sets in a loop must treat set 1
   * separately.
   */
  @NonNull
  public final ImageView ivFrontBottomRight;

  /**
   * Each invoice number N from 1 to 4 has an ivInvoiceN view, an ivInvoiceNPhoto view and corner
   * views. All of them are plain ImageViews, so the compiler will not catch a mix-up between the
   * sets.
   */
  @NonNull
  public final ImageView ivInvoice1;

  @NonNull
  public final ImageView ivInvoice1BottomLeft;

  @NonNull
  public final ImageView ivInvoice1Photo;

  @NonNull
  public final ImageView ivInvoice1TopLeft;

  @NonNull
  public final ImageView ivInvoice1TopRight;

  @NonNull
  public final ImageView ivInvoice2;

  @NonNull
  public final ImageView ivInvoice2BottomLeft;

  @NonNull
  public final ImageView ivInvoice2BottomRight;

  @NonNull
  public final ImageView ivInvoice2Photo;

  @NonNull
  public final ImageView ivInvoice2TopLeft;

  @NonNull
  public final ImageView ivInvoice2TopRight;

  @NonNull
  public final ImageView ivInvoice3;

  @NonNull
  public final ImageView ivInvoice3BottomLeft;

  @NonNull
  public final ImageView ivInvoice3BottomRight;

  @NonNull
  public final ImageView ivInvoice3Photo;

  @NonNull
  public final ImageView ivInvoice3TopLeft;

  @NonNull
  public final ImageView ivInvoice3TopRight;

  @NonNull
  public final ImageView ivInvoice4;

  @NonNull
  public final ImageView ivInvoice4BottomLeft;

  @NonNull
  public final ImageView ivInvoice4BottomRight;

  @NonNull
  public final ImageView ivInvoice4Photo;

  @NonNull
  public final ImageView ivInvoice4TopLeft;

  @NonNull
  public final ImageView ivInvoice4TopRight;

  /**
   * Typed only as View, so any view class in the layout with id shadow_line satisfies bind.
   */
  @NonNull
  public final View shadowLine;

  /**
   * tvInvoice1LabelRequired, just below, has no counterpart for invoices 2 to 4; set 1 carries the
   * one extra label.
   */
  @NonNull
  public final TextView tvInvoice1Label;

  @NonNull
  public final TextView tvInvoice1LabelRequired;

  @NonNull
  public final TextView tvInvoice2Label;

  @NonNull
  public final TextView tvInvoice3Label;

  @NonNull
  public final TextView tvInvoice4Label;

  @NonNull
  public final TextView tvNumLabel;

  @NonNull
  public final TextView tvNumUnitLabel;

  @NonNull
  public final TextView tvShippingNumStar;

  @NonNull
  public final TextView tvShippingNumUnit;

  @NonNull
  public final TextView tvShippingNumUnitStar;

  @NonNull
  public final TextView tvTips;

  /**
   * The four tvUploadPhotoInvoiceN fields map one to one to the ids tv_upload_photo_invoice1 to
   * tv_upload_photo_invoice4.
   */
  @NonNull
  public final TextView tvUploadPhotoInvoice1;

  @NonNull
  public final TextView tvUploadPhotoInvoice2;

  @NonNull
  public final TextView tvUploadPhotoInvoice3;

  @NonNull
  public final TextView tvUploadPhotoInvoice4;

  @NonNull
  public final TextView tvUploadPhotosTips;

  @NonNull
  public final TextView tvUploadPhotosTips2;

  /**
   * Like shadowLine, typed as plain View and filled from the id v_dash_line2.
   */
  @NonNull
  public final View vDashLine2;

  /**
   * Private so that only bind, after every lookup succeeds, can build an instance. The parameters
   * are positional and many share a type: swapping two ImageView or TextView arguments here or in
   * bind's call still compiles, but silently wires the wrong view to a field.
   */
  private ActivityUploadWaybillInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnSubmit, @NonNull ConstraintLayout clInvoice1,
      @NonNull ConstraintLayout clInvoice2, @NonNull ConstraintLayout clInvoice3,
      @NonNull ConstraintLayout clInvoice4, @NonNull ConstraintLayout clShippingInfo,
      @NonNull ConstraintLayout clSubmit, @NonNull EditText etNum, @NonNull Group groupPhoto,
      @NonNull Group groupUpload, @NonNull Guideline guideline, @NonNull ImageView ivFrontBottomRight,
      @NonNull ImageView ivInvoice1, @NonNull ImageView ivInvoice1BottomLeft,
      @NonNull ImageView ivInvoice1Photo, @NonNull ImageView ivInvoice1TopLeft,
      @NonNull ImageView ivInvoice1TopRight, @NonNull ImageView ivInvoice2,
      @NonNull ImageView ivInvoice2BottomLeft, @NonNull ImageView ivInvoice2BottomRight,
      @NonNull ImageView ivInvoice2Photo, @NonNull ImageView ivInvoice2TopLeft,
      @NonNull ImageView ivInvoice2TopRight, @NonNull ImageView ivInvoice3,
      @NonNull ImageView ivInvoice3BottomLeft, @NonNull ImageView ivInvoice3BottomRight,
      @NonNull ImageView ivInvoice3Photo, @NonNull ImageView ivInvoice3TopLeft,
      @NonNull ImageView ivInvoice3TopRight, @NonNull ImageView ivInvoice4,
      @NonNull ImageView ivInvoice4BottomLeft, @NonNull ImageView ivInvoice4BottomRight,
      @NonNull ImageView ivInvoice4Photo, @NonNull ImageView ivInvoice4TopLeft,
      @NonNull ImageView ivInvoice4TopRight, @NonNull View shadowLine,
      @NonNull TextView tvInvoice1Label, @NonNull TextView tvInvoice1LabelRequired,
      @NonNull TextView tvInvoice2Label, @NonNull TextView tvInvoice3Label,
      @NonNull TextView tvInvoice4Label, @NonNull TextView tvNumLabel,
      @NonNull TextView tvNumUnitLabel, @NonNull TextView tvShippingNumStar,
      @NonNull TextView tvShippingNumUnit, @NonNull TextView tvShippingNumUnitStar,
      @NonNull TextView tvTips, @NonNull TextView tvUploadPhotoInvoice1,
      @NonNull TextView tvUploadPhotoInvoice2, @NonNull TextView tvUploadPhotoInvoice3,
      @NonNull TextView tvUploadPhotoInvoice4, @NonNull TextView tvUploadPhotosTips,
      @NonNull TextView tvUploadPhotosTips2, @NonNull View vDashLine2) {
    // This is the same object getRoot returns; no copy is made.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clInvoice1 = clInvoice1;
    this.clInvoice2 = clInvoice2;
    this.clInvoice3 = clInvoice3;
    this.clInvoice4 = clInvoice4;
    this.clShippingInfo = clShippingInfo;
    this.clSubmit = clSubmit;
    this.etNum = etNum;
    this.groupPhoto = groupPhoto;
    this.groupUpload = groupUpload;
    this.guideline = guideline;
    this.ivFrontBottomRight = ivFrontBottomRight;
    this.ivInvoice1 = ivInvoice1;
    this.ivInvoice1BottomLeft = ivInvoice1BottomLeft;
    this.ivInvoice1Photo = ivInvoice1Photo;
    this.ivInvoice1TopLeft = ivInvoice1TopLeft;
    this.ivInvoice1TopRight = ivInvoice1TopRight;
    this.ivInvoice2 = ivInvoice2;
    this.ivInvoice2BottomLeft = ivInvoice2BottomLeft;
    this.ivInvoice2BottomRight = ivInvoice2BottomRight;
    this.ivInvoice2Photo = ivInvoice2Photo;
    this.ivInvoice2TopLeft = ivInvoice2TopLeft;
    this.ivInvoice2TopRight = ivInvoice2TopRight;
    this.ivInvoice3 = ivInvoice3;
    this.ivInvoice3BottomLeft = ivInvoice3BottomLeft;
    this.ivInvoice3BottomRight = ivInvoice3BottomRight;
    this.ivInvoice3Photo = ivInvoice3Photo;
    this.ivInvoice3TopLeft = ivInvoice3TopLeft;
    this.ivInvoice3TopRight = ivInvoice3TopRight;
    this.ivInvoice4 = ivInvoice4;
    this.ivInvoice4BottomLeft = ivInvoice4BottomLeft;
    this.ivInvoice4BottomRight = ivInvoice4BottomRight;
    this.ivInvoice4Photo = ivInvoice4Photo;
    this.ivInvoice4TopLeft = ivInvoice4TopLeft;
    this.ivInvoice4TopRight = ivInvoice4TopRight;
    this.shadowLine = shadowLine;
    this.tvInvoice1Label = tvInvoice1Label;
    this.tvInvoice1LabelRequired = tvInvoice1LabelRequired;
    this.tvInvoice2Label = tvInvoice2Label;
    this.tvInvoice3Label = tvInvoice3Label;
    this.tvInvoice4Label = tvInvoice4Label;
    this.tvNumLabel = tvNumLabel;
    this.tvNumUnitLabel = tvNumUnitLabel;
    this.tvShippingNumStar = tvShippingNumStar;
    this.tvShippingNumUnit = tvShippingNumUnit;
    this.tvShippingNumUnitStar = tvShippingNumUnitStar;
    this.tvTips = tvTips;
    this.tvUploadPhotoInvoice1 = tvUploadPhotoInvoice1;
    this.tvUploadPhotoInvoice2 = tvUploadPhotoInvoice2;
    this.tvUploadPhotoInvoice3 = tvUploadPhotoInvoice3;
    this.tvUploadPhotoInvoice4 = tvUploadPhotoInvoice4;
    this.tvUploadPhotosTips = tvUploadPhotosTips;
    this.tvUploadPhotosTips2 = tvUploadPhotosTips2;
    this.vDashLine2 = vDashLine2;
  }

  /**
   * Returns the root stored by the constructor. After inflate, it is the top view of the inflated
   * layout, and it is attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without layout parameters
   * from any parent. The caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityUploadWaybillInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static ActivityUploadWaybillInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root layout parameters
    // suited to that parent, but it does not add the root. Attaching is done separately below so
    // that inflate still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_upload_waybill_invoice, parent, false);
    // Attaching happens before bind. If bind then throws for a missing view, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same lookup path in bind builds the result.
    return bind(root);
  }

  /**
   * Looks up every view the fields need beneath rootView, in field declaration order, and stops at
   * the first one not found. Preconditions: rootView must be a ConstraintLayout, because it is
   * cast to one when the binding is built, and each id must resolve to a view of the field's
   * declared type.
   */
  @NonNull
  public static ActivityUploadWaybillInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's resource id.
    int id;
    // The block ends in a return, so it can never complete normally; the code after it runs only
    // through a break. That makes reaching the throw below proof that some lookup returned null.
    missingId: {
      // The id is set before each lookup so that, if this lookup fails, id still names this view
      // when control leaves the block.
      id = R.id.btn_submit;
      // ViewBindings.findChildViewById searches the views inside rootView and returns null if none
      // has the id. Its result is assigned to a specific type, so a view found with the right id
      // but an unrelated class fails with ClassCastException here, not with the missing-view
      // error.
      RoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Each later check repeats the same pattern; only the id and the target type change. A
      // failure here reports cl_invoice1 even if later views are also missing, because no later
      // lookup runs.
      id = R.id.cl_invoice1;
      ConstraintLayout clInvoice1 = ViewBindings.findChildViewById(rootView, id);
      if (clInvoice1 == null) {
        break missingId;
      }

      id = R.id.cl_invoice2;
      ConstraintLayout clInvoice2 = ViewBindings.findChildViewById(rootView, id);
      if (clInvoice2 == null) {
        break missingId;
      }

      id = R.id.cl_invoice3;
      ConstraintLayout clInvoice3 = ViewBindings.findChildViewById(rootView, id);
      if (clInvoice3 == null) {
        break missingId;
      }

      id = R.id.cl_invoice4;
      ConstraintLayout clInvoice4 = ViewBindings.findChildViewById(rootView, id);
      if (clInvoice4 == null) {
        break missingId;
      }

      id = R.id.cl_shipping_info;
      ConstraintLayout clShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShippingInfo == null) {
        break missingId;
      }

      id = R.id.cl_submit;
      ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      // An EditText lookup. A plain TextView declared with this id in the layout would pass the
      // null check, then fail the type cast.
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      // A Group is a ConstraintLayout helper view, so it is found through the same id search as
      // the visible views.
      id = R.id.group_photo;
      Group groupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoto == null) {
        break missingId;
      }

      id = R.id.group_upload;
      Group groupUpload = ViewBindings.findChildViewById(rootView, id);
      if (groupUpload == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The corner view for set 1 uses the id iv_front_bottom_right rather than an invoice1 name,
      // and the lookup follows the id exactly as written.
      id = R.id.iv_front_bottom_right;
      ImageView ivFrontBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_invoice1;
      ImageView ivInvoice1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice1 == null) {
        break missingId;
      }

      id = R.id.iv_invoice1_bottom_left;
      ImageView ivInvoice1BottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice1BottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_invoice1_photo;
      ImageView ivInvoice1Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice1Photo == null) {
        break missingId;
      }

      id = R.id.iv_invoice1_top_left;
      ImageView ivInvoice1TopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice1TopLeft == null) {
        break missingId;
      }

      id = R.id.iv_invoice1_top_right;
      ImageView ivInvoice1TopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice1TopRight == null) {
        break missingId;
      }

      id = R.id.iv_invoice2;
      ImageView ivInvoice2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice2 == null) {
        break missingId;
      }

      id = R.id.iv_invoice2_bottom_left;
      ImageView ivInvoice2BottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice2BottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_invoice2_bottom_right;
      ImageView ivInvoice2BottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice2BottomRight == null) {
        break missingId;
      }

      id = R.id.iv_invoice2_photo;
      ImageView ivInvoice2Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice2Photo == null) {
        break missingId;
      }

      id = R.id.iv_invoice2_top_left;
      ImageView ivInvoice2TopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice2TopLeft == null) {
        break missingId;
      }

      id = R.id.iv_invoice2_top_right;
      ImageView ivInvoice2TopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice2TopRight == null) {
        break missingId;
      }

      id = R.id.iv_invoice3;
      ImageView ivInvoice3 = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice3 == null) {
        break missingId;
      }

      id = R.id.iv_invoice3_bottom_left;
      ImageView ivInvoice3BottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice3BottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_invoice3_bottom_right;
      ImageView ivInvoice3BottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice3BottomRight == null) {
        break missingId;
      }

      id = R.id.iv_invoice3_photo;
      ImageView ivInvoice3Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice3Photo == null) {
        break missingId;
      }

      id = R.id.iv_invoice3_top_left;
      ImageView ivInvoice3TopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice3TopLeft == null) {
        break missingId;
      }

      id = R.id.iv_invoice3_top_right;
      ImageView ivInvoice3TopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice3TopRight == null) {
        break missingId;
      }

      id = R.id.iv_invoice4;
      ImageView ivInvoice4 = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice4 == null) {
        break missingId;
      }

      id = R.id.iv_invoice4_bottom_left;
      ImageView ivInvoice4BottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice4BottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_invoice4_bottom_right;
      ImageView ivInvoice4BottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice4BottomRight == null) {
        break missingId;
      }

      id = R.id.iv_invoice4_photo;
      ImageView ivInvoice4Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice4Photo == null) {
        break missingId;
      }

      id = R.id.iv_invoice4_top_left;
      ImageView ivInvoice4TopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice4TopLeft == null) {
        break missingId;
      }

      id = R.id.iv_invoice4_top_right;
      ImageView ivInvoice4TopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice4TopRight == null) {
        break missingId;
      }

      // Declared as View, so this and v_dash_line2 are the only lookups that cannot fail on type,
      // only on absence.
      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      id = R.id.tv_invoice1_label;
      TextView tvInvoice1Label = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice1Label == null) {
        break missingId;
      }

      // The extra required-label view exists only for set 1, so a layout without it fails here
      // even if every other invoice view is present.
      id = R.id.tv_invoice1_label_required;
      TextView tvInvoice1LabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice1LabelRequired == null) {
        break missingId;
      }

      id = R.id.tv_invoice2_label;
      TextView tvInvoice2Label = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice2Label == null) {
        break missingId;
      }

      id = R.id.tv_invoice3_label;
      TextView tvInvoice3Label = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice3Label == null) {
        break missingId;
      }

      id = R.id.tv_invoice4_label;
      TextView tvInvoice4Label = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice4Label == null) {
        break missingId;
      }

      id = R.id.tv_num_label;
      TextView tvNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_num_unit_label;
      TextView tvNumUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUnitLabel == null) {
        break missingId;
      }

      id = R.id.tv_shipping_num_star;
      TextView tvShippingNumStar = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingNumStar == null) {
        break missingId;
      }

      id = R.id.tv_shipping_num_unit;
      TextView tvShippingNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_shipping_num_unit_star;
      TextView tvShippingNumUnitStar = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingNumUnitStar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_invoice1;
      TextView tvUploadPhotoInvoice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoInvoice1 == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_invoice2;
      TextView tvUploadPhotoInvoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoInvoice2 == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_invoice3;
      TextView tvUploadPhotoInvoice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoInvoice3 == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_invoice4;
      TextView tvUploadPhotoInvoice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoInvoice4 == null) {
        break missingId;
      }

      id = R.id.tv_upload_photos_tips;
      TextView tvUploadPhotosTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotosTips == null) {
        break missingId;
      }

      id = R.id.tv_upload_photos_tips2;
      TextView tvUploadPhotosTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotosTips2 == null) {
        break missingId;
      }

      // This is the last lookup. Any view added to the fields later must also get a lookup inside
      // this block, or its field cannot be filled.
      id = R.id.v_dash_line2;
      View vDashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vDashLine2 == null) {
        break missingId;
      }

      // Reaching this point means all 54 lookups succeeded, so every argument is non-null. The
      // argument order must match the constructor's parameter list exactly.
      return new ActivityUploadWaybillInvoiceBinding((ConstraintLayout) rootView, btnSubmit,
          clInvoice1, clInvoice2, clInvoice3, clInvoice4, clShippingInfo, clSubmit, etNum,
          groupPhoto, groupUpload, guideline, ivFrontBottomRight, ivInvoice1, ivInvoice1BottomLeft,
          ivInvoice1Photo, ivInvoice1TopLeft, ivInvoice1TopRight, ivInvoice2, ivInvoice2BottomLeft,
          ivInvoice2BottomRight, ivInvoice2Photo, ivInvoice2TopLeft, ivInvoice2TopRight, ivInvoice3,
          ivInvoice3BottomLeft, ivInvoice3BottomRight, ivInvoice3Photo, ivInvoice3TopLeft,
          ivInvoice3TopRight, ivInvoice4, ivInvoice4BottomLeft, ivInvoice4BottomRight,
          ivInvoice4Photo, ivInvoice4TopLeft, ivInvoice4TopRight, shadowLine, tvInvoice1Label,
          tvInvoice1LabelRequired, tvInvoice2Label, tvInvoice3Label, tvInvoice4Label, tvNumLabel,
          tvNumUnitLabel, tvShippingNumStar, tvShippingNumUnit, tvShippingNumUnitStar, tvTips,
          tvUploadPhotoInvoice1, tvUploadPhotoInvoice2, tvUploadPhotoInvoice3,
          tvUploadPhotoInvoice4, tvUploadPhotosTips, tvUploadPhotosTips2, vDashLine2);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry form. For
    // example, if et_num was the first missing view, id holds R.id.et_num and the name ends in
    // id/et_num.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view found. With et_num absent, it reads "Missing
    // required view with ID: " followed by that name, and callers of inflate or bind receive this
    // NullPointerException instead of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
