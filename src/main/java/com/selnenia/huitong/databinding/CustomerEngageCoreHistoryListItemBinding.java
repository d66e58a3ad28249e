/*
 * Binds the complaint history list item layout. inflate builds the view tree and passes it to
 * bind, which collects the evaluate button, seven container layouts and six text views by ID. bind
 * also exposes the CardView root as cardView. The result is one holder whose public fields stay
 * fixed, so adapters or screens can fill texts and toggle containers without further lookups. bind
 * can also wrap a view already inflated from this layout. It throws on the first required ID that
 * is absent.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * 客户投诉记录项视图绑定。
 */
public final class CustomerEngageCoreHistoryListItemBinding implements ViewBinding {
    /** 客户投诉记录项根视图。 */
    @NonNull
    private final CardView rootView;

    /** 评价按钮。 */
    @NonNull
    public final RoundButton btnEvaluate;

    /** 投诉记录项卡片容器。 */
    @NonNull
    public final CardView cardView;

    /** 按钮容器。 */
    @NonNull
    public final LinearLayout llButton;

    /** 投诉内容容器。 */
    @NonNull
    public final LinearLayout llContent;

    /** 处理时间容器。 */
    @NonNull
    public final LinearLayout llDealTime;

    /** 程度说明容器。 */
    @NonNull
    public final LinearLayout llDegreeContent;

    /** 详情容器。 */
    @NonNull
    public final LinearLayout llDetail;

    /** 投诉状态容器。 */
    @NonNull
    public final XUILinearLayout llStatus;

    /** 投诉类型容器。 */
    @NonNull
    public final XUILinearLayout llType;

    /** 投诉编号文本。 */
    @NonNull
    public final TextView tvComplainNo;

    /** 创建时间文本。 */
    @NonNull
    public final TextView tvCreateTime;

    /** 处理时间文本。 */
    @NonNull
    public final TextView tvDealTime;

    /** 程度说明文本。 */
    @NonNull
    public final TextView tvDegreeContent;

    /** 投诉状态文本。 */
    @NonNull
    public final TextView tvStatus;

    /** 投诉类型文本。 */
    @NonNull
    public final TextView tvType;

    /**
     * Reached only from bind once every lookup has succeeded. rootView and cardView receive the
     * same object, so the card can be reached through either the field or getRoot.
     */
    private CustomerEngageCoreHistoryListItemBinding(@NonNull CardView rootView,
                                                      @NonNull RoundButton btnEvaluate,
                                                      @NonNull CardView cardView,
                                                      @NonNull LinearLayout llButton,
                                                      @NonNull LinearLayout llContent,
                                                      @NonNull LinearLayout llDealTime,
                                                      @NonNull LinearLayout llDegreeContent,
                                                      @NonNull LinearLayout llDetail,
                                                      @NonNull XUILinearLayout llStatus,
                                                      @NonNull XUILinearLayout llType,
                                                      @NonNull TextView tvComplainNo,
                                                      @NonNull TextView tvCreateTime,
                                                      @NonNull TextView tvDealTime,
                                                      @NonNull TextView tvDegreeContent,
                                                      @NonNull TextView tvStatus,
                                                      @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btnEvaluate = btnEvaluate;
        this.cardView = cardView;
        this.llButton = llButton;
        this.llContent = llContent;
        this.llDealTime = llDealTime;
        this.llDegreeContent = llDegreeContent;
        this.llDetail = llDetail;
        this.llStatus = llStatus;
        this.llType = llType;
        this.tvComplainNo = tvComplainNo;
        this.tvCreateTime = tvCreateTime;
        this.tvDealTime = tvDealTime;
        this.tvDegreeContent = tvDegreeContent;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    /**
     * Returns the same CardView as the public cardView field.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerEngageCoreHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the item without a parent, so the root keeps only the layout params its own
        // layout gives it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerEngageCoreHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The parent only supplies layout params,
        // and attachment happens through addView, so the root is always what gets bound. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.customer_engage_core_history_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerEngageCoreHistoryListItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a break it names the view that was not found.
        int id;
        missingId:
        {
            // Order matters: the first missing ID in this sequence is the one reported, even if
            // later views are missing too.
            id = R.id.btn_evaluate;
            RoundButton btnEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (btnEvaluate == null) {
                break missingId;
            }

            // findChildViewById searches only beneath the root, so the card that is the root
            // itself is taken by cast instead of by lookup. Because this cast runs early, a root
            // that is not a CardView throws ClassCastException before any of the later IDs are
            // checked.
            CardView cardView = (CardView) rootView;

            id = R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_deal_time;
            LinearLayout llDealTime = ViewBindings.findChildViewById(rootView, id);
            if (llDealTime == null) {
                break missingId;
            }

            id = R.id.ll_degree_content;
            LinearLayout llDegreeContent = ViewBindings.findChildViewById(rootView, id);
            if (llDegreeContent == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.ll_status;
            // The generic lookup is cast to XUILinearLayout at this assignment, so a view with
            // this ID of another type throws ClassCastException rather than returning null.
            XUILinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.ll_type;
            XUILinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.tv_complain_no;
            TextView tvComplainNo = ViewBindings.findChildViewById(rootView, id);
            if (tvComplainNo == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_deal_time;
            TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDealTime == null) {
                break missingId;
            }

            id = R.id.tv_degree_content;
            TextView tvDegreeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDegreeContent == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast again here and passed as both rootView and cardView, which
            // therefore always refer to one view.
            return new CustomerEngageCoreHistoryListItemBinding((CardView) rootView, btnEvaluate,
                    cardView, llButton, llContent, llDealTime, llDegreeContent, llDetail, llStatus,
                    llType, tvComplainNo, tvCreateTime, tvDealTime, tvDegreeContent, tvStatus, tvType);
        }
        // Runs only after a break. Example: if ll_detail is absent, the message ends with
        // "<package>:id/ll_detail", from getResourceName's "package:type/entry" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
