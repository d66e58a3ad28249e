/*
 * Carries a set of numeric rate, volume and grade figures that kotlinx.serialization can decode
 * from serialized data.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to 0.0, so a payload that lacks any key still decodes, but an absent figure
 * then looks the same as a real zero.
 */
@Serializable
data class DriverGradeApiModel(
    val complaintRate: Double = 0.0,
    val complaintRateGrade: Double = 0.0,
    val defaultRate: Double = 0.0,
    val defaultRateGrade: Double = 0.0,
    val loadFastGrade: Double = 0.0,
    val loadingSmoothnessGrade: Double = 0.0,
    val orderVolume: Double = 0.0,
    val orderVolumeGrade: Double = 0.0,
    val serviceGrade: Double = 0.0,
    val totalGrade: Double = 0.0,
    val trainingRate: Double = 0.0,
    val trainingRateGrade: Double = 0.0,
    val transportGrade: Double = 0.0,
    val unloadFastGrade: Double = 0.0,
    val unloadingSmoothnessGrade: Double = 0.0,
    val vehicleCleanlinessGrade: Double = 0.0
)
