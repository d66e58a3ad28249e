/*
 * Binds the vehicle-information layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_vehicle_information and passes its root to bind. bind looks up each required
 * child by id, in a fixed order, and either returns one immutable holder with every reference
 * filled or throws on the first id it cannot find. The root must itself be a ConstraintLayout; it
 * is exposed both as getRoot() and as the field main. Instances can only be made through bind, so
 * a caller never sees a partly filled holder.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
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
 * Every public field is final and set once by the private constructor, so a binding is safe to
 * keep for as long as its views live but never refers to a newer inflation of the layout.
 */
public final class FragmentVehicleInformationBinding implements ViewBinding {
  /**
   * Same object as main; kept private so getRoot is the single typed way to the root as a
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextTo;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clUploadPhotoFront;

  @NonNull
  public final ConstraintLayout clUploadPhotoPermit;

  @NonNull
  public final ConstraintLayout clUploadPhotoReverse;

  @NonNull
  public final ConstraintLayout clUploadPhotoRoad;

  /**
   * Typed as EditText, so the view with this id must be an EditText or a subclass, or the lookup
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText etVehicle;

  /**
   * A ConstraintLayout Group, which is a helper view and not a container, so it sits among the
   * root's children like any other view.
   */
  @NonNull
  public final Group gpEdit;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDrivingFront;

  @NonNull
  public final ImageView ivDrivingReverse;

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
  public final ImageView ivPermit;

  @NonNull
  public final ImageView ivPermitBottomLeft;

  @NonNull
  public final ImageView ivPermitBottomRight;

  @NonNull
  public final ImageView ivPermitPhoto;

  @NonNull
  public final ImageView ivPermitTopLeft;

  @NonNull
  public final ImageView ivPermitTopRight;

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
  public final ImageView ivRoad;

  @NonNull
  public final ImageView ivRoadBottomLeft;

  @NonNull
  public final ImageView ivRoadBottomRight;

  @NonNull
  public final ImageView ivRoadPhoto;

  @NonNull
  public final ImageView ivRoadTopLeft;

  @NonNull
  public final ImageView ivRoadTopRight;

  /**
   * Declared as LinearLayout; the lookup in bind throws ClassCastException if the layout gives
   * this id another view type.
   */
  @NonNull
  public final LinearLayout keyboardParent;

  @NonNull
  public final TextView labelCarVerify;

  @NonNull
  public final TextView labelVehicle;

  /**
   * Not found by id: bind casts the root view itself into this field, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Plain View, so any view type under this id passes the lookup.
   */
  @NonNull
  public final View shadowLine;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvUploadPhotoFront;

  @NonNull
  public final TextView tvUploadPhotoPermit;

  @NonNull
  public final TextView tvUploadPhotoReverse;

  @NonNull
  public final TextView tvUploadPhotoRoad;

  @NonNull
  public final TextView tvUploadPhotosTips;

  @NonNull
  public final TextView tvUploadPhotosTips2;

  @NonNull
  public final TextView tvUploadPhotosTips3;

  @NonNull
  public final TextView tvUploadPhotosTips4;

