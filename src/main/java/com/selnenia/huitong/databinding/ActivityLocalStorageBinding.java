package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

/**
 * Enables data binding for activity_local_storage.xml which includes all the views
 * with IDs is found and available to the caller class through public fields.
 */
public final class ActivityLocalStorageBinding implements ViewBinding {
    /**
     * rootView and main are the same ConstraintLayout, because main is the root view itself and is
     * not a child lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRead;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView tvPhone;

    private ActivityLocalStorageBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button btnRead, @NonNull final Button btnSave, @NonNull final EditText etPhone, @NonNull final ConstraintLayout main, @NonNull final TextView tvPhone) {
        this.rootView = rootView;
        this.btnRead = btnRead;
        this.btnSave = btnSave;
        this.etPhone = etPhone;
        this.main = main;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of ActivityLocalStorageBinding
     * by calling #inflate(LayoutInflater, ViewGroup, boolean) with attachToParent = false.
     *
     * @param inflater The LayoutInflater object.
     * @return The inflated ActivityLocalStorageBinding instance for the activity_local_storage XML layout.
     */
    @NonNull
    public static ActivityLocalStorageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of ActivityLocalStorageBinding.
     *
     * @param inflater The LayoutInflater object.
     * @param parent If not null, the parent view to attach the inflated root view to, and the attachToRoot will be false.
     * @param attachToParent Whether to attach the inflated root view to the parent.
     *                       An attachToParent value of false means parent is used only to create the LayoutParams properties of the root view.
     * @return The inflated ActivityLocalStorageBinding instance for the activity_local_storage XML layout.
     */
    @NonNull
    public static ActivityLocalStorageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                      final boolean attachToParent) {
        // The layout is inflated unattached so that inflate returns the layout root that bind
        // casts. A non-null parent only provides LayoutParams.
        View root = inflater.inflate(R.layout.activity_local_storage, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Binds an ActivityLocalStorageBinding to the given View root,
     * creating a mapping from views with IDs in the root view to public fields in this class.
     *
     * @param rootView The root view to bind.
     * @return The bound ActivityLocalStorageBinding instance.
     */
    @NonNull
    public static ActivityLocalStorageBinding bind(@NonNull final View rootView) {
        // viewId moves to each ID just before its lookup, so the exception at the end names the
        // first view found missing, checked in the order btn_read, btn_save, et_phone, tv_phone.
        int viewId = R.id.btn_read;
        Button btnRead = ViewBindings.findChildViewById(rootView, viewId);

        if (btnRead != null) {
            viewId = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, viewId);

            if (btnSave != null) {
                viewId = R.id.et_phone;
                EditText etPhone = ViewBindings.findChildViewById(rootView, viewId);

                if (etPhone != null) {
                    // main comes from casting the root rather than from a lookup, so it cannot be
                    // null and is not checked. It also leaves viewId unchanged.
                    ConstraintLayout main = (ConstraintLayout) rootView;

                    viewId = R.id.tv_phone;
                    TextView tvPhone = ViewBindings.findChildViewById(rootView, viewId);

                    if (tvPhone != null) {
                        // Both casts of the root throw ClassCastException if the layout root is
                        // not a ConstraintLayout.
                        return new ActivityLocalStorageBinding((ConstraintLayout) rootView, btnRead, btnSave, etPhone, main, tvPhone);
                    }
                }
            }
        }

        // viewId holds the ID of the lookup that returned null, so the message names exactly that
        // missing view.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
