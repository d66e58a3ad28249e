// Stand-in for AMap's core utility API: the served location SDK is replaced (it can't give a fix
// under Robolectric) and collects nothing here, so this only records the setting for tests to read.
package com.amap.apis.utils.core.api

object AMapUtilCoreApi {
    @JvmStatic var collectInfoEnabled = false
        private set

    @JvmStatic
    fun setCollectInfoEnable(enable: Boolean) {
        collectInfoEnabled = enable
    }
}
