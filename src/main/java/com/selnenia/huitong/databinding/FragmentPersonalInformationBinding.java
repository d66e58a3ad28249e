/*
 * Holds typed references to the views of the fragment_personal_information layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up each id in a fixed order and builds the instance
 * only when every lookup succeeds. On the first missing id it stops and throws a
 * NullPointerException that names that id's resource. The root must be a ConstraintLayout, and it
 * is exposed both through getRoot and through the main field.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentPersonalInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as main, so both names refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextTo;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clUploadPhotoFront;

  @NonNull
  public final ConstraintLayout clUploadPhotoReverse;

  /**
   * Together with etName, the only editable views bound here; the other views are typed as
   * buttons, layouts, images, text or plain views.
   */
  @NonNull
  public final EditText etIdCardNumber;

  @NonNull
  public final EditText etName;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so changing gpEdit affects those views together rather than one view.
   */
  @NonNull
  public final Group gpEdit;

  /**
   * A ConstraintLayout helper used only to position other views; it is not drawn itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFrontBottomLeft;

  @NonNull
  public final ImageView ivFrontBottomRight;

  @NonNull
  public final ImageView ivFrontPhoto;

  @NonNull
  public final ImageView ivFrontTopLeft;

  @NonNull
  public final ImageView ivFrontTopRight;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivIdCardReverse;

  @NonNull
  public final ImageView ivReverseBottomLeft;

  @NonNull
  public final ImageView ivReverseBottomRight;

  @NonNull
  public final ImageView ivReversePhoto;

  @NonNull
  public final ImageView ivReverseTopLeft;

  @NonNull
  public final ImageView ivReverseTopRight;

  @NonNull
  public final TextView labelIdCardNumber;

  @NonNull
  public final TextView labelNameVerify;

  @NonNull
  public final TextView labelNumberVerify;

  @NonNull
  public final TextView labelVehicle;

  /**
   * The same object as rootView, obtained in bind by a cast of the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View shadowLine;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUploadPhotoFront;

  @NonNull
  public final TextView tvUploadPhotoReverse;

  @NonNull
  public final TextView tvUploadPhotosTips;

  @NonNull
  public final TextView tvUploadPhotosTips2;

  @NonNull
  public final View vDivider;

  /**
   * Stores each reference as given, with no checks; it relies on bind having found every view
   * first, which is why only bind calls it.
   */
  private FragmentPersonalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextTo, @NonNull ConstraintLayout clButton,
      @NonNull ConstraintLayout clUploadPhotoFront, @NonNull ConstraintLayout clUploadPhotoReverse,
      @NonNull EditText etIdCardNumber, @NonNull EditText etName, @NonNull Group gpEdit,
      @NonNull Guideline guideline, @NonNull ImageView ivFrontBottomLeft,
      @NonNull ImageView ivFrontBottomRight, @NonNull ImageView ivFrontPhoto,
      @NonNull ImageView ivFrontTopLeft, @NonNull ImageView ivFrontTopRight,
      @NonNull ImageView ivIdCardFront, @NonNull ImageView ivIdCardReverse,
      @NonNull ImageView ivReverseBottomLeft, @NonNull ImageView ivReverseBottomRight,
      @NonNull ImageView ivReversePhoto, @NonNull ImageView ivReverseTopLeft,
      @NonNull ImageView ivReverseTopRight, @NonNull TextView labelIdCardNumber,
      @NonNull TextView labelNameVerify, @NonNull TextView labelNumberVerify,
      @NonNull TextView labelVehicle, @NonNull ConstraintLayout main, @NonNull View shadowLine,
      @NonNull TextView tvInfo, @NonNull TextView tvUploadPhotoFront,
      @NonNull TextView tvUploadPhotoReverse, @NonNull TextView tvUploadPhotosTips,
      @NonNull TextView tvUploadPhotosTips2, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnNextTo = btnNextTo;
    this.clButton = clButton;
    this.clUploadPhotoFront = clUploadPhotoFront;
    this.clUploadPhotoReverse = clUploadPhotoReverse;
    this.etIdCardNumber = etIdCardNumber;
    this.etName = etName;
    this.gpEdit = gpEdit;
    this.guideline = guideline;
    this.ivFrontBottomLeft = ivFrontBottomLeft;
    this.ivFrontBottomRight = ivFrontBottomRight;
    this.ivFrontPhoto = ivFrontPhoto;
    this.ivFrontTopLeft = ivFrontTopLeft;
    this.ivFrontTopRight = ivFrontTopRight;
    this.ivIdCardFront = ivIdCardFront;
    this.ivIdCardReverse = ivIdCardReverse;
    this.ivReverseBottomLeft = ivReverseBottomLeft;
    this.ivReverseBottomRight = ivReverseBottomRight;
    this.ivReversePhoto = ivReversePhoto;
    this.ivReverseTopLeft = ivReverseTopLeft;
    this.ivReverseTopRight = ivReverseTopRight;
    this.labelIdCardNumber = labelIdCardNumber;
    this.labelNameVerify = labelNameVerify;
    this.labelNumberVerify = labelNumberVerify;
    this.labelVehicle = labelVehicle;
    this.main = main;
    this.shadowLine = shadowLine;
    this.tvInfo = tvInfo;
    this.tvUploadPhotoFront = tvUploadPhotoFront;
    this.tvUploadPhotoReverse = tvUploadPhotoReverse;
    this.tvUploadPhotosTips = tvUploadPhotosTips;
    this.tvUploadPhotosTips2 = tvUploadPhotosTips2;
    this.vDivider = vDivider;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes when creating params, and
   * the root is attached nowhere; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it directly.
   */
  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to
    // parent from the root's XML, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing all the ids below, whether
   * it was inflated here or elsewhere; each found view is cast to the type of the local it is
   * assigned to.
   */
  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and falls
    // through to the throw, with id still holding the id that failed. Example: if cl_button is
    // absent, id equals R.id.cl_button and the message names that resource, even though
    // btn_next_to was found first. Lookups run in field order, so when several ids are missing,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.btn_next_to;
      Button btnNextTo = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTo == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cl_upload_photo_front;
      ConstraintLayout clUploadPhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (clUploadPhotoFront == null) {
        break missingId;
      }

      id = R.id.cl_upload_photo_reverse;
      ConstraintLayout clUploadPhotoReverse = ViewBindings.findChildViewById(rootView, id);
      if (clUploadPhotoReverse == null) {
        break missingId;
      }

      id = R.id.et_id_card_number;
      EditText etIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.gp_edit;
      Group gpEdit = ViewBindings.findChildViewById(rootView, id);
      if (gpEdit == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_front_bottom_left;
      ImageView ivFrontBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_front_bottom_right;
      ImageView ivFrontBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_front_photo;
      ImageView ivFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontPhoto == null) {
        break missingId;
      }

      id = R.id.iv_front_top_left;
      ImageView ivFrontTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_front_top_right;
      ImageView ivFrontTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontTopRight == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      ImageView ivIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_id_card_reverse;
      ImageView ivIdCardReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardReverse == null) {
        break missingId;
      }

      id = R.id.iv_reverse_bottom_left;
      ImageView ivReverseBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivReverseBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_reverse_bottom_right;
      ImageView ivReverseBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivReverseBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_reverse_photo;
      ImageView ivReversePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivReversePhoto == null) {
        break missingId;
      }

      id = R.id.iv_reverse_top_left;
      ImageView ivReverseTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivReverseTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_reverse_top_right;
      ImageView ivReverseTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivReverseTopRight == null) {
        break missingId;
      }

      id = R.id.label_id_card_number;
      TextView labelIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelIdCardNumber == null) {
        break missingId;
      }

      id = R.id.label_name_verify;
      TextView labelNameVerify = ViewBindings.findChildViewById(rootView, id);
      if (labelNameVerify == null) {
        break missingId;
      }

      id = R.id.label_number_verify;
      TextView labelNumberVerify = ViewBindings.findChildViewById(rootView, id);
      if (labelNumberVerify == null) {
        break missingId;
      }

      id = R.id.label_vehicle;
      TextView labelVehicle = ViewBindings.findChildViewById(rootView, id);
      if (labelVehicle == null) {
        break missingId;
      }

      // Taken by cast, not lookup, and reached only after the twenty-four lookups above have
      // succeeded; a root that is not a ConstraintLayout throws ClassCastException here rather
      // than the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_front;
      TextView tvUploadPhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoFront == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_reverse;
      TextView tvUploadPhotoReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoReverse == null) {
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups found a view, so every field passed to the
      // constructor is non-null; the root is cast a second time for the rootView argument.
      return new FragmentPersonalInformationBinding((ConstraintLayout) rootView, btnNextTo,
          clButton, clUploadPhotoFront, clUploadPhotoReverse, etIdCardNumber, etName, gpEdit,
          guideline, ivFrontBottomLeft, ivFrontBottomRight, ivFrontPhoto, ivFrontTopLeft,
          ivFrontTopRight, ivIdCardFront, ivIdCardReverse, ivReverseBottomLeft,
          ivReverseBottomRight, ivReversePhoto, ivReverseTopLeft, ivReverseTopRight,
          labelIdCardNumber, labelNameVerify, labelNumberVerify, labelVehicle, main, shadowLine,
          tvInfo, tvUploadPhotoFront, tvUploadPhotoReverse, tvUploadPhotosTips, tvUploadPhotosTips2,
          vDivider);
    }
    // Reached only through a break, so id is always the last id tried. getResourceName returns the
    // full package:type/entry form, so the message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
