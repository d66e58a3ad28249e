/*
 * Binds the views of the fragment_career_information layout to typed, final fields so that callers
 * can reach them without their own id lookups. Both inflate overloads end in the three-argument
 * one. That overload inflates the layout, optionally adds it to the parent and hands the root to
 * bind. bind looks up each required child id in a fixed order. It then either builds the binding
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find. Once built, the object does not change: every field is final and set once, and getRoot
 * returns the inflated ConstraintLayout.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * Implements ViewBinding, whose one required member is getRoot. The view fields are public and
 * final, so callers read them directly but cannot reassign them.
 */
public final class FragmentCareerInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as the public field main,
   * since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextTo;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final ConstraintLayout clContent3;

  @NonNull
  public final ConstraintLayout clContent4;

  @NonNull
  public final ConstraintLayout clUploadPhotoCareer;

  @NonNull
  public final ConstraintLayout clUploadPhotoFront;

  @NonNull
  public final ConstraintLayout clUploadPhotoReverse;

  /**
   * The only field typed EditText. The binding stores the view, not its text, so reading it later
   * gives the current contents.
   */
  @NonNull
  public final EditText etDrivingLicenseNumber;

  /**
   * A ConstraintLayout Group has no content of its own. It references other views by id so that
   * visibility set on the group applies to all of them together, yet bind still requires it like
   * any other view.
   */
  @NonNull
  public final Group gpEdit;

  /**
   * A Guideline is an invisible positioning helper inside ConstraintLayout. It is still a required
   * lookup in bind, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The image views group by the prefixes Career, Front and Reverse. Each group has a Photo view
   * and four corner views, TopLeft, TopRight, BottomLeft and BottomRight. ivCareer, ivDriverFront
   * and ivDriverReverse stand outside that corner pattern.
   */
  @NonNull
  public final ImageView ivCareer;

  @NonNull
  public final ImageView ivCareerBottomLeft;

  @NonNull
  public final ImageView ivCareerBottomRight;

  @NonNull
  public final ImageView ivCareerPhoto;

  @NonNull
  public final ImageView ivCareerTopLeft;

  @NonNull
  public final ImageView ivCareerTopRight;

  @NonNull
  public final ImageView ivDriverFront;

  @NonNull
  public final ImageView ivDriverReverse;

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
  public final ImageView ivReverseBottomLeft;

  @NonNull
  public final ImageView ivReverseBottomRight;

  @NonNull
  public final ImageView ivReversePhoto;

  @NonNull
  public final ImageView ivReverseTopLeft;

  @NonNull
  public final ImageView ivReverseTopRight;

  /**
   * The four fields starting with label are TextViews that bind requires in exactly the same way
   * as the visible content fields. Each one must exist in the layout for any binding to be built.
   */
  @NonNull
  public final TextView labelDrivingLicenseNumberVerify;

  @NonNull
  public final TextView labelNameVerify;

  @NonNull
  public final TextView labelPhoneVerify;

  @NonNull
  public final TextView labelVehicleWeightVerify;

  /**
   * Not looked up by id: bind assigns it by casting the root itself, so it refers to the same view
   * as the private rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as plain View because bind accepts any view class under this id. Code that needs a
   * specific subclass must cast it itself.
   */
  @NonNull
  public final View shadowLine;

  @NonNull
  public final TextView tvDrivingLicenseInfo;

  @NonNull
  public final TextView tvDrivingLicenseNumber;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvQualificationCertificateInfo;

  @NonNull
  public final TextView tvUploadPhotoCareer;

  @NonNull
  public final TextView tvUploadPhotoFront;

  @NonNull
  public final TextView tvUploadPhotoReverse;

  @NonNull
  public final TextView tvUploadPhotosTips;

  @NonNull
  public final TextView tvUploadPhotosTips2;

  @NonNull
  public final TextView tvUploadPhotosTips3;

  @NonNull
  public final TextView tvUploadPhotosTips4;

  /**
   * The only field whose type comes from the XUI library rather than the Android framework or
   * androidx. bind finds it with the same generic lookup as the others.
   */
  @NonNull
  public final SuperTextView tvVehicleWeight;

  @NonNull
  public final TextView tvVehicleWeightLabel;

  @NonNull
  public final View vDivider;

  private FragmentCareerInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextTo, @NonNull ConstraintLayout clButton,
      @NonNull ConstraintLayout clContent2, @NonNull ConstraintLayout clContent3,
      @NonNull ConstraintLayout clContent4, @NonNull ConstraintLayout clUploadPhotoCareer,
      @NonNull ConstraintLayout clUploadPhotoFront, @NonNull ConstraintLayout clUploadPhotoReverse,
      @NonNull EditText etDrivingLicenseNumber, @NonNull Group gpEdit, @NonNull Guideline guideline,
      @NonNull ImageView ivCareer, @NonNull ImageView ivCareerBottomLeft,
      @NonNull ImageView ivCareerBottomRight, @NonNull ImageView ivCareerPhoto,
      @NonNull ImageView ivCareerTopLeft, @NonNull ImageView ivCareerTopRight,
      @NonNull ImageView ivDriverFront, @NonNull ImageView ivDriverReverse,
      @NonNull ImageView ivFrontBottomLeft, @NonNull ImageView ivFrontBottomRight,
      @NonNull ImageView ivFrontPhoto, @NonNull ImageView ivFrontTopLeft,
      @NonNull ImageView ivFrontTopRight, @NonNull ImageView ivReverseBottomLeft,
      @NonNull ImageView ivReverseBottomRight, @NonNull ImageView ivReversePhoto,
      @NonNull ImageView ivReverseTopLeft, @NonNull ImageView ivReverseTopRight,
      @NonNull TextView labelDrivingLicenseNumberVerify, @NonNull TextView labelNameVerify,
      @NonNull TextView labelPhoneVerify, @NonNull TextView labelVehicleWeightVerify,
      @NonNull ConstraintLayout main, @NonNull View shadowLine,
      @NonNull TextView tvDrivingLicenseInfo, @NonNull TextView tvDrivingLicenseNumber,
      @NonNull TextView tvInfo, @NonNull TextView tvLabel1, @NonNull TextView tvName,
      @NonNull TextView tvNameLabel, @NonNull TextView tvPhone, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvQualificationCertificateInfo, @NonNull TextView tvUploadPhotoCareer,
      @NonNull TextView tvUploadPhotoFront, @NonNull TextView tvUploadPhotoReverse,
      @NonNull TextView tvUploadPhotosTips, @NonNull TextView tvUploadPhotosTips2,
      @NonNull TextView tvUploadPhotosTips3, @NonNull TextView tvUploadPhotosTips4,
      @NonNull SuperTextView tvVehicleWeight, @NonNull TextView tvVehicleWeightLabel,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnNextTo = btnNextTo;
    this.clButton = clButton;
    this.clContent2 = clContent2;
    this.clContent3 = clContent3;
    this.clContent4 = clContent4;
    this.clUploadPhotoCareer = clUploadPhotoCareer;
    this.clUploadPhotoFront = clUploadPhotoFront;
    this.clUploadPhotoReverse = clUploadPhotoReverse;
    this.etDrivingLicenseNumber = etDrivingLicenseNumber;
    this.gpEdit = gpEdit;
    this.guideline = guideline;
    this.ivCareer = ivCareer;
    this.ivCareerBottomLeft = ivCareerBottomLeft;
    this.ivCareerBottomRight = ivCareerBottomRight;
    this.ivCareerPhoto = ivCareerPhoto;
    this.ivCareerTopLeft = ivCareerTopLeft;
    this.ivCareerTopRight = ivCareerTopRight;
    this.ivDriverFront = ivDriverFront;
    this.ivDriverReverse = ivDriverReverse;
    this.ivFrontBottomLeft = ivFrontBottomLeft;
    this.ivFrontBottomRight = ivFrontBottomRight;
    this.ivFrontPhoto = ivFrontPhoto;
    this.ivFrontTopLeft = ivFrontTopLeft;
    this.ivFrontTopRight = ivFrontTopRight;
    this.ivReverseBottomLeft = ivReverseBottomLeft;
    this.ivReverseBottomRight = ivReverseBottomRight;
    this.ivReversePhoto = ivReversePhoto;
    this.ivReverseTopLeft = ivReverseTopLeft;
    this.ivReverseTopRight = ivReverseTopRight;
    this.labelDrivingLicenseNumberVerify = labelDrivingLicenseNumberVerify;
    this.labelNameVerify = labelNameVerify;
    this.labelPhoneVerify = labelPhoneVerify;
    this.labelVehicleWeightVerify = labelVehicleWeightVerify;
    this.main = main;
    this.shadowLine = shadowLine;
    this.tvDrivingLicenseInfo = tvDrivingLicenseInfo;
    this.tvDrivingLicenseNumber = tvDrivingLicenseNumber;
    this.tvInfo = tvInfo;
    this.tvLabel1 = tvLabel1;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvQualificationCertificateInfo = tvQualificationCertificateInfo;
    this.tvUploadPhotoCareer = tvUploadPhotoCareer;
    this.tvUploadPhotoFront = tvUploadPhotoFront;
    this.tvUploadPhotoReverse = tvUploadPhotoReverse;
    this.tvUploadPhotosTips = tvUploadPhotosTips;
    this.tvUploadPhotosTips2 = tvUploadPhotosTips2;
    this.tvUploadPhotosTips3 = tvUploadPhotosTips3;
    this.tvUploadPhotosTips4 = tvUploadPhotosTips4;
    this.tvVehicleWeight = tvVehicleWeight;
    this.tvVehicleWeightLabel = tvVehicleWeightLabel;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, not a fresh lookup. For a binding made through
    // inflate, that is the root inflated there.
    return rootView;
  }

  @NonNull
  public static FragmentCareerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached. With no parent to build layout params
    // from, the root's own layout_ attributes are not turned into LayoutParams by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params that suit that parent. Attaching is done explicitly below
    // because an attaching inflate returns the parent, not the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_career_information, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise parent.addView throws a
    // NullPointerException. The view is added before bind runs, so if bind then throws, the root
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareerInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // missingId names both this label and the String after the block; Java keeps labels in their
    // own namespace, so the two do not clash. The only ways out of the block are the return at its
    // end or a break to the code after it.
    missingId: {
      // The lookups run in alphabetical order of the field names, which is why main sits between
      // the label and tv fields. Only this order decides which id is reported. If cl_content3 and
      // tv_phone were both missing, cl_content3 fails first and tv_phone is never searched.
      id = R.id.btn_next_to;
      // findChildViewById is generic in its return type, so this assignment casts whatever view
      // carries the id to Button. A view of an unrelated type under this id throws
      // ClassCastException instead of being reported as missing.
      Button btnNextTo = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTo == null) {
        break missingId;
      }

      // Each step sets id before its lookup. A new lookup added without setting id first would, on
      // failure, report the previous view's id in the exception message.
      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cl_content2;
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.cl_content3;
      ConstraintLayout clContent3 = ViewBindings.findChildViewById(rootView, id);
      if (clContent3 == null) {
        break missingId;
      }

      id = R.id.cl_content4;
      ConstraintLayout clContent4 = ViewBindings.findChildViewById(rootView, id);
      if (clContent4 == null) {
        break missingId;
      }

      id = R.id.cl_upload_photo_career;
      ConstraintLayout clUploadPhotoCareer = ViewBindings.findChildViewById(rootView, id);
      if (clUploadPhotoCareer == null) {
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

      id = R.id.et_driving_license_number;
      EditText etDrivingLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDrivingLicenseNumber == null) {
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

      id = R.id.iv_career;
      ImageView ivCareer = ViewBindings.findChildViewById(rootView, id);
      if (ivCareer == null) {
        break missingId;
      }

      id = R.id.iv_career_bottom_left;
      ImageView ivCareerBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCareerBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_career_bottom_right;
      ImageView ivCareerBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCareerBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_career_photo;
      ImageView ivCareerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCareerPhoto == null) {
        break missingId;
      }

      id = R.id.iv_career_top_left;
      ImageView ivCareerTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCareerTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_career_top_right;
      ImageView ivCareerTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCareerTopRight == null) {
        break missingId;
      }

      id = R.id.iv_driver_front;
      ImageView ivDriverFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverFront == null) {
        break missingId;
      }

      id = R.id.iv_driver_reverse;
      ImageView ivDriverReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverReverse == null) {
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

      id = R.id.label_driving_license_number_verify;
      TextView labelDrivingLicenseNumberVerify = ViewBindings.findChildViewById(rootView, id);
      if (labelDrivingLicenseNumberVerify == null) {
        break missingId;
      }

      id = R.id.label_name_verify;
      TextView labelNameVerify = ViewBindings.findChildViewById(rootView, id);
      if (labelNameVerify == null) {
        break missingId;
      }

      id = R.id.label_phone_verify;
      TextView labelPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneVerify == null) {
        break missingId;
      }

      id = R.id.label_vehicle_weight_verify;
      TextView labelVehicleWeightVerify = ViewBindings.findChildViewById(rootView, id);
      if (labelVehicleWeightVerify == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is cast. A root that holds all the earlier
      // ids but is not a ConstraintLayout throws ClassCastException at this point rather than the
      // missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Declared as plain View, so any view class carrying this id is accepted and only its
      // absence fails.
      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      id = R.id.tv_driving_license_info;
      TextView tvDrivingLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicenseInfo == null) {
        break missingId;
      }

      id = R.id.tv_driving_license_number;
      TextView tvDrivingLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_qualification_certificate_info;
      TextView tvQualificationCertificateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationCertificateInfo == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_career;
      TextView tvUploadPhotoCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoCareer == null) {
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

      id = R.id.tv_upload_photos_tips3;
      TextView tvUploadPhotosTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotosTips3 == null) {
        break missingId;
      }

      id = R.id.tv_upload_photos_tips4;
      TextView tvUploadPhotosTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotosTips4 == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_weight;
      // The target type here is SuperTextView, so this id must name that widget or a subclass in
      // the layout. A plain TextView with this id fails the cast instead of being reported as
      // missing.
      SuperTextView tvVehicleWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleWeight == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_weight_label;
      TextView tvVehicleWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleWeightLabel == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every required id resolved and the root cast
      // succeeded.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order field by field. The root is passed
      // twice, once cast here as rootView and once as the already-cast main.
      return new FragmentCareerInformationBinding((ConstraintLayout) rootView, btnNextTo, clButton,
          clContent2, clContent3, clContent4, clUploadPhotoCareer, clUploadPhotoFront,
          clUploadPhotoReverse, etDrivingLicenseNumber, gpEdit, guideline, ivCareer,
          ivCareerBottomLeft, ivCareerBottomRight, ivCareerPhoto, ivCareerTopLeft, ivCareerTopRight,
          ivDriverFront, ivDriverReverse, ivFrontBottomLeft, ivFrontBottomRight, ivFrontPhoto,
          ivFrontTopLeft, ivFrontTopRight, ivReverseBottomLeft, ivReverseBottomRight, ivReversePhoto,
          ivReverseTopLeft, ivReverseTopRight, labelDrivingLicenseNumberVerify, labelNameVerify,
          labelPhoneVerify, labelVehicleWeightVerify, main, shadowLine, tvDrivingLicenseInfo,
          tvDrivingLicenseNumber, tvInfo, tvLabel1, tvName, tvNameLabel, tvPhone, tvPhoneLabel,
          tvQualificationCertificateInfo, tvUploadPhotoCareer, tvUploadPhotoFront,
          tvUploadPhotoReverse, tvUploadPhotosTips, tvUploadPhotosTips2, tvUploadPhotosTips3,
          tvUploadPhotosTips4, tvVehicleWeight, tvVehicleWeightLabel, vDivider);
    }
    // id is definitely assigned here: the block's first statement sets it, and every break happens
    // after its id has been set. getResourceName turns it into a readable form such as
    // "com.selnenia.huitong:id/tv_name". A number that is not a known resource makes this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the labeled block ends in a return. The exception type
    // is NullPointerException even though nothing was dereferenced, so code that handles a
    // missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
