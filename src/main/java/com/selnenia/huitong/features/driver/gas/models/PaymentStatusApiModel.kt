/*
 * Holds an order's payment status decoded from JSON, reading the "id" key into orderId.
 */
package com.selnenia.huitong.features.driver.gas.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both defaults let decoding succeed when either key is missing.
 */
@Serializable
data class PaymentStatusApiModel(
    @SerialName("id") val orderId: String = "",
    val paymentStatus: Int = 0,
)
