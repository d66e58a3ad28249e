/*
 * Serializable data record holding an address, its province, city and county names, contact
 * details, a date stamp and coordinates.
 */
package com.selnenia.huitong.features.common.models

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx deserialization accepts input that omits any key.
 */
@Serializable
data class Address(
    val consignDate: Long = 0,
    val address: String = "",
    val countyName: String = "",
    val cityName: String = "",
    val provinceName: String = "",
    val consignName: String = "",
    val contactName: String = "",
    val contactPhone: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) {

    companion object {
    }
}
