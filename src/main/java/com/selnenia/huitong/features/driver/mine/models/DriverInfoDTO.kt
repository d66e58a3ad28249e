/*
 * Holds a driver's profile decoded from JSON by kotlinx.serialization. Every property defaults to
 * an empty string or zero, so keys missing from the payload still decode.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverInfoDTO(
    val id: String = "",
    val carrierId: String = "",
    val carrierName: String = "",
    val cleanType: Int = 0,
    val confirmExamine: Int = 0,
    val driverName: String = "",
    val driverTel: String = "",
    val source: Int = 0,
    val vehicleWeightFlag: String = "",
    val verifyResult: String = "",
    @SerialName("driverLisenceNo")
    val driverLicenseNo: String = "",
    val driverYears: String = "",
    val driverType: String = "",
    val issuingOrgs: String = "",
    val validPeriodFrom: String = "",
    val validPeriodTo: String = "",
    val qualificationCertificateNumber: String = "",
    val qualificationCertificateValidUtil: String = "",
)
