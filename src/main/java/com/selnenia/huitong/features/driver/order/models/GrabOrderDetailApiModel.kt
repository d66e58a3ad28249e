/*
 * Holds one grab order's details decoded with kotlinx.serialization, reading the JSON key "id"
 * into orderGrabId.
 */
package com.selnenia.huitong.features.driver.order.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode as zero, an empty string or, for reduceFlag,
 * null.
 */
@Serializable
data class GrabOrderDetailApiModel(
    @SerialName("id")
    val orderGrabId: String = "",
    val orderId: String = "",
    val unitPrice: Double = 0.0,
    val publishNum: Double = 0.0,
    val grabNum: Double = 0.0,
    val orderNumber: Double = 0.0,
    val orderAllotNumber: Double = 0.0,

    val freightUnit: Int = 0,

    val bargain: Int = 0,

    val reduceFlag: Boolean? = null,

    val cleanForm: Int = 0
)
