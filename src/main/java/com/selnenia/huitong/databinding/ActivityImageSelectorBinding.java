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

/**
 * Enables data binding for activity_image_selector.xml which includes all the views
 * with IDs is found and available to the caller class through public fields.
 */
public final class ActivityImageSelectorBinding implements ViewBinding {
    /**
     * rootView and main hold the same object, because main is the root view itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPickMulti;

    @NonNull
    public final Button btnPickSingle;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView tvResult;

    private ActivityImageSelectorBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button btnPickMulti, @NonNull final Button btnPickSingle, @NonNull final ImageView ivResult, @NonNull final ConstraintLayout main, @NonNull final TextView tvResult) {
        this.rootView = rootView;
        this.btnPickMulti = btnPickMulti;
        this.btnPickSingle = btnPickSingle;
        this.ivResult = ivResult;
        this.main = main;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of ActivityImageSelectorBinding
     * by calling #inflate(LayoutInflater, ViewGroup, boolean) with attachToParent = false.
     *
     * @param inflater The LayoutInflater object.
     * @return The inflated ActivityImageSelectorBinding instance for the activity_image_selector XML layout.
     */
    @NonNull
    public static ActivityImageSelectorBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of ActivityImageSelectorBinding.
     *
     * @param inflater The LayoutInflater object.
     * @param parent If not null, the parent view to attach the inflated root view to, and the attachToRoot will be false.
     * @param attachToParent Whether to attach the inflated root view to the parent.
     *                       An attachToParent value of false means parent is used only to create the LayoutParams properties of the root view.
     * @return The inflated ActivityImageSelectorBinding instance for the activity_image_selector XML layout.
     */
    @NonNull
    public static ActivityImageSelectorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                       final boolean attachToParent) {
        // Inflation never attaches, so the returned view is always the layout root that bind
        // expects. The parent, if given, only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.activity_image_selector, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Binds an ActivityImageSelectorBinding to the given View root,
     * creating a mapping from views with IDs in the root view to public fields in this class.
     *
     * @param rootView The root view to bind.
     * @return The bound ActivityImageSelectorBinding instance.
     */
    @NonNull
    public static ActivityImageSelectorBinding bind(@NonNull final View rootView) {
        // The lookups run in a fixed order, and viewId always holds the ID being looked up, so a
        // failure reports the first missing view in that order.
        int viewId = R.id.btn_pick_multi;
        Button btnPickMulti = ViewBindings.findChildViewById(rootView, viewId);

        if (btnPickMulti != null) {
            viewId = R.id.btn_pick_single;
            Button btnPickSingle = ViewBindings.findChildViewById(rootView, viewId);

            if (btnPickSingle != null) {
                viewId = R.id.iv_result;
                ImageView ivResult = ViewBindings.findChildViewById(rootView, viewId);

                if (ivResult != null) {
                    // main is the root itself, so it comes from a cast rather than a child lookup.
                    // A cast never yields null, so it needs no check, and viewId is left
                    // untouched.
                    ConstraintLayout main = (ConstraintLayout) rootView;

                    viewId = R.id.tv_result;
                    TextView tvResult = ViewBindings.findChildViewById(rootView, viewId);

                    if (tvResult != null) {
                        // The root is cast twice, once for rootView and once for main. Both casts
                        // throw ClassCastException if the root is not a ConstraintLayout.
                        return new ActivityImageSelectorBinding((ConstraintLayout) rootView, btnPickMulti, btnPickSingle, ivResult, main, tvResult);
                    }
                }
            }
        }

        // viewId still holds the ID whose lookup returned null, which is the first of the four to
        // go missing.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
