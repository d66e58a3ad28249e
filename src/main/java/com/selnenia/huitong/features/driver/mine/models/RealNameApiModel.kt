/*
 * Holds four serializable real-name strings for the driver and ID card, each decoding as empty
 * when absent.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class RealNameApiModel(
    val idCardLicense: String = "",
    val idCardLicenseBack: String = "",
    val driverName: String = "",
    val driverIdcard: String = ""
)
