// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), written from the project's callers:
// onGranted gets the permissions Android granted (allGranted: all that were asked for), onDenied the refused ones
// (doNotAskAgain: Android will not ask again, so only the settings screen can grant them).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
