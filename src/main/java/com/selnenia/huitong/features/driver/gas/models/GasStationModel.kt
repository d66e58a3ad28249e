/*
 * Immutable record of one gas station: display text, coordinates and fuel-support flags.
 */
package com.selnenia.huitong.features.driver.gas.models

/**
 * isThirdPartyGasStation defaults to oilStationType == 1, so a type of 1 gives true unless the
 * flag is passed explicitly.
 */
data class GasStationModel(
    val id: String,
    val name: String,
    val address: String,
    val distance: String,
    val fuelName: String,
    val price: String,
    val longitude: Double,
    val latitude: Double,
    val tags: String,
    val supportDiesel: Boolean = false,
    val supportGas: Boolean = false,
    val stationId: String = "",
    val oilStationType: Int = 0,  // 1=第三方
    val isThirdPartyGasStation: Boolean = (oilStationType == 1)
)
