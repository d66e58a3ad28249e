/*
 * Wraps every XXPermissions request that uses it. Before the system prompt it can show an
 * explanation dialog built from PermissionDescriptionConvert. After a denial it keeps the default
 * handling and adds a toast naming the denied permissions.
 */
package com.selnenia.huitong.library.permissions

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dylanc.longan.toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor

/**
 * 权限申请拦截器：申请前说明用途（showDialog 为 false 时直接申请），被拒绝时提示
 */
class PermissionInterceptor(private val showDialog: Boolean = true) : OnPermissionInterceptor {

    override fun launchPermissionRequest(activity: Activity, allPermissions: List<String>, callback: OnPermissionCallback?) {
        if (!showDialog) {
            super.launchPermissionRequest(activity, allPermissions, callback)
            return
        }
        // Only 确定 starts the system request. Both 取消 and dismissing the dialog report all
        // permissions as denied with doNotAskAgain false, so the caller still gets an answer.
        AlertDialog.Builder(activity)
            .setTitle("权限说明")
            .setMessage(PermissionDescriptionConvert.getPermissionDescription(activity, allPermissions))
            .setPositiveButton("确定") { _, _ -> super.launchPermissionRequest(activity, allPermissions, callback) }
            .setNegativeButton("取消") { _, _ -> callback?.onDenied(allPermissions, false) }
            .setOnCancelListener { callback?.onDenied(allPermissions, false) }
            .show()
    }

    override fun deniedPermissionRequest(activity: Activity, allPermissions: List<String>, deniedPermissions: List<String>,
                                         doNotAskAgain: Boolean, callback: OnPermissionCallback?) {
        super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, doNotAskAgain, callback)
        // Names come from PermissionNameConvert, so fine and coarse location share one name in the
        // toast.
        activity.toast("授权失败，请在设置中开启" + PermissionNameConvert.permissionsToNames(activity, deniedPermissions).joinToString("、"))
    }
}
