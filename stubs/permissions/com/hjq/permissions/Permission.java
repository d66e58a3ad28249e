// Stand-in for XXPermissions' Permission (com.hjq.permissions), written from the project's callers.
package com.hjq.permissions;

public final class Permission {
    private Permission() {}

    public static final String CAMERA = "android.permission.CAMERA";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
}
