/*
 * Binds the views of the activity_history_waybill_evaluate layout, a LinearLayout root holding
 * ScaleRatingBar, SuperTextView and TextView children, to typed final fields so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves each required id
 * in the alphabetical order of the field names and builds the object only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are set once
 * in the private constructor and never reassigned.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * Holds one reference per bound view, taken at bind time; views added or replaced in the tree
 * later are not reflected here.
 */
public final class ActivityHistoryWaybillEvaluateBinding implements ViewBinding {
    /**
     * Same object as main, kept private and exposed through getRoot with its concrete LinearLayout
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root itself, not a child, because bind casts rootView instead of looking up an
     * id for it.
     */
    @NonNull
    public final LinearLayout main;

    /**
     * Field names follow the layout ids, srb_loading_time giving srbLoadingTime; each
     * ScaleRatingBar field shares its suffix with a SuperTextView field, as srbLoadingTime does
     * with stvLoadingTime.
     */
    @NonNull
    public final ScaleRatingBar srbAuthenticitySource;

    @NonNull
    public final ScaleRatingBar srbFreightPayment;

    @NonNull
    public final ScaleRatingBar srbLoadingPortability;

    @NonNull
    public final ScaleRatingBar srbLoadingTime;

    @NonNull
    public final ScaleRatingBar srbSatisfactionCommunication;

    @NonNull
    public final ScaleRatingBar srbUnloadingEfficiency;

    @NonNull
    public final ScaleRatingBar srbUnloadingPortability;

    @NonNull
    public final SuperTextView stvAuthenticitySource;

    @NonNull
    public final SuperTextView stvDestination;

    @NonNull
    public final SuperTextView stvFreightPayment;

    @NonNull
    public final SuperTextView stvLoadingPortability;

    @NonNull
    public final SuperTextView stvLoadingTime;

    @NonNull
    public final SuperTextView stvNameGoods;

    @NonNull
    public final SuperTextView stvOrigin;

    @NonNull
    public final SuperTextView stvOwnerName;

    @NonNull
    public final SuperTextView stvSatisfactionCommunication;

    @NonNull
    public final SuperTextView stvUnloadingEfficiency;

    @NonNull
    public final SuperTextView stvUnloadingPortability;

    @NonNull
    public final SuperTextView stvWaybillNumber;

    /**
     * Plain TextViews, unlike the stv fields, so they offer only the standard TextView API.
     */
    @NonNull
    public final TextView tvDestination;

    @NonNull
    public final TextView tvOrigin;

