// Stand-in for XUI's XToastUtils (com.xuexiang.xui.utils), written from the project's callers: short toasts.
package com.xuexiang.xui.utils;

import android.widget.Toast;
import com.xuexiang.xutil.XUtil;

public final class XToastUtils {
    private XToastUtils() {}

    public static void error(CharSequence message) {
        Toast.makeText(XUtil.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void success(CharSequence message) {
        Toast.makeText(XUtil.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
