/*
 * Binds the gas-type picker dialog layout. inflate builds the ConstraintLayout-rooted tree and
 * bind collects the confirm and close controls, two lists, a shadow line and three text views into
 * one holder with fixed fields. Callers attach adapters to the two RecyclerViews and listeners to
 * the buttons through these fields. bind can also wrap an already inflated view, and throws on the
 * first required ID it cannot locate.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * 气种选择弹窗视图绑定。
 */
public final class DialogGasTypeBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. It is not looked up by ID but cast from
     * the view given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** 确定按钮。 */
    @NonNull
    public final RoundButton btnConfirm;

    /** 关闭按钮。 */
    @NonNull
    public final ImageView ivClose;

    /** 气种列表。 */
    @NonNull
    public final RecyclerView recyclerViewGasType;

    /** 产品列表。 */
    @NonNull
    public final RecyclerView recyclerViewProduct;

    /** 阴影线。 */
    @NonNull
    public final View shadowLine;

    /** 全部气种按钮。 */
    @NonNull
    public final TextView tvAllGasType;

    /** 全部产品按钮。 */
    @NonNull
    public final TextView tvAllProduct;

    /** 弹窗标题。 */
    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind after all eight children are found, so every field is non-null.
     */
    private DialogGasTypeBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull RoundButton btnConfirm,
                                 @NonNull ImageView ivClose,
                                 @NonNull RecyclerView recyclerViewGasType,
                                 @NonNull RecyclerView recyclerViewProduct,
                                 @NonNull View shadowLine,
                                 @NonNull TextView tvAllGasType,
                                 @NonNull TextView tvAllProduct,
                                 @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.recyclerViewGasType = recyclerViewGasType;
        this.recyclerViewProduct = recyclerViewProduct;
        this.shadowLine = shadowLine;
        this.tvAllGasType = tvAllGasType;
        this.tvAllProduct = tvAllProduct;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the dialog's top view, the one to set as dialog content or add to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGasTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to size layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGasTypeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater never attaches. The root is added by addView when requested, so bind always
        // receives the root and not the parent. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_gas_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGasTypeBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it identifies the
        // missing view.
        int id;
        missingId:
        {
            // The search order decides which missing view gets reported: only the first absent one
            // in this sequence.
            id = R.id.btn_confirm;
            RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The gas-type and product lists use separate IDs and separate fields, so an adapter
            // set on one does not affect the other.
            id = R.id.recycler_view_gas_type;
            RecyclerView recyclerViewGasType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewGasType == null) {
                break missingId;
            }

            id = R.id.recycler_view_product;
            RecyclerView recyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProduct == null) {
                break missingId;
            }

            id = R.id.shadow_line;
            // Kept as a plain View, so any view type with this ID is accepted.
            View shadowLine = ViewBindings.findChildViewById(rootView, id);
            if (shadowLine == null) {
                break missingId;
            }

            id = R.id.tv_all_gas_type;
            TextView tvAllGasType = ViewBindings.findChildViewById(rootView, id);
            if (tvAllGasType == null) {
                break missingId;
            }

            id = R.id.tv_all_product;
            TextView tvAllProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvAllProduct == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // children were found.
            return new DialogGasTypeBinding((ConstraintLayout) rootView, btnConfirm, ivClose,
                    recyclerViewGasType, recyclerViewProduct, shadowLine, tvAllGasType,
                    tvAllProduct, tvTitle);
        }
        // Reached only through a break. For a missing recycler_view_product the message ends with
        // "<package>:id/recycler_view_product".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
