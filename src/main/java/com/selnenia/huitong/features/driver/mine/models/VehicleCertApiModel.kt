/*
 * Serializable model with a single vehicle id, empty when absent from input.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class VehicleCertApiModel(
    val vehicleId: String = "",
)
