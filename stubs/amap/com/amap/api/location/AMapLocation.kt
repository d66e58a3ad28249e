// Stand-in for AMap's location SDK (AMapLocation): the served SDK can't give a fix under Robolectric,
// so this carries a fix read from Android's location service (latitude/longitude from Location), or
// the error that prevented one. errorCode 0 is a fix; locationType is 1 for GPS, 5 for network.
package com.amap.api.location

import android.location.Location

class AMapLocation(provider: String) : Location(provider) {
    var errorCode: Int = 0
    var errorInfo: String = "success"
    var locationType: Int = 0

    /** Geocoded address line when the option asks for one; "" when none is known. */
    var address: String = ""
}
