/*
 * Serializable payload pairing a transport id and phone with an integer unload type.
 */
package com.selnenia.huitong.features.driver.waybill.models

import kotlinx.serialization.Serializable

@Serializable
data class QueueUpRequest(
    val transportId: String,
    val unloadType: Int,
    val phone: String,
)
