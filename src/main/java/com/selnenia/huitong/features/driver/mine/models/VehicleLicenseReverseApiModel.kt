/*
 * Holds the vehicle licence reverse-side values as strings, all defaulting to empty, so it can be
 * built from partial data. The three ton fields are derived at construction from their sibling
 * weight strings unless a value is passed in.
 */
package com.selnenia.huitong.features.driver.mine.models

import com.selnenia.huitong.extensions.toFixedDecimal
import kotlinx.serialization.Serializable

@Serializable
data class VehicleLicenseReverseApiModel(
    val barcodeNumber: String = "",
    val curbWeight: String = "",
    val curbWeightTon: String = curbWeight.toDoubleOrNull()
        ?.let { (it / 1000).toFixedDecimal() } ?: "0.00",
    val energySign: String = "",
    val height: String = "",
    val inspectionRecord: String = "",
    val inspectionUntil: String = "",
    val length: String = "",
    val licensePlateNumber: String = "",
    val overallDimension: String = "",
    val passengerCapacity: String = "",
    val permittedWeight: String = "",
    val permittedWeightTon: String = permittedWeight.toDoubleOrNull()
        ?.let { (it / 1000).toFixedDecimal() } ?: "0.00",
    val recordNumber: String = "",
    val remarks: String = "",
    val totalWeight: String = "",
    val totalWeightTon: String = totalWeight.toDoubleOrNull()
        ?.let { (it / 1000).toFixedDecimal() } ?: "0.00",
    val tractionWeight: String = "",
    val width: String = ""
)
