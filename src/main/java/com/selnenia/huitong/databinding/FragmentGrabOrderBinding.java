/*
 * Holds typed references to every view of the fragment_grab_order layout, so callers need no
 * findViewById calls. inflate builds the view tree from that layout and hands its root to bind.
 * bind looks up forty-eight ids beneath the root in a fixed order and passes the results to the
 * private constructor. If any id is absent, bind stops at the first one and throws a
 * NullPointerException naming that resource, so a returned binding has every looked-up view
 * non-null. The included dialog layout is wrapped in its own LayoutIncludeGrabOrderDialogBinding
 * rather than stored as a bare view.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.selnenia.huitong.widget.MyStatefulLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class FragmentGrabOrderBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast from the view given to bind; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnAuth;

  @NonNull
  public final ConstraintLayout clAuth;

  @NonNull
  public final ConstraintLayout clEndPlace;

  @NonNull
  public final ConstraintLayout clFilterVehicleModels;

  /**
   * Binding for the included dialog layout, built in bind from the view with id
   * cl_grab_order_dialog; that layout's own views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutIncludeGrabOrderDialogBinding clGrabOrderDialog;

  @NonNull
  public final ConstraintLayout clManageLines;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clStartPlace;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clVehicleType;

  /**
   * Fields typed only as View, such as the dash lines, line1, vBottomBg, vTopMask and
   * verticalLine1, offer just View methods unless cast.
   */
  @NonNull
  public final View dashLine1;

  @NonNull
  public final View dashLine2;

  @NonNull
  public final View dashLine3;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etOrderNumber;

  /**
   * This and the next three fields are ConstraintLayout Groups: setting a Group's visibility
   * applies to each view it references, so one call shows or hides a whole set of views together.
   */
  @NonNull
  public final Group groupFilter;

  @NonNull
  public final Group groupFilterSubscribe;

  @NonNull
  public final Group groupGrabOrder;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final ImageView ivEndPlace;

  @NonNull
  public final ImageView ivFilterVehicleModels;

  @NonNull
  public final ImageView ivManageLines;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivStartPlace;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ImageView ivVehicleType;

  @NonNull
  public final View line1;

  @NonNull
  public final RoundButton rbCancel;

  @NonNull
  public final RoundButton rbLeft;

  @NonNull
  public final RoundButton rbReset;

  @NonNull
  public final RoundButton rbRight;

  @NonNull
  public final RoundButton rbSearch;

  /**
   * A RecyclerView shows no items until the caller gives it a LayoutManager and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Container from the SmartRefresh library that adds pull-to-refresh and load-more gestures
   * around its content.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final MyStatefulLayout statefulLayout;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEndPlace;

  @NonNull
  public final TextView tvFilterVehicleModels;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvManageLines;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStartPlace;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopMask;

  @NonNull
  public final View verticalLine1;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so a swapped argument
   * in bind would still compile; the argument list at the end of bind must follow this parameter
   * order exactly.
   */
  private FragmentGrabOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnAuth, @NonNull ConstraintLayout clAuth,
      @NonNull ConstraintLayout clEndPlace, @NonNull ConstraintLayout clFilterVehicleModels,
      @NonNull LayoutIncludeGrabOrderDialogBinding clGrabOrderDialog,
      @NonNull ConstraintLayout clManageLines, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clStartPlace, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clVehicleType, @NonNull View dashLine1, @NonNull View dashLine2,
      @NonNull View dashLine3, @NonNull EditText etCustomerName, @NonNull EditText etGoodsName,
      @NonNull EditText etOrderNumber, @NonNull Group groupFilter, @NonNull Group groupFilterSubscribe,
      @NonNull Group groupGrabOrder, @NonNull Group groupSearch, @NonNull ImageView ivEndPlace,
      @NonNull ImageView ivFilterVehicleModels, @NonNull ImageView ivManageLines,
      @NonNull ImageView ivSearch, @NonNull ImageView ivStartPlace, @NonNull ImageView ivTitleRight,
      @NonNull ImageView ivVehicleType, @NonNull View line1, @NonNull RoundButton rbCancel,
      @NonNull RoundButton rbLeft, @NonNull RoundButton rbReset, @NonNull RoundButton rbRight,
      @NonNull RoundButton rbSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Space space,
      @NonNull MyStatefulLayout statefulLayout, @NonNull TextView tvCustomerName,
      @NonNull TextView tvEndPlace, @NonNull TextView tvFilterVehicleModels,
      @NonNull TextView tvGoodsName, @NonNull TextView tvManageLines,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvStartPlace,
      @NonNull TextView tvVehicleType, @NonNull View vBottomBg, @NonNull View vTopMask,
      @NonNull View verticalLine1) {
    // No view is checked here, so the null checks in bind are what back the @NonNull annotations
    // on these fields.
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.clAuth = clAuth;
    this.clEndPlace = clEndPlace;
    this.clFilterVehicleModels = clFilterVehicleModels;
    this.clGrabOrderDialog = clGrabOrderDialog;
    this.clManageLines = clManageLines;
    this.clSearch = clSearch;
    this.clStartPlace = clStartPlace;
    this.clTop = clTop;
    this.clVehicleType = clVehicleType;
    this.dashLine1 = dashLine1;
    this.dashLine2 = dashLine2;
    this.dashLine3 = dashLine3;
    this.etCustomerName = etCustomerName;
    this.etGoodsName = etGoodsName;
    this.etOrderNumber = etOrderNumber;
    this.groupFilter = groupFilter;
    this.groupFilterSubscribe = groupFilterSubscribe;
    this.groupGrabOrder = groupGrabOrder;
    this.groupSearch = groupSearch;
    this.ivEndPlace = ivEndPlace;
    this.ivFilterVehicleModels = ivFilterVehicleModels;
    this.ivManageLines = ivManageLines;
    this.ivSearch = ivSearch;
    this.ivStartPlace = ivStartPlace;
    this.ivTitleRight = ivTitleRight;
    this.ivVehicleType = ivVehicleType;
    this.line1 = line1;
    this.rbCancel = rbCancel;
    this.rbLeft = rbLeft;
    this.rbReset = rbReset;
    this.rbRight = rbRight;
    this.rbSearch = rbSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.space = space;
    this.statefulLayout = statefulLayout;
    this.tvCustomerName = tvCustomerName;
    this.tvEndPlace = tvEndPlace;
    this.tvFilterVehicleModels = tvFilterVehicleModels;
    this.tvGoodsName = tvGoodsName;
    this.tvManageLines = tvManageLines;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStartPlace = tvStartPlace;
    this.tvVehicleType = tvVehicleType;
    this.vBottomBg = vBottomBg;
    this.vTopMask = vTopMask;
    this.verticalLine1 = verticalLine1;
  }

  /**
   * Narrowing ViewBinding's View return type to ConstraintLayout lets callers use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, and nothing is
    // attached; the caller adds the returned root to a container later.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is the parent that receives
   * the new root.
   */
  @NonNull
  public static FragmentGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_grab_order, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so it already carries layout params generated from
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, or the cast before the
   * constructor throws ClassCastException; getRoot later returns this same view.
   */
  @NonNull
  public static FragmentGrabOrderBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    // Each lookup first writes its id and then leaves this block if the view is not found,
    // skipping the constructor call. For example, if btn_auth is found but cl_auth is not, the
    // block is left with id equal to R.id.cl_auth and no later lookup runs.
    missingId: {
      id = R.id.btn_auth;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id; the result is assigned to the declared local type.
      RoundButton btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.cl_auth;
      ConstraintLayout clAuth = ViewBindings.findChildViewById(rootView, id);
      if (clAuth == null) {
        break missingId;
      }

      id = R.id.cl_end_place;
      ConstraintLayout clEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (clEndPlace == null) {
        break missingId;
      }

      id = R.id.cl_filter_vehicle_models;
      ConstraintLayout clFilterVehicleModels = ViewBindings.findChildViewById(rootView, id);
      if (clFilterVehicleModels == null) {
        break missingId;
      }

      id = R.id.cl_grab_order_dialog;
      // Looked up as a plain View because it is the root of an included layout; the typed binding
      // for it is built on the next step.
      View clGrabOrderDialog = ViewBindings.findChildViewById(rootView, id);
      if (clGrabOrderDialog == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind is never handed null.
      LayoutIncludeGrabOrderDialogBinding binding_clGrabOrderDialog = LayoutIncludeGrabOrderDialogBinding.bind(clGrabOrderDialog);

      id = R.id.cl_manage_lines;
      ConstraintLayout clManageLines = ViewBindings.findChildViewById(rootView, id);
      if (clManageLines == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_start_place;
      ConstraintLayout clStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (clStartPlace == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_vehicle_type;
      ConstraintLayout clVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleType == null) {
        break missingId;
      }

      id = R.id.dash_line1;
      View dashLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dashLine1 == null) {
        break missingId;
      }

      id = R.id.dash_line2;
      View dashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dashLine2 == null) {
        break missingId;
      }

      id = R.id.dash_line3;
      View dashLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dashLine3 == null) {
        break missingId;
      }

      id = R.id.et_customer_name;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      EditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_order_number;
      EditText etOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNumber == null) {
        break missingId;
      }

      id = R.id.group_filter;
      Group groupFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupFilter == null) {
        break missingId;
      }

      id = R.id.group_filter_subscribe;
      Group groupFilterSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterSubscribe == null) {
        break missingId;
      }

      id = R.id.group_grab_order;
      Group groupGrabOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupGrabOrder == null) {
        break missingId;
      }

      id = R.id.group_search;
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.iv_end_place;
      ImageView ivEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivEndPlace == null) {
        break missingId;
      }

      id = R.id.iv_filter_vehicle_models;
      ImageView ivFilterVehicleModels = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterVehicleModels == null) {
        break missingId;
      }

      id = R.id.iv_manage_lines;
      ImageView ivManageLines = ViewBindings.findChildViewById(rootView, id);
      if (ivManageLines == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_start_place;
      ImageView ivStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPlace == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_type;
      ImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rb_cancel;
      RoundButton rbCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rb_left;
      RoundButton rbLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rb_reset;
      RoundButton rbReset = ViewBindings.findChildViewById(rootView, id);
      if (rbReset == null) {
        break missingId;
      }

      id = R.id.rb_right;
      RoundButton rbRight = ViewBindings.findChildViewById(rootView, id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rb_search;
      RoundButton rbSearch = ViewBindings.findChildViewById(rootView, id);
      if (rbSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statefulLayout;
      MyStatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      TextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_filter_vehicle_models;
      TextView tvFilterVehicleModels = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterVehicleModels == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_manage_lines;
      TextView tvManageLines = ViewBindings.findChildViewById(rootView, id);
      if (tvManageLines == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_place;
      TextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_type;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_top_mask;
      View vTopMask = ViewBindings.findChildViewById(rootView, id);
      if (vTopMask == null) {
        break missingId;
      }

      // Last lookup; getting past it means all forty-eight views were found.
      id = R.id.vertical_line1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested dialog binding in
      // place of the bare view found for cl_grab_order_dialog.
      return new FragmentGrabOrderBinding((ConstraintLayout) rootView, btnAuth, clAuth, clEndPlace,
          clFilterVehicleModels, binding_clGrabOrderDialog, clManageLines, clSearch, clStartPlace,
          clTop, clVehicleType, dashLine1, dashLine2, dashLine3, etCustomerName, etGoodsName,
          etOrderNumber, groupFilter, groupFilterSubscribe, groupGrabOrder, groupSearch, ivEndPlace,
          ivFilterVehicleModels, ivManageLines, ivSearch, ivStartPlace, ivTitleRight, ivVehicleType,
          line1, rbCancel, rbLeft, rbReset, rbRight, rbSearch, recyclerView, refreshLayout, space,
          statefulLayout, tvCustomerName, tvEndPlace, tvFilterVehicleModels, tvGoodsName,
          tvManageLines, tvOrderNumber, tvStartPlace, tvVehicleType, vBottomBg, vTopMask,
          verticalLine1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with that name, rather than returning a binding with a null field, surfaces a
    // layout that lacks one of these ids as soon as the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
