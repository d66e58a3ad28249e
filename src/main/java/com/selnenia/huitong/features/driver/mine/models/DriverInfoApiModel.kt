/*
 * Holds a driver's profile decoded from JSON with kotlinx.serialization; every field has a
 * default, so a missing key decodes to an empty string or zero instead of failing.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName matches its property name, which fixes the JSON key even if the property is
 * later renamed. An absent field and one sent empty decode to the same value.
 */
@Serializable
data class DriverInfoApiModel(
    val id: String = "",
    @SerialName("driverIdcard") val driverIdcard: String = "",
    @SerialName("driverIdcardFront") val driverIdcardFront: String = "",
    @SerialName("driverIdcardReverse") val driverIdcardReverse: String = "",
    @SerialName("driversLicenseFront") val driversLicenseFront: String = "",
    @SerialName("driversLicenseReverse") val driversLicenseReverse: String = "",
    @SerialName("certificateQualificationFront") val certificateQualificationFront: String = "",
    @SerialName("driverName") val driverName: String = "",
    @SerialName("driverTel") val driverTel: String = "",
    @SerialName("vehicleWeightFlag") val vehicleWeightFlag: Int = 0,
    @SerialName("examine") val examine: Int = 0,
    @SerialName("verifyResult") val verifyResult: String = "",
    @SerialName("examineResult") val examineResult: String = ""
)
