/*
 * Holds one gas station as decoded from JSON and turns it into the display model, where distance
 * and price become labelled strings.
 */
package com.selnenia.huitong.features.driver.gas.models

import com.selnenia.huitong.extensions.toFixedDecimal
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response missing any key still decodes, leaving empty strings,
 * zero or false.
 */
@Serializable
data class GasStationApiModel(
    val address: String = "",
    val distance: Double = 0.0,
    val fuelName: String = "",
    val id: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val name: String = "",
    val price: Double = 0.0,
    val supportDiesel: Boolean = false,
    val supportGas: Boolean = false,
    val tags: String = "",
    val stationId: String = "",
    val oilStationType: Int = 0,
) {
    /**
     * Arguments are positional, so this order must match GasStationModel's constructor: longitude
     * comes before latitude here.
     */
    fun convert(): GasStationModel {
        return GasStationModel(
            id,
            name,
            address,
            "${distance.toFixedDecimal()}km",
            fuelName,
            "¥${price.toFixedDecimal()}",
            longitude,
            latitude,
            tags,
            supportDiesel,
            supportGas,
            stationId, oilStationType
        )
    }
}
