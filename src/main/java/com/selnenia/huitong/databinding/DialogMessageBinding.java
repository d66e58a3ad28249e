/*
 * Binds the two-button message dialog layout. inflate builds the FrameLayout-rooted tree and bind
 * fetches the cancel and confirm buttons and the prompt text. The holder also exposes the root
 * itself as dialogContent. Lookups fail fast, and an exception names the first required ID that is
 * absent.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

/**
 * Message 确认弹窗视图绑定。
 */
public final class DialogMessageBinding implements ViewBinding {
    /** 确认弹窗根视图 */
    @NonNull
    private final FrameLayout rootView;

    /** 取消按钮 */
    @NonNull
    public final Button btnCancel;

    /** 确定按钮 */
    @NonNull
    public final Button btnSure;

    /** 弹窗容器 */
    @NonNull
    public final FrameLayout dialogContent;

    /** 提示文本 */
    @NonNull
    public final TextView tvText;

    /**
     * rootView and dialogContent are given the same FrameLayout by bind, so both name one view.
     */
    private DialogMessageBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
                                 @NonNull Button btnSure, @NonNull FrameLayout dialogContent,
                                 @NonNull TextView tvText) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.dialogContent = dialogContent;
        this.tvText = tvText;
    }

    /**
     * Returns the same object as dialogContent.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. With attachToParent true it must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        // Set before each lookup so a break leaves the missing ID here.
        int id;
        missingId:
        {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            // findChildViewById looks only below the root, so the container that is the root is
            // obtained by cast. A non-FrameLayout root throws ClassCastException here, before
            // tv_text is checked.
            FrameLayout dialogContent = (FrameLayout) rootView;

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root is cast again and passed twice, as rootView and as dialogContent.
            return new DialogMessageBinding((FrameLayout) rootView, btnCancel, btnSure,
                    dialogContent, tvText);
        }
        // getResourceName yields "package:type/entry", e.g. "<package>:id/btn_sure" if the confirm
        // button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
