/*
 * Turns Android permission strings into display names from string resources, using a fixed map
 * from permission to resource id. Several permissions share one resource, and the list is
 * de-duplicated after mapping, so related permissions appear as one name.
 */
package com.selnenia.huitong.library.permissions

import android.Manifest
import android.content.Context
import com.selnenia.huitong.R

/**
 * Example: ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION and an unlisted permission map to the
 * location name, the location name again and the raw string. distinct then keeps two entries in
 * first-seen order. Names are read through the given context, so its resources decide the text.
 */
object PermissionNameConvert {

    /**
     * The names are the keys of PermissionDescriptionConvert.PERMISSION_NAME_TO_RESOURCE.
     */
    private val PERMISSION_TO_NAME: Map<String, Int> = mapOf(
        Manifest.permission.POST_NOTIFICATIONS to R.string.common_permission_post_notifications,
        Manifest.permission.READ_MEDIA_IMAGES to R.string.common_permission_image_and_video,
        Manifest.permission.READ_MEDIA_VIDEO to R.string.common_permission_image_and_video,
        Manifest.permission.CAMERA to R.string.common_permission_camera,
        Manifest.permission.READ_EXTERNAL_STORAGE to R.string.common_permission_storage,
        Manifest.permission.WRITE_EXTERNAL_STORAGE to R.string.common_permission_storage,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE to R.string.common_permission_storage,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION to R.string.common_permission_location_background,
        Manifest.permission.ACCESS_FINE_LOCATION to R.string.common_permission_location,
        Manifest.permission.ACCESS_COARSE_LOCATION to R.string.common_permission_location,
        Manifest.permission.ACCESS_MEDIA_LOCATION to R.string.common_permission_access_media_location,
        "com.android.permission.GET_INSTALLED_APPS" to R.string.common_permission_get_installed_apps)

    /**
     * 将权限转换成权限名称
     *
     * Permissions sharing a name give it once; a permission with no name is given as it is.
     */
    fun permissionsToNames(context: Context, permissions: List<String>): List<String> =
        permissions.map { permission ->
            PERMISSION_TO_NAME[permission]?.let { context.getString(it) } ?: permission
        }.distinct()
}
