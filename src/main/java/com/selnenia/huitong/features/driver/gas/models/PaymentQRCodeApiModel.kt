/*
 * Serializable payment QR-code response; fields missing from the input take their defaults, with
 * timeOut as the string "180".
 */
package com.selnenia.huitong.features.driver.gas.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentQRCodeApiModel(
    val refuelImgUrl: String = "",
    val uniqueStr: String = "",
    val timeOut: String = "180"
)
