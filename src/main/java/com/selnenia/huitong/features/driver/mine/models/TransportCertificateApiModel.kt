/*
 * Serializable holder of license number, owner permit number and validity date as strings; each
 * field defaults, so missing keys still decode.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class TransportCertificateApiModel(
    val licenseNumber: String = "",
    val ownerPermitNumber: String = "",
    val validDate: String = ""
)
