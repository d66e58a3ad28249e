/*
 * Plain data holder for vehicle certification fields, not marked serializable like
 * VehicleCertApiModel.
 */
package com.selnenia.huitong.features.driver.mine.models

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class VehicleCertDetail(
    val vehicleId: String = "",
    val vehicleNo: String = "",
    val examine: Int = 0,
    val drivingLicenseFront: String = "",
    val drivingLicenseAttachment: String = "",
    val roadTransportLicense: String = "",
    val roadTransOperatingLicense: String = "",
    val examineResult: String = "",
)
