/*
 * Binds the push settings screen: a master row with title, description and switch, and a
 * RecyclerView for the sub-settings. The root is a LinearLayout, so getRoot returns that type and
 * the final cast in bind expects it; unlike the ConstraintLayout bindings, there is no main alias.
 * bind looks up five ids in turn and throws with the name of the first one not found.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ActivityPushSettingsBinding implements ViewBinding {
    /**
     * The LinearLayout root, exposed through getRoot only.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutMaster;

    @NonNull
    public final RecyclerView rvSubSettings;

    @NonNull
    public final SwitchCompat switchMaster;

    @NonNull
    public final TextView tvMasterDescription;

    @NonNull
    public final TextView tvMasterTitle;

    private ActivityPushSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutMaster, @NonNull RecyclerView rvSubSettings,
            @NonNull SwitchCompat switchMaster, @NonNull TextView tvMasterDescription,
            @NonNull TextView tvMasterTitle) {
        this.rootView = rootView;
        this.layoutMaster = layoutMaster;
        this.rvSubSettings = rvSubSettings;
        this.switchMaster = switchMaster;
        this.tvMasterDescription = tvMasterDescription;
        this.tvMasterTitle = tvMasterTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params; the caller attaches getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; the addView below attaches the root, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_push_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPushSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that failed; if
        // switch_master is missing, the two text views are never searched and the error names
        // switch_master.
        missingId: {
            id = R.id.layout_master;
            LinearLayout layoutMaster = ViewBindings.findChildViewById(rootView, id);
            if (layoutMaster == null) {
                break missingId;
            }

            id = R.id.rv_sub_settings;
            RecyclerView rvSubSettings = ViewBindings.findChildViewById(rootView, id);
            if (rvSubSettings == null) {
                break missingId;
            }

            id = R.id.switch_master;
            SwitchCompat switchMaster = ViewBindings.findChildViewById(rootView, id);
            if (switchMaster == null) {
                break missingId;
            }

            id = R.id.tv_master_description;
            TextView tvMasterDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvMasterDescription == null) {
                break missingId;
            }

            id = R.id.tv_master_title;
            TextView tvMasterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMasterTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type fails this cast only after all
            // five lookups have succeeded.
            return new ActivityPushSettingsBinding((LinearLayout) rootView, layoutMaster,
                    rvSubSettings, switchMaster, tvMasterDescription, tvMasterTitle);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
