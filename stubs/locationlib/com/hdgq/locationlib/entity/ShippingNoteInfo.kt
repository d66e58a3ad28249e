// Stand-in for the government location platform SDK's ShippingNoteInfo: one waybill as the app
// sends it (number, serial, start and end point) and as the platform answers it (vehicle, driver,
// send interval and point counts).
package com.hdgq.locationlib.entity

class ShippingNoteInfo {
    var shippingNoteNumber: String = ""
    var serialNumber: String = ""
    var startCountrySubdivisionCode: String = ""
    var startLongitude: Double = 0.0
    var startLatitude: Double = 0.0
    var startLocationText: String = ""
    var endCountrySubdivisionCode: String = ""
    var endLongitude: Double = 0.0
    var endLatitude: Double = 0.0
    var endLocationText: String = ""
    var vehicleNumber: String = ""
    var driverName: String = ""
    /** Send interval in milliseconds, 0 when the platform gives none. */
    var interval: Long = 0
    var sendCount: Int = 0
    var alreadySendCount: Int = 0
}
