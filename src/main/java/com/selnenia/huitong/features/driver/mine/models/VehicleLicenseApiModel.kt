/*
 * Holds a vehicle license's details as plain strings, decoded and encoded with
 * kotlinx.serialization.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to an empty string, so a key missing from the input decodes as empty
 * instead of failing the whole object.
 */
@Serializable
data class VehicleLicenseApiModel(
    val address: String = "",
    val engineNumber: String = "",
    val issueAuthority: String = "",
    val issueDate: String = "",
    val licensePlateNumber: String = "",
    val model: String = "",
    val owner: String = "",
    val registrationDate: String = "",
    val useNature: String = "",
    val vehiclePreTypeCode: String = "",
    val vehicleType: String = "",
    val vehicleTypeCode: String = "",
    val vinCode: String =""
)