    /**
     * Parameters are positional and many share a type, so swapping two ScaleRatingBar or
     * SuperTextView arguments still compiles and quietly binds the wrong view; the order must
     * match the call at the end of bind.
     */
    private ActivityHistoryWaybillEvaluateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout main, @NonNull ScaleRatingBar srbAuthenticitySource,
            @NonNull ScaleRatingBar srbFreightPayment, @NonNull ScaleRatingBar srbLoadingPortability,
            @NonNull ScaleRatingBar srbLoadingTime, @NonNull ScaleRatingBar srbSatisfactionCommunication,
            @NonNull ScaleRatingBar srbUnloadingEfficiency,
            @NonNull ScaleRatingBar srbUnloadingPortability,
            @NonNull SuperTextView stvAuthenticitySource, @NonNull SuperTextView stvDestination,
            @NonNull SuperTextView stvFreightPayment, @NonNull SuperTextView stvLoadingPortability,
            @NonNull SuperTextView stvLoadingTime, @NonNull SuperTextView stvNameGoods,
            @NonNull SuperTextView stvOrigin, @NonNull SuperTextView stvOwnerName,
            @NonNull SuperTextView stvSatisfactionCommunication,
            @NonNull SuperTextView stvUnloadingEfficiency,
            @NonNull SuperTextView stvUnloadingPortability,
            @NonNull SuperTextView stvWaybillNumber, @NonNull TextView tvDestination,
            @NonNull TextView tvOrigin) {
        // Stores each argument unchanged with no null checks, since bind calls this only after
        // every lookup returned a view.
        this.rootView = rootView;
        this.main = main;
        this.srbAuthenticitySource = srbAuthenticitySource;
        this.srbFreightPayment = srbFreightPayment;
        this.srbLoadingPortability = srbLoadingPortability;
        this.srbLoadingTime = srbLoadingTime;
        this.srbSatisfactionCommunication = srbSatisfactionCommunication;
        this.srbUnloadingEfficiency = srbUnloadingEfficiency;
        this.srbUnloadingPortability = srbUnloadingPortability;
        this.stvAuthenticitySource = stvAuthenticitySource;
        this.stvDestination = stvDestination;
        this.stvFreightPayment = stvFreightPayment;
        this.stvLoadingPortability = stvLoadingPortability;
        this.stvLoadingTime = stvLoadingTime;
        this.stvNameGoods = stvNameGoods;
        this.stvOrigin = stvOrigin;
        this.stvOwnerName = stvOwnerName;
        this.stvSatisfactionCommunication = stvSatisfactionCommunication;
        this.stvUnloadingEfficiency = stvUnloadingEfficiency;
        this.stvUnloadingPortability = stvUnloadingPortability;
        this.stvWaybillNumber = stvWaybillNumber;
        this.tvDestination = tvDestination;
        this.tvOrigin = tvOrigin;
    }

    /**
     * Returns the same object as main, typed as LinearLayout rather than the View the interface
     * declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * and the caller must add it to the view tree.
     */
    @NonNull
    public static ActivityHistoryWaybillEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, a null parent fails with a
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivityHistoryWaybillEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params and
        // inflate returns the layout root itself, which bind needs; attaching happens below
        // through addView.
        View root = inflater.inflate(R.layout.activity_history_waybill_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast below throws ClassCastException before any
     * child id is checked.
     */
    @NonNull
    public static ActivityHistoryWaybillEvaluateBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            LinearLayout main = (LinearLayout) rootView;

            // Each step sets id before the lookup so that a null result, via the labeled break,
            // leaves id naming the missing view. The generic return is cast to the declared type,
            // so a view with this id but of another class throws ClassCastException instead.
            id = R.id.srb_authenticity_source;
            ScaleRatingBar srbAuthenticitySource = ViewBindings.findChildViewById(rootView, id);
            if (srbAuthenticitySource == null) {
                break missingId;
            }

            id = R.id.srb_freight_payment;
            ScaleRatingBar srbFreightPayment = ViewBindings.findChildViewById(rootView, id);
            if (srbFreightPayment == null) {
                break missingId;
            }

            id = R.id.srb_loading_portability;
            ScaleRatingBar srbLoadingPortability = ViewBindings.findChildViewById(rootView, id);
            if (srbLoadingPortability == null) {
                break missingId;
            }

            id = R.id.srb_loading_time;
            ScaleRatingBar srbLoadingTime = ViewBindings.findChildViewById(rootView, id);
            if (srbLoadingTime == null) {
                break missingId;
            }

            id = R.id.srb_satisfaction_communication;
            ScaleRatingBar srbSatisfactionCommunication = ViewBindings.findChildViewById(rootView, id);
            if (srbSatisfactionCommunication == null) {
                break missingId;
            }

            id = R.id.srb_unloading_efficiency;
            ScaleRatingBar srbUnloadingEfficiency = ViewBindings.findChildViewById(rootView, id);
            if (srbUnloadingEfficiency == null) {
                break missingId;
            }

            id = R.id.srb_unloading_portability;
            ScaleRatingBar srbUnloadingPortability = ViewBindings.findChildViewById(rootView, id);
            if (srbUnloadingPortability == null) {
                break missingId;
            }

            id = R.id.stv_authenticity_source;
            SuperTextView stvAuthenticitySource = ViewBindings.findChildViewById(rootView, id);
            if (stvAuthenticitySource == null) {
                break missingId;
            }

            id = R.id.stv_destination;
            SuperTextView stvDestination = ViewBindings.findChildViewById(rootView, id);
            if (stvDestination == null) {
                break missingId;
            }

            id = R.id.stv_freight_payment;
            SuperTextView stvFreightPayment = ViewBindings.findChildViewById(rootView, id);
            if (stvFreightPayment == null) {
                break missingId;
            }

            id = R.id.stv_loading_portability;
            SuperTextView stvLoadingPortability = ViewBindings.findChildViewById(rootView, id);
            if (stvLoadingPortability == null) {
                break missingId;
            }

            id = R.id.stv_loading_time;
            SuperTextView stvLoadingTime = ViewBindings.findChildViewById(rootView, id);
            if (stvLoadingTime == null) {
                break missingId;
            }

            id = R.id.stv_name_goods;
            SuperTextView stvNameGoods = ViewBindings.findChildViewById(rootView, id);
            if (stvNameGoods == null) {
                break missingId;
            }

            id = R.id.stv_origin;
            SuperTextView stvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (stvOrigin == null) {
                break missingId;
            }

            id = R.id.stv_owner_name;
            SuperTextView stvOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (stvOwnerName == null) {
                break missingId;
            }

            id = R.id.stv_satisfaction_communication;
            SuperTextView stvSatisfactionCommunication = ViewBindings.findChildViewById(rootView, id);
            if (stvSatisfactionCommunication == null) {
                break missingId;
            }

            id = R.id.stv_unloading_efficiency;
            SuperTextView stvUnloadingEfficiency = ViewBindings.findChildViewById(rootView, id);
            if (stvUnloadingEfficiency == null) {
                break missingId;
            }

            id = R.id.stv_unloading_portability;
            SuperTextView stvUnloadingPortability = ViewBindings.findChildViewById(rootView, id);
            if (stvUnloadingPortability == null) {
                break missingId;
            }

            id = R.id.stv_waybill_number;
            SuperTextView stvWaybillNumber = ViewBindings.findChildViewById(rootView, id);
            if (stvWaybillNumber == null) {
                break missingId;
            }

            // tv_destination and tv_origin are looked up as plain TextViews, separately from
            // stv_destination and stv_origin, so the layout needs both ids of each pair.
            id = R.id.tv_destination;
            TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
            if (tvDestination == null) {
                break missingId;
            }

            id = R.id.tv_origin;
            TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvOrigin == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; rootView is cast again for the private root
            // field, the same object as main.
            return new ActivityHistoryWaybillEvaluateBinding((LinearLayout) rootView, main,
                    srbAuthenticitySource, srbFreightPayment, srbLoadingPortability, srbLoadingTime,
                    srbSatisfactionCommunication, srbUnloadingEfficiency, srbUnloadingPortability,
                    stvAuthenticitySource, stvDestination, stvFreightPayment, stvLoadingPortability,
                    stvLoadingTime, stvNameGoods, stvOrigin, stvOwnerName,
                    stvSatisfactionCommunication, stvUnloadingEfficiency, stvUnloadingPortability,
                    stvWaybillNumber, tvDestination, tvOrigin);
        }
        // Example: if stv_origin is absent and every earlier id was found, id equals
        // R.id.stv_origin here, and getResourceName gives it in package:type/entry form, ending in
        // id/stv_origin.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported; ids after it, such as stv_owner_name in the
        // example, are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
