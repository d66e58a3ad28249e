/*
 * Binds the contract list item layout. inflate builds the layout's view tree and hands it to bind,
 * which looks up seven required child views by ID. bind wraps them, together with the CardView
 * root, in one holder whose fields never change. Callers read the public fields or getRoot instead
 * of calling findViewById again. bind also works on its own with a view already inflated from this
 * layout, and throws naming the first ID it cannot find.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

/**
 * 服务合同项视图绑定。
 */
public final class ContractListItemBinding implements ViewBinding {
    /** 服务合同项根视图 */
    @NonNull
    private final CardView rootView;

    /** 合同到期日期 */
    @NonNull
    public final TextView tvContractExpirationDate;

    /** 合同到期日期标签 */
    @NonNull
    public final TextView tvContractExpirationDateLabel;

    /** 合同时间 */
    @NonNull
    public final TextView tvContractTime;

    /** 合同时间标签 */
    @NonNull
    public final TextView tvContractTimeLabel;

    /** 服务合同标题 */
    @NonNull
    public final TextView tvTitle;

    /** 水平分割线。 */
    @NonNull
    public final View vLineHorizontal;
    /** 竖直分割线。 */
    @NonNull
    public final View vLineVertical;

    /**
     * Only bind calls this, after checking every view was found, so the NonNull fields hold for
     * the instance's whole life.
     */
    private ContractListItemBinding(@NonNull CardView rootView, @NonNull TextView tvContractExpirationDate,
                                    @NonNull TextView tvContractExpirationDateLabel, @NonNull TextView tvContractTime,
                                    @NonNull TextView tvContractTimeLabel, @NonNull TextView tvTitle, @NonNull View vLineHorizontal, @NonNull View vLineVertical) {
        this.rootView = rootView;
        this.tvContractExpirationDate = tvContractExpirationDate;
        this.tvContractExpirationDateLabel = tvContractExpirationDateLabel;
        this.tvContractTime = tvContractTime;
        this.tvContractTimeLabel = tvContractTimeLabel;
        this.tvTitle = tvTitle;
        this.vLineHorizontal = vLineHorizontal;
        this.vLineVertical = vLineVertical;
    }

    /**
     * Returns the root that was handed to bind; inflate attaches it to a parent only when asked.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContractListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are resolved against it, but attachment
        // is done by addView below. Because of that, inflate yields the root itself, not the
        // parent. When attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.contract_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContractListItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break out of the labeled block leaves it holding the
        // ID that was missing.
        int id;
        missingId:
        {
            // Lookups run in this fixed order and stop at the first missing view, so only that ID
            // is reported.
            id = R.id.tv_contract_expiration_date;
            TextView tvContractExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (tvContractExpirationDate == null) {
                break missingId;
            }

            id = R.id.tv_contract_expiration_date_label;
            TextView tvContractExpirationDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvContractExpirationDateLabel == null) {
                break missingId;
            }

            id = R.id.tv_contract_time;
            TextView tvContractTime = ViewBindings.findChildViewById(rootView, id);
            if (tvContractTime == null) {
                break missingId;
            }

            id = R.id.tv_contract_time_label;
            TextView tvContractTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvContractTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line_horizontal;
            View vLineHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (vLineHorizontal == null) {
                break missingId;
            }

            id = R.id.v_line_vertical;
            View vLineVertical = ViewBindings.findChildViewById(rootView, id);
            if (vLineVertical == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException here, and only after all
            // seven children were found.
            return new ContractListItemBinding((CardView) rootView, tvContractExpirationDate,
                    tvContractExpirationDateLabel, tvContractTime, tvContractTimeLabel,
                    tvTitle, vLineHorizontal, vLineVertical);
        }
        // Reached only through a break. getResourceName turns the numeric ID into
        // "package:type/entry", so a missing tv_contract_time gives "Missing required view with
        // ID: <package>:id/tv_contract_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