  /**
   * Private, so only bind can create a binding, and bind has checked every argument for null
   * before it gets here.
   */
  private FragmentVehicleInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextTo, @NonNull ConstraintLayout clButton,
      @NonNull ConstraintLayout clPhoto, @NonNull ConstraintLayout clUploadPhotoFront,
      @NonNull ConstraintLayout clUploadPhotoPermit, @NonNull ConstraintLayout clUploadPhotoReverse,
      @NonNull ConstraintLayout clUploadPhotoRoad, @NonNull EditText etVehicle, @NonNull Group gpEdit,
      @NonNull Guideline guideline, @NonNull ImageView ivDrivingFront,
      @NonNull ImageView ivDrivingReverse, @NonNull ImageView ivFrontBottomLeft,
      @NonNull ImageView ivFrontBottomRight, @NonNull ImageView ivFrontPhoto,
      @NonNull ImageView ivFrontTopLeft, @NonNull ImageView ivFrontTopRight,
      @NonNull ImageView ivPermit, @NonNull ImageView ivPermitBottomLeft,
      @NonNull ImageView ivPermitBottomRight, @NonNull ImageView ivPermitPhoto,
      @NonNull ImageView ivPermitTopLeft, @NonNull ImageView ivPermitTopRight,
      @NonNull ImageView ivReverseBottomLeft, @NonNull ImageView ivReverseBottomRight,
      @NonNull ImageView ivReversePhoto, @NonNull ImageView ivReverseTopLeft,
      @NonNull ImageView ivReverseTopRight, @NonNull ImageView ivRoad,
      @NonNull ImageView ivRoadBottomLeft, @NonNull ImageView ivRoadBottomRight,
      @NonNull ImageView ivRoadPhoto, @NonNull ImageView ivRoadTopLeft,
      @NonNull ImageView ivRoadTopRight, @NonNull LinearLayout keyboardParent,
      @NonNull TextView labelCarVerify, @NonNull TextView labelVehicle,
      @NonNull ConstraintLayout main, @NonNull View shadowLine, @NonNull Space space,
      @NonNull TextView tvLabel1, @NonNull TextView tvUploadPhotoFront,
      @NonNull TextView tvUploadPhotoPermit, @NonNull TextView tvUploadPhotoReverse,
      @NonNull TextView tvUploadPhotoRoad, @NonNull TextView tvUploadPhotosTips,
      @NonNull TextView tvUploadPhotosTips2, @NonNull TextView tvUploadPhotosTips3,
      @NonNull TextView tvUploadPhotosTips4) {
    // Pure field copies with no checks; the null checks in bind are what make the NonNull
    // annotations hold.
    this.rootView = rootView;
    this.btnNextTo = btnNextTo;
    this.clButton = clButton;
    this.clPhoto = clPhoto;
    this.clUploadPhotoFront = clUploadPhotoFront;
    this.clUploadPhotoPermit = clUploadPhotoPermit;
    this.clUploadPhotoReverse = clUploadPhotoReverse;
    this.clUploadPhotoRoad = clUploadPhotoRoad;
    this.etVehicle = etVehicle;
    this.gpEdit = gpEdit;
    this.guideline = guideline;
    this.ivDrivingFront = ivDrivingFront;
    this.ivDrivingReverse = ivDrivingReverse;
    this.ivFrontBottomLeft = ivFrontBottomLeft;
    this.ivFrontBottomRight = ivFrontBottomRight;
    this.ivFrontPhoto = ivFrontPhoto;
    this.ivFrontTopLeft = ivFrontTopLeft;
    this.ivFrontTopRight = ivFrontTopRight;
    this.ivPermit = ivPermit;
    this.ivPermitBottomLeft = ivPermitBottomLeft;
    this.ivPermitBottomRight = ivPermitBottomRight;
    this.ivPermitPhoto = ivPermitPhoto;
    this.ivPermitTopLeft = ivPermitTopLeft;
    this.ivPermitTopRight = ivPermitTopRight;
    this.ivReverseBottomLeft = ivReverseBottomLeft;
    this.ivReverseBottomRight = ivReverseBottomRight;
    this.ivReversePhoto = ivReversePhoto;
    this.ivReverseTopLeft = ivReverseTopLeft;
    this.ivReverseTopRight = ivReverseTopRight;
    this.ivRoad = ivRoad;
    this.ivRoadBottomLeft = ivRoadBottomLeft;
    this.ivRoadBottomRight = ivRoadBottomRight;
    this.ivRoadPhoto = ivRoadPhoto;
    this.ivRoadTopLeft = ivRoadTopLeft;
    this.ivRoadTopRight = ivRoadTopRight;
    this.keyboardParent = keyboardParent;
    this.labelCarVerify = labelCarVerify;
    this.labelVehicle = labelVehicle;
    this.main = main;
    this.shadowLine = shadowLine;
    this.space = space;
    this.tvLabel1 = tvLabel1;
    this.tvUploadPhotoFront = tvUploadPhotoFront;
    this.tvUploadPhotoPermit = tvUploadPhotoPermit;
    this.tvUploadPhotoReverse = tvUploadPhotoReverse;
    this.tvUploadPhotoRoad = tvUploadPhotoRoad;
    this.tvUploadPhotosTips = tvUploadPhotosTips;
    this.tvUploadPhotosTips2 = tvUploadPhotosTips2;
    this.tvUploadPhotosTips3 = tvUploadPhotosTips3;
    this.tvUploadPhotosTips4 = tvUploadPhotosTips4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, so its
    // layout_width and layout_height attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the root view is what comes back instead of the parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_information, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      // Attaching happens before bind, so bind sees the same tree either way; if a view is
      // missing, the root stays attached to parent even though an exception follows.
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate never returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names exactly the
    // view that was absent.
    missingId: {
      id = R.id.btn_next_to;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns a generic
      // type, so the assignment casts; a view with the right id but the wrong class throws
      // ClassCastException here rather than breaking out.
      Button btnNextTo = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTo == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first absent view, so a layout missing
      // both cl_button and cl_photo reports only cl_button.
      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cl_photo;
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.cl_upload_photo_front;
      ConstraintLayout clUploadPhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (clUploadPhotoFront == null) {
        break missingId;
      }

      id = R.id.cl_upload_photo_permit;
      ConstraintLayout clUploadPhotoPermit = ViewBindings.findChildViewById(rootView, id);
      if (clUploadPhotoPermit == null) {
        break missingId;
      }

      id = R.id.cl_upload_photo_reverse;
      ConstraintLayout clUploadPhotoReverse = ViewBindings.findChildViewById(rootView, id);
      if (clUploadPhotoReverse == null) {
        break missingId;
      }

      id = R.id.cl_upload_photo_road;
      ConstraintLayout clUploadPhotoRoad = ViewBindings.findChildViewById(rootView, id);
      if (clUploadPhotoRoad == null) {
        break missingId;
      }

      id = R.id.et_vehicle;
      EditText etVehicle = ViewBindings.findChildViewById(rootView, id);
      if (etVehicle == null) {
        break missingId;
      }

      // A Group is looked up like an ordinary child view; if it is not in the tree, the error
      // names gp_edit just like a missing widget.
      id = R.id.gp_edit;
      Group gpEdit = ViewBindings.findChildViewById(rootView, id);
      if (gpEdit == null) {
        break missingId;
      }

      // Guidelines are real views in a ConstraintLayout, so this lookup fails if the layout drops
      // the guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Each ImageView lookup from here on follows the same pattern; all of them are required, so
      // the layout cannot omit any of them without bind failing at runtime.
      id = R.id.iv_driving_front;
      ImageView ivDrivingFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingFront == null) {
        break missingId;
      }

      id = R.id.iv_driving_reverse;
      ImageView ivDrivingReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingReverse == null) {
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

      id = R.id.iv_permit;
      ImageView ivPermit = ViewBindings.findChildViewById(rootView, id);
      if (ivPermit == null) {
        break missingId;
      }

      id = R.id.iv_permit_bottom_left;
      ImageView ivPermitBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPermitBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_permit_bottom_right;
      ImageView ivPermitBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPermitBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_permit_photo;
      ImageView ivPermitPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPermitPhoto == null) {
        break missingId;
      }

      id = R.id.iv_permit_top_left;
      ImageView ivPermitTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPermitTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_permit_top_right;
      ImageView ivPermitTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPermitTopRight == null) {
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

      id = R.id.iv_road;
      ImageView ivRoad = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad == null) {
        break missingId;
      }

      id = R.id.iv_road_bottom_left;
      ImageView ivRoadBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_road_bottom_right;
      ImageView ivRoadBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_road_photo;
      ImageView ivRoadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadPhoto == null) {
        break missingId;
      }

      id = R.id.iv_road_top_left;
      ImageView ivRoadTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_road_top_right;
      ImageView ivRoadTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadTopRight == null) {
        break missingId;
      }

      // The id is used exactly as declared in the layout, so renaming it there means changing both
      // this constant and the field.
      id = R.id.keyboardParent;
      LinearLayout keyboardParent = ViewBindings.findChildViewById(rootView, id);
      if (keyboardParent == null) {
        break missingId;
      }

      id = R.id.label_car_verify;
      TextView labelCarVerify = ViewBindings.findChildViewById(rootView, id);
      if (labelCarVerify == null) {
        break missingId;
      }

      id = R.id.label_vehicle;
      TextView labelVehicle = ViewBindings.findChildViewById(rootView, id);
      if (labelVehicle == null) {
        break missingId;
      }

      // The root is taken as main without a search, so no id check applies; if the root is not a
      // ConstraintLayout, this cast throws before any later view is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups continue after the root cast, so views after main are still reported by id if they
      // are missing.
      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_front;
      TextView tvUploadPhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoFront == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_permit;
      TextView tvUploadPhotoPermit = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoPermit == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_reverse;
      TextView tvUploadPhotoReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoReverse == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_road;
      TextView tvUploadPhotoRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoRoad == null) {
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

      // Last required view; only when this check passes does control reach the constructor below.
      id = R.id.tv_upload_photos_tips4;
      TextView tvUploadPhotosTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotosTips4 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; every argument is a
      // View type, so swapping two of the same class would compile and silently put views in the
      // wrong fields.
      return new FragmentVehicleInformationBinding((ConstraintLayout) rootView, btnNextTo, clButton,
          clPhoto, clUploadPhotoFront, clUploadPhotoPermit, clUploadPhotoReverse, clUploadPhotoRoad,
          etVehicle, gpEdit, guideline, ivDrivingFront, ivDrivingReverse, ivFrontBottomLeft,
          ivFrontBottomRight, ivFrontPhoto, ivFrontTopLeft, ivFrontTopRight, ivPermit,
          ivPermitBottomLeft, ivPermitBottomRight, ivPermitPhoto, ivPermitTopLeft, ivPermitTopRight,
          ivReverseBottomLeft, ivReverseBottomRight, ivReversePhoto, ivReverseTopLeft,
          ivReverseTopRight, ivRoad, ivRoadBottomLeft, ivRoadBottomRight, ivRoadPhoto,
          ivRoadTopLeft, ivRoadTopRight, keyboardParent, labelCarVerify, labelVehicle, main,
          shadowLine, space, tvLabel1, tvUploadPhotoFront, tvUploadPhotoPermit,
          tvUploadPhotoReverse, tvUploadPhotoRoad, tvUploadPhotosTips, tvUploadPhotosTips2,
          tvUploadPhotosTips3, tvUploadPhotosTips4);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName turns it into
    // the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers that bind a layout
    // lacking any of these ids fail right away, with the missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
