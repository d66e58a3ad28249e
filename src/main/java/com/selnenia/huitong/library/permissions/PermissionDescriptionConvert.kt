/*
 * Builds a readable explanation for a set of requested permissions. Permission identifiers are
 * turned into display names by PermissionNameConvert, and each name is looked up in the map below
 * to get its string resource. Each name becomes one line of name, colon and description.
 */
package com.selnenia.huitong.library.permissions

import android.content.Context
import com.selnenia.huitong.R

object PermissionDescriptionConvert {

    /**
     * Keys must match the names PermissionNameConvert returns exactly, or the fallback text is
     * used. Several names share one resource; for example, both location names map to
     * permission_location.
     */
    val PERMISSION_NAME_TO_RESOURCE: Map<String, Int> = mapOf(
        "发送通知权限" to R.string.permission_notification,
        "照片和视频权限" to R.string.permission_camera,
        "相机权限" to R.string.permission_camera,
        "存储权限" to R.string.permission_storage,
        "后台定位权限" to R.string.permission_location,
        "定位权限" to R.string.permission_location,
        "读取媒体文件位置权限" to R.string.permission_location,
        "读取应用列表权限" to R.string.permission_get_installed_apps)

    /**
     * 获取所有权限的描述
     *
     * @param permissions 权限信息
     * @return 所有权限的描述
     */
    fun getPermissionDescription(context: Context, permissions: List<String>): String {
        val sb = StringBuilder()
        val permissionNames: List<String> = PermissionNameConvert.permissionsToNames(context, permissions)
        for (permissionName in permissionNames) {
            sb.append(permissionName).append(context.getString(R.string.common_permission_colon))
            sb.append(
                permissionsToDescription(
                    context,
                    permissionName
                )
            )
            sb.append("\n")
        }
        // Trimming drops the trailing newline after the last line. An empty permission list gives
        // an empty string.
        return sb.toString().trim { it <= ' ' }
    }

    /**
     * 将权限转换成请求说明
     *
     * @param permissionName 权限名称
     * @return 权限请求说明
     */
    fun permissionsToDescription(context: Context, permissionName: String?): String {
        // A null or unknown name is not a key, so it gets the fixed fallback text.
        return if (PERMISSION_NAME_TO_RESOURCE.containsKey(permissionName)) {
            context.getString(PERMISSION_NAME_TO_RESOURCE[permissionName]!!)
        } else {
            "用于APP必要功能"
        }
    }

}
