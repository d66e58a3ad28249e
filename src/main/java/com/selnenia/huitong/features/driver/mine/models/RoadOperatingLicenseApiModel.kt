/*
 * Carries a road operating permit record; the empty-string defaults let kotlinx.serialization
 * decode input that omits either key.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class RoadOperatingLicenseApiModel(
    val ownerPermitNumber: String = "", // 道路运营证号
    val validDate: String = "" // 入网时间
)
