package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

/**
 * Enables data binding for activity_image_preview.xml which includes all the views
 * with IDs is found and available to the caller class through public fields.
 */
public final class ActivityImagePreviewBinding implements ViewBinding {
    /**
     * The root is the inflated layout itself, and bind casts it to FrameLayout, so the layout's
     * top element must stay a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final ProgressBar progressBar;

    private ActivityImagePreviewBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView ivPreview, @NonNull final ProgressBar progressBar) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of ActivityImagePreviewBinding
     * by calling #inflate(LayoutInflater, ViewGroup, boolean) with attachToParent = false.
     *
     * @param inflater The LayoutInflater object.
     * @return The inflated ActivityImagePreviewBinding instance for the activity_image_preview XML layout.
     */
    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of ActivityImagePreviewBinding.
     *
     * @param inflater The LayoutInflater object.
     * @param parent If not null, the parent view to attach the inflated root view to, and the attachToRoot will be false.
     * @param attachToParent Whether to attach the inflated root view to the parent.
     *                       An attachToParent value of false means parent is used only to create the LayoutParams properties of the root view.
     * @return The inflated ActivityImagePreviewBinding instance for the activity_image_preview XML layout.
     */
    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                      final boolean attachToParent) {
        // Attaching is always false here because inflating with attach set to true would return
        // the parent instead of the layout root, and bind would then search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
        // attachToParent set to true requires a non-null parent; with a null parent the addView
        // call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Binds an ActivityImagePreviewBinding to the given View root,
     * creating a mapping from views with IDs in the root view to public fields in this class.
     *
     * @param rootView The root view to bind.
     * @return The bound ActivityImagePreviewBinding instance.
     */
    @NonNull
    public static ActivityImagePreviewBinding bind(@NonNull final View rootView) {
        // viewId is reassigned before every lookup so that, if one fails, the exception below
        // names that ID and not an earlier one.
        int viewId = R.id.iv_preview;
        ImageView ivPreview = ViewBindings.findChildViewById(rootView, viewId);

        if (ivPreview != null) {
            viewId = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, viewId);

            if (progressBar != null) {
                // The cast throws ClassCastException if a caller binds a root that is not a
                // FrameLayout.
                return new ActivityImagePreviewBinding((FrameLayout) rootView, ivPreview, progressBar);
            }
        }

        // Reached only after a lookup returned null, so viewId holds the ID of the first missing
        // view in check order.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
