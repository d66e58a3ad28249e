// Stand-in for XUI's DialogLoader (com.xuexiang.xui.widget.dialog), written from the project's callers:
// an input dialog (a MaterialDialog) whose buttons leave dismissing to their listeners.
package com.xuexiang.xui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import androidx.annotation.DrawableRes;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;

public final class DialogLoader {
    private static final DialogLoader INSTANCE = new DialogLoader();

    private DialogLoader() {}

    public static DialogLoader getInstance() { return INSTANCE; }

    public MaterialDialog showInputDialog(Context context, @DrawableRes int icon, String title, String content,
            InputInfo inputInfo, MaterialDialog.InputCallback inputCallback,
            String positiveText, DialogInterface.OnClickListener positiveListener,
            String negativeText, DialogInterface.OnClickListener negativeListener) {
        // In this stub the dialog is always a MaterialDialog built here, unlike XUI, whose
        // DialogLoader passes the call to its current dialog strategy, which callers can replace.
        return new MaterialDialog.Builder(context)
                .iconRes(icon)
                .title(title)
                .content(content)
                .input(inputInfo.getInputType(), inputInfo.getHint(), inputInfo.getPreFill(), inputCallback)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive((dialog, which) -> { if (positiveListener != null) positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE); })
                .onNegative((dialog, which) -> { if (negativeListener != null) negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE); })
                .autoDismiss(false)
                .cancelable(false)
                .show();
    }
}
