/*
 * Ties R.layout.activity_dialog to typed view references. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up each required child by ID, in a fixed order, and
 * builds a holder whose fields never change. getRoot then gives the top ScrollView to whatever
 * displays the layout. A layout missing any listed child fails when the binding is built, so no
 * field is ever left null.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ActivityDialogBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it to meet the ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAlertDialog;

  @NonNull
  public final Button btnBankPicker;

  @NonNull
  public final Button btnBottomSheetDialog;

  @NonNull
  public final Button btnCityAreaPicker;

  @NonNull
  public final Button btnCityPicker;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDatePicker;

  @NonNull
  public final Button btnDialogFragment;

  @NonNull
  public final Button btnLoadingDialog;

  /**
   * The root view itself, taken in bind by casting rather than by ID lookup, so it is the same
   * reference that getRoot returns.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView tvCityPicker;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityDialogBinding(@NonNull ScrollView rootView, @NonNull Button btnAlertDialog,
      @NonNull Button btnBankPicker, @NonNull Button btnBottomSheetDialog,
      @NonNull Button btnCityAreaPicker, @NonNull Button btnCityPicker, @NonNull Button btnClose,
      @NonNull Button btnDatePicker, @NonNull Button btnDialogFragment,
      @NonNull Button btnLoadingDialog, @NonNull ScrollView main, @NonNull TextView tvCityPicker) {
    this.rootView = rootView;
    this.btnAlertDialog = btnAlertDialog;
    this.btnBankPicker = btnBankPicker;
    this.btnBottomSheetDialog = btnBottomSheetDialog;
    this.btnCityAreaPicker = btnCityAreaPicker;
    this.btnCityPicker = btnCityPicker;
    this.btnClose = btnClose;
    this.btnDatePicker = btnDatePicker;
    this.btnDialogFragment = btnDialogFragment;
    this.btnLoadingDialog = btnLoadingDialog;
    this.main = main;
    this.tvCityPicker = tvCityPicker;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container's
    // LayoutParams; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the call returns the layout root rather
    // than the parent, which bind needs; parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it names the first absent child; e.g.
      // with btn_alert_dialog present and btn_bank_picker absent, the sequence stops at the second
      // step and reports btn_bank_picker.
      id = R.id.btn_alert_dialog;
      Button btnAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertDialog == null) {
        break missingId;
      }

      id = R.id.btn_bank_picker;
      Button btnBankPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnBankPicker == null) {
        break missingId;
      }

      id = R.id.btn_bottom_sheet_dialog;
      Button btnBottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSheetDialog == null) {
        break missingId;
      }

      id = R.id.btn_city_area_picker;
      Button btnCityAreaPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnCityAreaPicker == null) {
        break missingId;
      }

      id = R.id.btn_city_picker;
      Button btnCityPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnCityPicker == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_date_picker;
      Button btnDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnDatePicker == null) {
        break missingId;
      }

      id = R.id.btn_dialog_fragment;
      Button btnDialogFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogFragment == null) {
        break missingId;
      }

      id = R.id.btn_loading_dialog;
      Button btnLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadingDialog == null) {
        break missingId;
      }

      // The cast runs only after nine lookups succeed, so a non-ScrollView root that also lacks an
      // earlier child reports the missing ID instead of a ClassCastException.
      ScrollView main = (ScrollView) rootView;

      id = R.id.tv_city_picker;
      TextView tvCityPicker = ViewBindings.findChildViewById(rootView, id);
      if (tvCityPicker == null) {
        break missingId;
      }

      return new ActivityDialogBinding((ScrollView) rootView, btnAlertDialog, btnBankPicker,
          btnBottomSheetDialog, btnCityAreaPicker, btnCityPicker, btnClose, btnDatePicker,
          btnDialogFragment, btnLoadingDialog, main, tvCityPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never return a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
