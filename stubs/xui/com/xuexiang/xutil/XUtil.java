// Stand-in for XUtil's XUtil (com.xuexiang.xutil), written from the project's callers: the app's resources
// without an init call (the application is taken from the running process).
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

public final class XUtil {
    private XUtil() {}

    /** The running application (ActivityThread.currentApplication()). */
    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static Resources getResources() {
        return getContext().getResources();
    }
}
