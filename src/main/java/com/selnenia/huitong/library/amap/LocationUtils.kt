/*
 * Thin wrappers over AMap's privacy-compliance switches and a location-permission request. The
 * privacy calls forward directly to AMap's static methods. The permission request goes through
 * XXPermissions with PermissionInterceptor, whose explanation dialog comes before the system
 * prompt.
 */
package com.selnenia.huitong.library.amap

import android.Manifest
import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.amap.api.location.AMapLocationClient
import com.amap.apis.utils.core.api.AMapUtilCoreApi
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.selnenia.huitong.library.permissions.PermissionInterceptor

/**
 * 高德定位隐私合规与定位权限
 */
object LocationUtils {

    /**
     * 隐私政策是否包含高德隐私政策、是否已弹窗展示给用户
     */
    fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
        AMapLocationClient.updatePrivacyShow(context, isContains, isShow)
    }

    /**
     * 用户是否同意隐私政策；未同意时高德定位不可用
     */
    fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
        AMapLocationClient.updatePrivacyAgree(context, isAgree)
    }

    fun setCollectInfoEnable(enable: Boolean) {
        AMapUtilCoreApi.setCollectInfoEnable(enable)
    }

    /**
     * 申请定位权限，[callback]的参数为是否全部授予；拒绝时也回调（false）
     */
    fun checkLocationPermission(
        context: Context,
        scope: LifecycleCoroutineScope,
        callback: (Boolean) -> Unit
    ) {
        // Both location permissions go in one request, so callback gets a single answer for the
        // pair. Declining the interceptor's dialog also ends in onDenied, and thus in
        // callback(false), without any system prompt.
        XXPermissions.with(context)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant also reaches onDenied, which answers false for it.
                    if (allGranted) callback(true)
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    callback(false)
                }
            })
    }
}
