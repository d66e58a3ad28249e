/*
 * Holds one refueling order in a kotlinx.serialization form, with station, fuel, price, order and
 * payment fields.
 */
package com.selnenia.huitong.features.driver.gas.models

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input that omits a field still decodes and leaves it empty or
 * zero.
 */
@Serializable
data class RefuelingOrderApiModel(
    val createTime: String = "",
    val fuelAmount: Double = 0.0,
    val fuelType: Int = 0,
    val fuelTypeName: String = "",
    val fuelVolume: Double = 0.0,
    val fuelUnit: String = "",
    val id: String = "",
    val orderNo: String = "",
    val orderStatus: Int = 0,
    val paymentStatus: Int = 0,
    val paymentTime: String = "",
    val stationId: String = "",
    val stationName: String = "",
    val unitPrice: Double = 0.0
)
