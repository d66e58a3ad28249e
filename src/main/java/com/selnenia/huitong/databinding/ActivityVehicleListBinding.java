/*
 * Gives typed access to the views of the vehicle-list layout. The inflate overloads load the
 * layout and pass its root to bind, which looks up each required child by id and stops at the
 * first missing one with a NullPointerException naming it. Otherwise bind hands all views to the
 * private constructor, which stores them in final fields. The root must be a ConstraintLayout and
 * is held both as rootView and as main.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class ActivityVehicleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundButton comes from the XUI library; bind casts the found view to it, so the layout must
   * use that class or a subclass for this id.
   */
  @NonNull
  public final RoundButton btnAddCar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadowLine;

  private ActivityVehicleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnAddCar, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull View shadowLine) {
    this.rootView = rootView;
    this.btnAddCar = btnAddCar;
    this.clBottom = clBottom;
    this.main = main;
    this.recyclerView = recyclerView;
    this.shadowLine = shadowLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always the layout root; attaching,
    // when requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_car;
      RoundButton btnAddCar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCar == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // Taken from the root rather than by id, since findChildViewById searches only below
      // rootView; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      return new ActivityVehicleListBinding((ConstraintLayout) rootView, btnAddCar, clBottom, main,
          recyclerView, shadowLine);
    }
    // Runs only after a break; id holds the first missing view, for example R.id.recyclerView if
    // btn_add_car and cl_bottom were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
