/*
 * Binds the activity_image layout, a ConstraintLayout root, to three Buttons, an ImageView and the
 * root itself as final fields. Either inflate overload inflates the layout and calls bind, which
 * checks the four child ids in field-name order and either builds the object or throws a
 * NullPointerException naming the first missing id.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ActivityImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCoil;

    @NonNull
    public final Button btnImgSelector;

    @NonNull
    public final Button btnTakePhoto;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Positional parameters, with three Buttons in a row, so swapping two of them compiles and
     * binds the wrong button.
     */
    private ActivityImageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCoil,
            @NonNull Button btnImgSelector, @NonNull Button btnTakePhoto,
            @NonNull ImageView ivResult, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.btnCoil = btnCoil;
        this.btnImgSelector = btnImgSelector;
        this.btnTakePhoto = btnTakePhoto;
        this.ivResult = ivResult;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root for bind; parent only lends
        // layout params, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // All four child lookups run before the root cast, so missing ids are reported ahead
            // of a wrong root type.
            id = R.id.btn_coil;
            Button btnCoil = ViewBindings.findChildViewById(rootView, id);
            if (btnCoil == null) {
                break missingId;
            }

            id = R.id.btn_img_selector;
            Button btnImgSelector = ViewBindings.findChildViewById(rootView, id);
            if (btnImgSelector == null) {
                break missingId;
            }

            id = R.id.btn_take_photo;
            Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnTakePhoto == null) {
                break missingId;
            }

            id = R.id.iv_result;
            ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            // main is the root object itself; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivityImageBinding((ConstraintLayout) rootView, btnCoil, btnImgSelector,
                    btnTakePhoto, ivResult, main);
        }
        // Example: with btn_take_photo absent, id holds R.id.btn_take_photo and the message ends
        // in id/btn_take_photo; iv_result is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
