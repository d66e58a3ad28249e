package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * Enables data binding for activity_lines.xml which includes all the views
 * with IDs is found and available to the caller class through public fields.
 */
public final class ActivityLinesBinding implements ViewBinding {
    /**
     * bind casts the inflated root to ConstraintLayout, so the layout's top element must be one.
     * No field here aliases the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundButton btnConfirm;

    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * groupPickPlace is a ConstraintLayout Group, found by ID like any other child. If it is
     * removed from the layout, binding fails just as it would for a missing visible view.
     */
    @NonNull
    public final Group groupPickPlace;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SuperTextView tvEndPlace;

    @NonNull
    public final SuperTextView tvStartPlace;

    @NonNull
    public final TextView tvTitle;

    /**
     * vLine and vMask are typed as plain View, so any view class under these IDs binds without a
     * cast failure.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vMask;

    private ActivityLinesBinding(@NonNull final ConstraintLayout rootView, @NonNull final RoundButton btnConfirm, @NonNull final ConstraintLayout clBottom, @NonNull final Group groupPickPlace, @NonNull final ImageView ivClose, @NonNull final RecyclerView recyclerView, @NonNull final SuperTextView tvEndPlace, @NonNull final SuperTextView tvStartPlace, @NonNull final TextView tvTitle, @NonNull final View vLine, @NonNull final View vMask) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clBottom = clBottom;
        this.groupPickPlace = groupPickPlace;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvEndPlace = tvEndPlace;
        this.tvStartPlace = tvStartPlace;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.vMask = vMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of ActivityLinesBinding
     * by calling #inflate(LayoutInflater, ViewGroup, boolean) with attachToParent = false.
     *
     * @param inflater The LayoutInflater object.
     * @return The inflated ActivityLinesBinding instance for the activity_lines XML layout.
     */
    @NonNull
    public static ActivityLinesBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of ActivityLinesBinding.
     *
     * @param inflater The LayoutInflater object.
     * @param parent If not null, the parent view to attach the inflated root view to, and the attachToRoot will be false.
     * @param attachToParent Whether to attach the inflated root view to the parent.
     *                       An attachToParent value of false means parent is used only to create the LayoutParams properties of the root view.
     * @return The inflated ActivityLinesBinding instance for the activity_lines XML layout.
     */
    @NonNull
    public static ActivityLinesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                               final boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root, not the parent,
        // and bind gets the view it casts. The parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_lines, parent, false);
        if (attachToParent) {
            // Attaching after inflation needs a non-null parent; a null parent with attachToParent
            // set to true throws NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Binds an ActivityLinesBinding to the given View root,
     * creating a mapping from views with IDs in the root view to public fields in this class.
     *
     * @param rootView The root view to bind.
     * @return The bound ActivityLinesBinding instance.
     */
    @NonNull
    public static ActivityLinesBinding bind(@NonNull final View rootView) {
        // Ten required views are checked one after another. viewId is overwritten just before each
        // lookup, so the value left behind when a check fails is the ID of that view.
        int viewId = R.id.btn_confirm;
        RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, viewId);

        if (btnConfirm != null) {
            viewId = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, viewId);

            if (clBottom != null) {
                viewId = R.id.group_pick_place;
                Group groupPickPlace = ViewBindings.findChildViewById(rootView, viewId);

                if (groupPickPlace != null) {
                    viewId = R.id.iv_close;
                    ImageView ivClose = ViewBindings.findChildViewById(rootView, viewId);

                    if (ivClose != null) {
                        // The ID here is recyclerView in camel case, unlike the snake_case IDs
                        // around it, and the lookup must use exactly that name.
                        viewId = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);

                        if (recyclerView != null) {
                            viewId = R.id.tv_end_place;
                            SuperTextView tvEndPlace = ViewBindings.findChildViewById(rootView, viewId);

                            if (tvEndPlace != null) {
                                viewId = R.id.tv_start_place;
                                SuperTextView tvStartPlace = ViewBindings.findChildViewById(rootView, viewId);

                                if (tvStartPlace != null) {
                                    viewId = R.id.tv_title;
                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);

                                    if (tvTitle != null) {
                                        viewId = R.id.v_line;
                                        View vLine = ViewBindings.findChildViewById(rootView, viewId);

                                        if (vLine != null) {
                                            viewId = R.id.v_mask;
                                            View vMask = ViewBindings.findChildViewById(rootView, viewId);

                                            if (vMask != null) {
                                                // Every lookup succeeded. The root cast still throws
                                                // ClassCastException if the layout root is not a
                                                // ConstraintLayout.
                                                return new ActivityLinesBinding((ConstraintLayout) rootView, btnConfirm, clBottom, groupPickPlace, ivClose, recyclerView, tvEndPlace, tvStartPlace, tvTitle, vLine, vMask);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only a null lookup leads here, so resourceName is the full name of the first missing ID
        // in the order above. A missing ID ends with an exception, never with a partially filled
        // binding.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
