/*
 * Binds a small screen with two buttons, btn_multi and btn_single, inside a ConstraintLayout root.
 * bind checks btn_multi first and then btn_single, so when both are missing the error names
 * btn_multi. The root is exposed both through getRoot and as the public main field.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnMulti;

    @NonNull
    public final Button btnSingle;

    /**
     * Assigned the cast root in bind, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout main;

    private ActivityPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMulti,
            @NonNull Button btnSingle, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.btnMulti = btnMulti;
        this.btnSingle = btnSingle;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; getRoot() must be attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup so that a break leaves it naming the missing button.
        missingId: {
            id = R.id.btn_multi;
            Button btnMulti = ViewBindings.findChildViewById(rootView, id);
            if (btnMulti == null) {
                break missingId;
            }

            id = R.id.btn_single;
            Button btnSingle = ViewBindings.findChildViewById(rootView, id);
            if (btnSingle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout, after
            // both buttons have been found.
            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivityPermissionBinding((ConstraintLayout) rootView, btnMulti, btnSingle,
                    main);
        }
        // Reports the missing id by resource name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
