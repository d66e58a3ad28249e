/*
 * Binds the activity_identity_auth layout, a ConstraintLayout root, to one final field per
 * required child: ConstraintLayout containers, two plain View separators, ImageViews, TextViews, a
 * Button, a TabSegment and a CustomViewPager. Either inflate overload inflates the layout and
 * forwards the root to bind, which can also be used on a root inflated elsewhere. bind checks each
 * id in the alphabetical order of the field names and builds the object only when all are present;
 * otherwise it throws a NullPointerException naming the first absent id. The fields are assigned
 * once in the private constructor.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.selnenia.huitong.widget.CustomViewPager;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class ActivityIdentityAuthBinding implements ViewBinding {
    /**
     * Same object as main, returned by getRoot with its concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSure;

    @NonNull
    public final ConstraintLayout clSuccess;

    @NonNull
    public final ConstraintLayout clTab1;

    @NonNull
    public final ConstraintLayout clTab2;

    @NonNull
    public final ConstraintLayout clTab3;

    @NonNull
    public final ConstraintLayout clTabBar;

    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * Typed as plain View, so only View methods are available on the two dashed lines without a
     * further cast.
     */
    @NonNull
    public final View dashedLine1;

    @NonNull
    public final View dashedLine2;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivSuccess;

    /**
     * Refers to the root itself; bind casts rootView rather than finding it by id.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TabSegment tabSegment;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSuccess;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * Declared with the CustomViewPager type, so bind fails with ClassCastException if the view
     * under view_pager is of an unrelated class.
     */
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Parameters are positional and neighbours often share a type, as in the runs of
     * ConstraintLayouts and TextViews, so a swapped pair still compiles and binds the wrong view;
     * the order must stay in step with the call in bind.
     */
    private ActivityIdentityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSure,
            @NonNull ConstraintLayout clSuccess, @NonNull ConstraintLayout clTab1,
            @NonNull ConstraintLayout clTab2, @NonNull ConstraintLayout clTab3,
            @NonNull ConstraintLayout clTabBar, @NonNull ConstraintLayout clTitle,
            @NonNull View dashedLine1, @NonNull View dashedLine2, @NonNull ImageView ivLeft,
            @NonNull ImageView ivSuccess, @NonNull ConstraintLayout main,
            @NonNull TabSegment tabSegment, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
            @NonNull TextView tvLabel3, @NonNull TextView tvMessage, @NonNull TextView tvStatus,
            @NonNull TextView tvSuccess, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
            @NonNull TextView tvTitle3, @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.clSuccess = clSuccess;
        this.clTab1 = clTab1;
        this.clTab2 = clTab2;
        this.clTab3 = clTab3;
        this.clTabBar = clTabBar;
        this.clTitle = clTitle;
        this.dashedLine1 = dashedLine1;
        this.dashedLine2 = dashedLine2;
        this.ivLeft = ivLeft;
        this.ivSuccess = ivSuccess;
        this.main = main;
        this.tabSegment = tabSegment;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
        this.tvSuccess = tvSuccess;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same object as main, typed as ConstraintLayout rather than View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to add the root to the view
     * tree.
     */
    @NonNull
    public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root for bind; parent only lends
        // layout params, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_identity_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eleven lookups run before the root cast, so a missing id among them is reported as a
     * NullPointerException even when the root is not a ConstraintLayout; from tab_segment on, the
     * cast has already been passed.
     */
    @NonNull
    public static ActivityIdentityAuthBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Each step sets id before looking it up so that the labeled break leaves id on the
            // missing view; the generic return is cast to the declared type, so an id bound to a
            // view of another class throws ClassCastException.
            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.cl_success;
            ConstraintLayout clSuccess = ViewBindings.findChildViewById(rootView, id);
            if (clSuccess == null) {
                break missingId;
            }

            id = R.id.cl_tab1;
            ConstraintLayout clTab1 = ViewBindings.findChildViewById(rootView, id);
            if (clTab1 == null) {
                break missingId;
            }

            id = R.id.cl_tab2;
            ConstraintLayout clTab2 = ViewBindings.findChildViewById(rootView, id);
            if (clTab2 == null) {
                break missingId;
            }

            id = R.id.cl_tab3;
            ConstraintLayout clTab3 = ViewBindings.findChildViewById(rootView, id);
            if (clTab3 == null) {
                break missingId;
            }

            id = R.id.cl_tab_bar;
            ConstraintLayout clTabBar = ViewBindings.findChildViewById(rootView, id);
            if (clTabBar == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            // dashed_line1 and dashed_line2 only need to be some View, so any widget class under
            // these ids passes.
            id = R.id.dashed_line1;
            View dashedLine1 = ViewBindings.findChildViewById(rootView, id);
            if (dashedLine1 == null) {
                break missingId;
            }

            id = R.id.dashed_line2;
            View dashedLine2 = ViewBindings.findChildViewById(rootView, id);
            if (dashedLine2 == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_success;
            ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccess == null) {
                break missingId;
            }

            // The root is used as main without a lookup; a root of another type throws
            // ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tab_segment;
            TabSegment tabSegment = ViewBindings.findChildViewById(rootView, id);
            if (tabSegment == null) {
                break missingId;
            }

            id = R.id.tv_label1;
            TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tv_label2;
            TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel2 == null) {
                break missingId;
            }

            id = R.id.tv_label3;
            TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel3 == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_success;
            TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccess == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            // Last lookup; control reaches the constructor call only once view_pager is found as
            // well.
            id = R.id.view_pager;
            CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Arguments follow the constructor parameter order one for one; rootView is cast again
            // for the private root field.
            return new ActivityIdentityAuthBinding((ConstraintLayout) rootView, btnSure, clSuccess,
                    clTab1, clTab2, clTab3, clTabBar, clTitle, dashedLine1, dashedLine2, ivLeft,
                    ivSuccess, main, tabSegment, tvLabel1, tvLabel2, tvLabel3, tvMessage, tvStatus,
                    tvSuccess, tvTitle1, tvTitle2, tvTitle3, viewPager);
        }
        // Example: if cl_tab2 is absent, btn_sure through cl_tab1 were found, id equals
        // R.id.cl_tab2, and the message ends in id/cl_tab2; cl_tab3 and every later id are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
