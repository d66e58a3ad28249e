/*
 * Holds one address record with its contact details, time and coordinates for
 * kotlinx.serialization; every field has a default, so decoding accepts input that omits any key.
 */
package com.selnenia.huitong.features.common.models

import kotlinx.serialization.Serializable

@Serializable
data class AddressData(
    var type: Int = 0,
    val time: Long = 0L,
    val timeLabel: String = "",
    val addr: String = "",
    val addrName: String = "",
    val name: String = "",
    val tel: String = "",
    val longitude: Double = 0.0,
    val latitude: Double = 0.0
)
