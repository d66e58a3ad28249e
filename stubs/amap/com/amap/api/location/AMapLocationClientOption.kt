// Stand-in for AMap's location SDK (AMapLocationClientOption): the options AMapLocationClient (which
// reads Android's location service here, since the served SDK can't give a fix under Robolectric) honours.
package com.amap.api.location

class AMapLocationClientOption {
    /** One result, then the client stops; otherwise a result every [interval] ms until stopLocation. */
    var isOnceLocation = false

    /** For a one-shot result, take the newest cached fix of all providers rather than GPS first. */
    var isOnceLocationLatest = false

    /** Fill AMapLocation.address from Android's Geocoder. */
    var isNeedAddress = true

    /** A one-shot request with no fix after this many ms reports an error. */
    var httpTimeOut = 30000L
    var interval = 2000L
}
