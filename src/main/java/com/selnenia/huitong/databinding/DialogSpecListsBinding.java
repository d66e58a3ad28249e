/*
 * Binds the spec list dialog layout. inflate builds the ConstraintLayout-rooted tree and bind
 * looks up the accept and cancel buttons, the list and the title into one holder with fixed
 * fields. Callers set the list adapter and button listeners through these fields. bind throws,
 * naming the first required ID it cannot find.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * 规格列表弹窗视图绑定。
 */
public final class DialogSpecListsBinding implements ViewBinding {

    /**
     * Top of the inflated layout, cast rather than looked up, and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** 确认按钮。 */
    @NonNull
    public final RoundButton btnAccept;

    /** 取消按钮。 */
    @NonNull
    public final RoundButton btnCancel;

    /** 规格列表。 */
    @NonNull
    public final RecyclerView recyclerView;

    /** 弹窗标题。 */
    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind constructs this, after every lookup succeeded, so no field is null.
     */
    private DialogSpecListsBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RoundButton btnAccept,
                                   @NonNull RoundButton btnCancel,
                                   @NonNull RecyclerView recyclerView,
                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * This is the view to use as the dialog's content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSpecListsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpecListsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attachment happens via addView, not the inflater, so bind gets the root. A null parent
        // works only with attachToParent false.
        View root = inflater.inflate(R.layout.dialog_spec_lists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpecListsBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the failing ID survives the break.
        int id;
        missingId:
        {
            id = R.id.btn_accept;
            RoundButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            RoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // This ID is spelled recyclerView, unlike the snake_case IDs around it. The layout
            // must declare exactly that name for the lookup to succeed.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all four
            // children were found.
            return new DialogSpecListsBinding((ConstraintLayout) rootView, btnAccept, btnCancel,
                    recyclerView, tvTitle);
        }
        // Reached only by a break. A missing list gives "Missing required view with ID:
        // <package>:id/recyclerView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
