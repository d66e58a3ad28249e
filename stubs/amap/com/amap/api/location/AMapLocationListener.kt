// Stand-in for AMap's location SDK (AMapLocationListener): the served SDK can't give a fix under
// Robolectric (remote service, AMap's servers, ARM-only native code), so AMapLocationClient here reads
// Android's location service and reports each result through this listener on the main thread.
package com.amap.api.location

interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation?)
}
