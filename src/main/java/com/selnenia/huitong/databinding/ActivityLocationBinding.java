package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

/**
 * Enables data binding for activity_location.xml which includes all the views
 * with IDs is found and available to the caller class through public fields.
 */
public final class ActivityLocationBinding implements ViewBinding {
    /**
     * bind casts the inflated root to ConstraintLayout, so the layout's top element must remain a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLocation;

    @NonNull
    public final TextView tvLocation;

    private ActivityLocationBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button btnLocation, @NonNull final TextView tvLocation) {
        this.rootView = rootView;
        this.btnLocation = btnLocation;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of ActivityLocationBinding
     * by calling #inflate(LayoutInflater, ViewGroup, boolean) with attachToParent = false.
     *
     * @param inflater The LayoutInflater object.
     * @return The inflated ActivityLocationBinding instance for the activity_location XML layout.
     */
    @NonNull
    public static ActivityLocationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of ActivityLocationBinding.
     *
     * @param inflater The LayoutInflater object.
     * @param parent If not null, the parent view to attach the inflated root view to, and the attachToRoot will be false.
     * @param attachToParent Whether to attach the inflated root view to the parent.
     *                       An attachToParent value of false means parent is used only to create the LayoutParams properties of the root view.
     * @return The inflated ActivityLocationBinding instance for the activity_location XML layout.
     */
    @NonNull
    public static ActivityLocationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                  final boolean attachToParent) {
        // attachToRoot is false on every call so that inflate returns the layout root for bind.
        // Attaching, when asked for, happens below.
        View root = inflater.inflate(R.layout.activity_location, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Binds an ActivityLocationBinding to the given View root,
     * creating a mapping from views with IDs in the root view to public fields in this class.
     *
     * @param rootView The root view to bind.
     * @return The bound ActivityLocationBinding instance.
     */
    @NonNull
    public static ActivityLocationBinding bind(@NonNull final View rootView) {
        // viewId is updated before each of the two lookups so that a failure reports btn_location
        // or tv_location, whichever is checked first and found missing.
        int viewId = R.id.btn_location;
        Button btnLocation = ViewBindings.findChildViewById(rootView, viewId);

        if (btnLocation != null) {
            viewId = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, viewId);

            if (tvLocation != null) {
                // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
                return new ActivityLocationBinding((ConstraintLayout) rootView, btnLocation, tvLocation);
            }
        }

        // Only a null lookup reaches this point, and viewId then names that missing view.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
