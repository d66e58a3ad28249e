/*
 * Binds the order detail screen into one object with a final field per addressed view: order and
 * cargo text fields, the grab-order buttons, two ConstraintLayout Groups, divider views and a
 * nested binding for an included grab-order dialog layout. The two inflate overloads and a direct
 * bind call all meet in bind. bind resolves twenty-eight ids in alphabetical order and takes the
 * root as main. It stops at the first missing id and throws with that id's resource name, so an
 * instance exists only when every view was found. The root ConstraintLayout is kept private behind
 * getRoot and also published as main.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * Same object as main; getRoot returns it as the typed root that the ViewBinding interface
     * asks for.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundButton btnGrabOrder;

    @NonNull
    public final ConstraintLayout clBasicInfo;

    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * Holds the binding of the included dialog layout, not a view. bind builds it from the view
     * found under cl_grab_order_dialog, so the dialog's own views are reached through this object.
     */
    @NonNull
    public final LayoutIncludeGrabOrderDialogBinding clGrabOrderDialog;

    /**
     * A ConstraintLayout Group draws nothing itself; it applies its visibility and elevation to
     * the views it references, so toggling it shows or hides the grab-order views together.
     */
    @NonNull
    public final Group groupGrabOrder;

    /**
     * A second Group for the order notes views; set visibility on the group, since the group's
     * setting is applied over the referenced views' own.
     */
    @NonNull
    public final Group groupOrderNotes;

    @NonNull
    public final LinearLayout llAddress;

    /**
     * Not found by id but assigned the cast root in bind, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RoundButton rbnOneLoadMultiUnload;

    @NonNull
    public final ScrollView scrollView;

    /**
     * This and the other View-typed fields expose only View methods; the binding makes no claim
     * about their concrete class.
     */
    @NonNull
    public final View shadowLine;

    @NonNull
    public final TextView tvCargoWeight;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsType;

    @NonNull
    public final TextView tvOrderCreateTime;

    @NonNull
    public final TextView tvOrderNotes;

    @NonNull
    public final TextView tvOrderNotesLabel;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderSource;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceLabel;

    @NonNull
    public final TextView tvReferencePrice;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final TextView tvUnitPrice;

    @NonNull
    public final TextView tvVehicleType;

    @NonNull
    public final View vLineSpec;

    @NonNull
    public final View vLineSpecVertical;

    @NonNull
    public final View vTopMask;

    /**
     * Private and called only from bind after all views have been found, so no field of a
     * constructed instance is null.
     */
    private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton btnGrabOrder,
            @NonNull ConstraintLayout clBasicInfo, @NonNull ConstraintLayout clBottom,
            @NonNull LayoutIncludeGrabOrderDialogBinding clGrabOrderDialog,
            @NonNull Group groupGrabOrder, @NonNull Group groupOrderNotes, @NonNull LinearLayout llAddress,
            @NonNull ConstraintLayout main, @NonNull RoundButton rbnOneLoadMultiUnload,
            @NonNull ScrollView scrollView, @NonNull View shadowLine, @NonNull TextView tvCargoWeight,
            @NonNull TextView tvCustomerName, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsType,
            @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderNotes,
            @NonNull TextView tvOrderNotesLabel, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvOrderSource, @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel,
            @NonNull TextView tvReferencePrice, @NonNull TextView tvSpec, @NonNull TextView tvUnitPrice,
            @NonNull TextView tvVehicleType, @NonNull View vLineSpec, @NonNull View vLineSpecVertical,
            @NonNull View vTopMask) {
        this.rootView = rootView;
        this.btnGrabOrder = btnGrabOrder;
        this.clBasicInfo = clBasicInfo;
        this.clBottom = clBottom;
        this.clGrabOrderDialog = clGrabOrderDialog;
        this.groupGrabOrder = groupGrabOrder;
        this.groupOrderNotes = groupOrderNotes;
        this.llAddress = llAddress;
        this.main = main;
        this.rbnOneLoadMultiUnload = rbnOneLoadMultiUnload;
        this.scrollView = scrollView;
        this.shadowLine = shadowLine;
        this.tvCargoWeight = tvCargoWeight;
        this.tvCustomerName = tvCustomerName;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsType = tvGoodsType;
        this.tvOrderCreateTime = tvOrderCreateTime;
        this.tvOrderNotes = tvOrderNotes;
        this.tvOrderNotesLabel = tvOrderNotesLabel;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderSource = tvOrderSource;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvReferencePrice = tvReferencePrice;
        this.tvSpec = tvSpec;
        this.tvUnitPrice = tvUnitPrice;
        this.tvVehicleType = tvVehicleType;
        this.vLineSpec = vLineSpec;
        this.vLineSpecVertical = vLineSpecVertical;
        this.vTopMask = vTopMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as main, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach the root; the caller places getRoot() into
        // the window or a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by the addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching, so on any break id still holds the id that
        // failed; if tv_price is missing, id equals R.id.tv_price at the throw and the later
        // lookups never run.
        missingId: {
            id = R.id.btn_grab_order;
            RoundButton btnGrabOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnGrabOrder == null) {
                break missingId;
            }

            id = R.id.cl_basic_info;
            ConstraintLayout clBasicInfo = ViewBindings.findChildViewById(rootView, id);
            if (clBasicInfo == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_grab_order_dialog;
            // Fetched as a plain View because only the nested binding needs the included layout's
            // concrete root type.
            View clGrabOrderDialog = ViewBindings.findChildViewById(rootView, id);
            if (clGrabOrderDialog == null) {
                break missingId;
            }
            // The nested bind runs at once, before any of the ids below are checked, and its
            // result is what the constructor receives.
            LayoutIncludeGrabOrderDialogBinding binding_clGrabOrderDialog = LayoutIncludeGrabOrderDialogBinding.bind(clGrabOrderDialog);

            id = R.id.group_grab_order;
            Group groupGrabOrder = ViewBindings.findChildViewById(rootView, id);
            if (groupGrabOrder == null) {
                break missingId;
            }

            id = R.id.group_order_notes;
            Group groupOrderNotes = ViewBindings.findChildViewById(rootView, id);
            if (groupOrderNotes == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            // Casts the root without a check; a root of any other type ends bind with
            // ClassCastException at this point, before the later lookups.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rbn_one_load_multi_unload;
            RoundButton rbnOneLoadMultiUnload = ViewBindings.findChildViewById(rootView, id);
            if (rbnOneLoadMultiUnload == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shadow_line;
            View shadowLine = ViewBindings.findChildViewById(rootView, id);
            if (shadowLine == null) {
                break missingId;
            }

            id = R.id.tv_cargo_weight;
            TextView tvCargoWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoWeight == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_type;
            TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsType == null) {
                break missingId;
            }

            id = R.id.tv_order_create_time;
            TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_order_notes;
            TextView tvOrderNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNotes == null) {
                break missingId;
            }

            id = R.id.tv_order_notes_label;
            TextView tvOrderNotesLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNotesLabel == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_source;
            TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSource == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_label;
            TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLabel == null) {
                break missingId;
            }

            id = R.id.tv_reference_price;
            TextView tvReferencePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvReferencePrice == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            id = R.id.tv_unit_price;
            TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_type;
            TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleType == null) {
                break missingId;
            }

            id = R.id.v_line_spec;
            View vLineSpec = ViewBindings.findChildViewById(rootView, id);
            if (vLineSpec == null) {
                break missingId;
            }

            id = R.id.v_line_spec_vertical;
            View vLineSpecVertical = ViewBindings.findChildViewById(rootView, id);
            if (vLineSpecVertical == null) {
                break missingId;
            }

            id = R.id.v_top_mask;
            View vTopMask = ViewBindings.findChildViewById(rootView, id);
            if (vTopMask == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the nested binding, not
            // the raw included view, is passed for clGrabOrderDialog.
            return new ActivityOrderDetailBinding((ConstraintLayout) rootView, btnGrabOrder,
                    clBasicInfo, clBottom, binding_clGrabOrderDialog, groupGrabOrder, groupOrderNotes,
                    llAddress, main, rbnOneLoadMultiUnload, scrollView, shadowLine, tvCargoWeight,
                    tvCustomerName, tvGoodsName, tvGoodsType, tvOrderCreateTime, tvOrderNotes,
                    tvOrderNotesLabel, tvOrderNumber, tvOrderSource, tvPrice, tvPriceLabel,
                    tvReferencePrice, tvSpec, tvUnitPrice, tvVehicleType, vLineSpec,
                    vLineSpecVertical, vTopMask);
        }
        // Converts the id of the first missing view into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
