/*
 * Holds one waybill record kept locally: driver, vehicle, trip numbers, start and end region
 * codes, place text and coordinates, plus mutable status, timing and remark fields.
 */
package com.selnenia.huitong.features.driver.waybill.models

import kotlinx.serialization.Serializable

/**
 * When decoding, the five mutable fields may be missing because they have defaults, while every
 * other field must be present.
 */
@Serializable
data class LocalWaybill(
    var status: Int = 0,

    var interval: Long = 0,

    var sendTime: Long = 0,

    var updateTime: Long = 0,

    var remark: String = "",

    val userId: String,
    val waybillId: String,
    val vehicleNumber: String,
    val driverName: String,
    val shippingNoteNumber: String, // 运输订单号,车次
    val serialNumber: String,  //流水号

    val startCountrySubdivisionCode: String,
    val endCountrySubdivisionCode: String,

    val startLocationText:String,
    val endLocationText:String,

    val startLongitude: Double,
    val startLatitude: Double,
    val endLongitude: Double,
    val endLatitude: Double
)
