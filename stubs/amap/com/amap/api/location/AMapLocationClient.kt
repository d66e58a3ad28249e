// Stand-in for AMap's location SDK (AMapLocationClient): the served SDK binds to its remote service,
// asks AMap's servers and loads an ARM-only native library, so it can't give a fix under Robolectric.
// This client reads Android's LocationManager instead (GPS, then network: the cached fix, else the next
// update) and delivers an AMapLocation on the main thread to every listener registered (as the SDK does:
// setLocationListener adds one, unRegisterLocationListener removes it). The privacy calls only record their flags.
package com.amap.api.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

class AMapLocationClient(context: Context) {
    private val context = context.applicationContext ?: context
    private val main = Handler(Looper.getMainLooper())
    private var option = AMapLocationClientOption()
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<AMapLocationListener>()
    @Volatile private var running = false
    private val updates = LocationListener { deliver(fix(it)) }
    private val timeout = Runnable { deliver(error(ERROR_FAILURE, "定位超时：${option.httpTimeOut} ms 内没有定位结果")) }

    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    fun setLocationListener(listener: AMapLocationListener) {
        if (listener !in listeners) listeners += listener
    }

    fun unRegisterLocationListener(listener: AMapLocationListener) {
        listeners -= listener
    }

    fun startLocation() {
        stopLocation()
        running = true
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return deliver(error(ERROR_NO_PERMISSION, "缺少定位权限"))
        val manager = context.getSystemService(LocationManager::class.java)
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
        val cached = providers.mapNotNull { manager.getLastKnownLocation(it) }
        val last = if (option.isOnceLocationLatest) cached.maxByOrNull { it.time } else cached.firstOrNull()
        if (last != null) {
            deliver(fix(last))
            if (option.isOnceLocation) return
        }
        if (providers.isEmpty()) return deliver(error(ERROR_FAILURE, "定位失败：GPS 和网络定位都不可用"))
        providers.forEach { manager.requestLocationUpdates(it, option.interval, 0f, updates, Looper.getMainLooper()) }
        if (option.isOnceLocation) main.postDelayed(timeout, option.httpTimeOut)
    }

    fun stopLocation() {
        running = false
        main.removeCallbacks(timeout)
        context.getSystemService(LocationManager::class.java).removeUpdates(updates)
    }

    fun onDestroy() {
        stopLocation()
        listeners.clear()
    }

    private fun fix(location: Location) = AMapLocation(location.provider ?: "").apply {
        set(location)
        locationType = if (location.provider == LocationManager.GPS_PROVIDER) 1 else 5
        if (option.isNeedAddress && Geocoder.isPresent()) {
            address = runCatching {
                @Suppress("DEPRECATION")
                Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.getAddressLine(0)
            }.getOrNull() ?: ""
        }
    }

    private fun error(code: Int, info: String) = AMapLocation("").apply {
        errorCode = code
        errorInfo = info
    }

    /** Posts [location] to the listeners; a one-shot request stops after its first result. */
    private fun deliver(location: AMapLocation) {
        if (!running) return
        if (option.isOnceLocation) stopLocation()
        main.post { listeners.toList().forEach { it.onLocationChanged(location) } }
    }

    companion object {
        private const val ERROR_NO_PERMISSION = 12
        private const val ERROR_FAILURE = 13

        /** The flags last given to [updatePrivacyShow] and [updatePrivacyAgree], for tests to read. */
        @JvmStatic var privacyContains = false
            private set
        @JvmStatic var privacyShown = false
            private set
        @JvmStatic var privacyAgreed = false
            private set

        @JvmStatic
        fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
            privacyContains = isContains
            privacyShown = isShow
        }

        @JvmStatic
        fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
            privacyAgreed = isAgree
        }
    }
}
