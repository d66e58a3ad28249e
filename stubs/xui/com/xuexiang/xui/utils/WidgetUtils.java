// Stand-in for XUI's WidgetUtils (com.xuexiang.xui.utils), written from the project's callers.
package com.xuexiang.xui.utils;

import android.content.Context;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

public final class WidgetUtils {
    private WidgetUtils() {}

    public static LoadingDialog getLoadingDialog(Context context) {
        return new LoadingDialog(context);
    }

    /** dp to px, for the stand-in widgets that lay themselves out in code. */
    public static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
