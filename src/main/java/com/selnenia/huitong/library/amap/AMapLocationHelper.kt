/*
 * Requests one location fix with address from the AMap client and passes it, or null, to a
 * callback. location checks permission, then launches getLocation in the given scope, which turns
 * one listener callback into a suspending result bounded by ten seconds. A denied check, a
 * non-zero error code or a timeout all yield null. Every request shares the helper's single
 * client, which release destroys.
 */
package com.selnenia.huitong.library.amap

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.selnenia.huitong.App
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AMapLocationHelper(
    private val context: Context
) {
    private val locationOption =
        AMapLocationClientOption().apply {
            isOnceLocation = true
            isOnceLocationLatest = true
            isNeedAddress = true
            // Network timeout in milliseconds, the same ten seconds as the coroutine timeout in
            // getLocation.
            httpTimeOut = 10000
        }

    private val locationClient =
        AMapLocationClient(App.get()).apply {
            setLocationOption(this@AMapLocationHelper.locationOption)
        }

    /**
     * 获取定位,[onLocationResult]为定位回调
     */
    fun location(scope: LifecycleCoroutineScope, onLocationResult: (AMapLocation?) -> Unit) {
        LocationUtils.checkLocationPermission(context, scope) { result ->
            if (result) {
                scope.launch {
                    onLocationResult.invoke(getLocation())
                }
            } else {
                onLocationResult.invoke(null)
            }
        }
    }

    private suspend fun getLocation() = withContext(Dispatchers.IO) {
        // If no callback arrives within ten seconds, the block is cancelled, the cancellation
        // handler stops the client, and null is returned.
        withTimeoutOrNull(timeout = 10000.milliseconds) {
            suspendCancellableCoroutine<AMapLocation?> { continuation ->
                val locationListener = object : AMapLocationListener {
                    override fun onLocationChanged(location: AMapLocation?) {
                        // Each request is single-shot: the listener stops the client and removes
                        // itself before resuming, so a later fix is not delivered to it.
                        locationClient.stopLocation()
                        locationClient.unRegisterLocationListener(this)
                        // This guards against resuming a continuation that the timeout has already
                        // cancelled.
                        if (continuation.isActive) {
                            if (location != null && location.errorCode == 0) {
                                continuation.resume(location)
                            } else {
                                continuation.resume(null)
                            }
                        }
                    }
                }

                locationClient.setLocationListener(locationListener)
                locationClient.startLocation()

                continuation.invokeOnCancellation {
                    locationClient.stopLocation()
                    locationClient.unRegisterLocationListener(locationListener)
                }
            }
        }
    }

    /**
     * 必须调用
     */
    fun release() {
        locationClient.onDestroy()
    }
}
