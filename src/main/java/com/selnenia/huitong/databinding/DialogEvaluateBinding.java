/*
 * Binds the rating dialog layout. inflate builds the ConstraintLayout-rooted tree and bind fetches
 * the rating bar and the prompt text into a holder with fixed fields. bind throws on the first
 * required view it cannot find. It builds that exception with a shared helper instead of using a
 * labeled block.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;

/**
 * 评价弹窗视图绑定
 */
public final class DialogEvaluateBinding implements ViewBinding {

    /** 根布局 */
    @NonNull
    private final ConstraintLayout rootView;

    /** 评价星级 */
    @NonNull
    public final ScaleRatingBar srbEvaluate;

    /** 评价提示文案 */
    @NonNull
    public final TextView tvText;

    private DialogEvaluateBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ScaleRatingBar srbEvaluate,
                                  @NonNull TextView tvText) {
        this.rootView = rootView;
        this.srbEvaluate = srbEvaluate;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent supplies layout params only. A true attachToParent needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.dialog_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The rating bar is checked before the text, so if both are missing only srb_evaluate is
     * named.
     */
    @NonNull
    public static DialogEvaluateBinding bind(@NonNull View rootView) {
        int id = R.id.srb_evaluate;
        ScaleRatingBar srbEvaluate = ViewBindings.findChildViewById(rootView, id);
        if (srbEvaluate == null) {
            // The helper returns the exception rather than throwing it. The throw here ends the
            // method, which keeps srbEvaluate definitely non-null after the check.
            throw createMissingViewException(rootView, id);
        }

        id = R.id.tv_text;
        TextView tvText = ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) {
            throw createMissingViewException(rootView, id);
        }

        // A root that is not a ConstraintLayout throws ClassCastException, but only after both
        // children were found.
        return new DialogEvaluateBinding((ConstraintLayout) rootView, srbEvaluate, tvText);
    }

    /**
     * Resolves the ID to "package:type/entry" through the root's resources, e.g.
     * "<package>:id/tv_text", and wraps it in the message.
     */
    @NonNull
    private static NullPointerException createMissingViewException(@NonNull View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
