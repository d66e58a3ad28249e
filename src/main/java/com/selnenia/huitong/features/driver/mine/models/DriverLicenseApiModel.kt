/*
 * Holds one driver's license record for kotlinx.serialization as an immutable value with no logic,
 * keeping the dates as unparsed strings.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from decoded input become empty strings or zero
 * rather than failing the decode.
 */
@Serializable
data class DriverLicenseApiModel(
    val address: String = "",
    val approvedType: String = "",
    val birthDate: String = "",
    val driverYears: Int = 0,
    val initialIssueDate: String = "",
    val issueAuthority: String = "",
    val licenseNumber: String = "",
    val name: String = "",
    val nationality: String = "",
    val sex: String = "",
    val validFromDate: String = "",
    val validPeriod: String = "",
)
