/*
 * Opens an external map app at a coordinate and sends the user to this app's store listing.
 * showMapDialog rejects a zero coordinate, then offers a single-choice dialog and routes the
 * chosen index to gaodeMap or baiduMap. Each of those first requests the installed-apps permission
 * through XXPermissions. It then scans the installed applications with isAppInstalled and either
 * shows a toast or fires an ACTION_VIEW intent built on that app's URI scheme. gotoAppDetail picks
 * a store URI from Build.MANUFACTURER and falls back to a web page when no activity can open it;
 * no method keeps state between calls.
 */
package com.selnenia.huitong.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import com.dylanc.longan.toast
import com.hjq.permissions.XXPermissions
import com.selnenia.huitong.library.permissions.PermissionInterceptor
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

object AppUtils {
    /**
     * Does a linear scan of every installed application and compares package names exactly,
     * returning false for an empty list. API 33 and up take the ApplicationInfoFlags overload;
     * older versions pass the plain int flags, both with 0 so no extra metadata is requested.
     */
    private  fun isAppInstalled(context: Context,packageName: String): Boolean {
        val packageManager = context.packageManager
        val packages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(0))
        } else {
            packageManager.getInstalledApplications(0)
        }
        for (packageInfo in packages) {
            if (packageInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }


    /**
     * The callback runs only when allGranted is true. On any denial the request returns silently,
     * so the caller's block never runs and no "not installed" toast appears.
     */
    private fun checkInstalledAppsPermission(context: Context, callback: () -> Unit) {
        XXPermissions.with(context)
            .permission("com.android.permission.GET_INSTALLED_APPS")
            .interceptor(PermissionInterceptor())
            .request { _, allGranted ->
                if (!allGranted) {
                    return@request
                }
                callback()
            }
    }


    /**
     * The URI declares coord_type=gcj02, so lat and lon are expected in that datum. The intent has
     * no target package, so the scheme alone decides which activity resolves it.
     */
    fun baiduMap(context: Context, addr: String, poiName: String, lat: Double, lon: Double) {
        checkInstalledAppsPermission(context) {
            if (!isAppInstalled(context,"com.baidu.BaiduMap")) {
                context.toast( "未安装百度地图")
                return@checkInstalledAppsPermission
            }
            val intent = Intent(Intent.ACTION_VIEW)
            // The coordinates are interpolated through Double.toString, so lat 39.9 and lon 116.4
            // give location=39.9,116.4. The title carries poiName and the content carries addr +
            // poiName, both run through Uri.encode.
            val uri = Uri
                .parse("baidumap://map/marker?location=$lat,$lon&coord_type=gcj02&title=${Uri.encode(poiName)}&content=${Uri.encode(addr + poiName)}&src=" + context.packageName)
            intent.data = uri
            context.startActivity(intent)
        }
    }

    fun gaodeMap(context: Context, poiName: String, lat: Double, lon: Double) {
        checkInstalledAppsPermission(context) {
            if (!isAppInstalled(context,"com.autonavi.minimap")) {
                context.toast("未安装高德地图")
                return@checkInstalledAppsPermission
            }
            // 将功能Scheme以URI的方式传入data
            val uri = Uri.parse(
                "androidamap://viewMap?sourceApplication=" + context.packageName
                        + "&poiname=" + Uri.encode(poiName)
                        + "&lat=" + lat + "&lon=" + lon
                        + "&dev=0"
            )
            // Unlike baiduMap, this intent is pinned to the checked package through setPackage, so
            // no other handler of the scheme can receive it.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = uri
            // 调起高德地图
            intent.setPackage("com.autonavi.minimap")
            // 启动Intent
            context.startActivity(intent)
        }
    }

    fun showMapDialog(
        context: Context,
        addr: String,
        poiName: String,
        lat: Double,
        lon: Double
    ) {
        // A coordinate of exactly zero on either axis counts as a failed location. For example,
        // lat 0.0 with lon 116.4 shows the toast and no dialog.
        if (lat == 0.0 || lon == 0.0) {
            context.toast("位置信息获取失败，建议您通过地图软件来搜索位置信息。")
            return
        }
        val items = arrayOf(
            "高德地图",
            "百度地图"
        )
        // The dialog preselects index 0. The callback maps index 0 to gaodeMap and index 1 to
        // baiduMap, matching the order of items, and returns true.
        val builder =MaterialDialog.Builder(context)
            .title("打开地图")
            .items(*items)
            .positiveText("确定")
            .negativeText("取消")
            .itemsCallbackSingleChoice(0) { _: MaterialDialog?, _: View?, which: Int, _: CharSequence? ->
                when (which) {
                    0 -> gaodeMap(context, poiName, lat, lon)
                    1 -> baiduMap(context, addr, poiName, lat, lon)
                }
                true
            }
        builder.show()
    }

    /**
     * 跳转到应用商店
     */
    fun gotoAppDetail(context: Context) {
        val appPackage = context.packageName
        var marketPackage = ""
        when (Build.MANUFACTURER) {
            "Xiaomi" -> marketPackage = "miapp://details?id=$appPackage"
            "OPPO" -> marketPackage = "oppoapp://details?id=$appPackage"
            "VIVO" -> marketPackage = "vivomarket://details?id=$appPackage"
            "HUAWEI" -> marketPackage = "market://details?id=$appPackage"
            else -> marketPackage = "market://details?id=$appPackage"
        }
        try {
            // 跳转到应用商店
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(marketPackage)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 跳转到浏览器下载
            var marketWeb = ""
            // This is reached only when no activity handles the store URI, and it chooses a web
            // page by the same manufacturer match. The second startActivity is outside any try, so
            // a failure there propagates to the caller.
            when (Build.MANUFACTURER) {
                "Xiaomi" -> marketWeb =
                    "https://app.mi.com/details?id=$appPackage"

                "OPPO" -> marketWeb =
                    "https://app.opppo.com/android/apps/$appPackage"

                "VIVO" -> marketWeb =
                    "https://app.vivo.com.cn/appdetail/$appPackage"

                "HUAWEI" -> marketWeb =
                    "https://appgallery.huawei.com/#/app/$appPackage"

                else -> marketWeb =
                    "https://appgallery.huawei.com/#/app/$appPackage"
            }
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(marketWeb)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
