// Stand-in for XUI's KeyboardUtils (com.xuexiang.xui.utils), written from the project's callers.
package com.xuexiang.xui.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {}

    /** Hides the soft keyboard shown for the dialog's focused view. */
    public static void hideSoftInput(DialogInterface dialog) {
        if (!(dialog instanceof Dialog) || ((Dialog) dialog).getWindow() == null) return;
        View view = ((Dialog) dialog).getCurrentFocus();
        if (view == null) view = ((Dialog) dialog).getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
