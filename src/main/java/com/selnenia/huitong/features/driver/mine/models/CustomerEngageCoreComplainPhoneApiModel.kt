/*
 * Maps the serialized "complainPhone" field to a string, and falls back to the default when that
 * key is missing.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerEngageCoreComplainPhoneApiModel(
    @SerialName("complainPhone")
    val complainPhone: String = ""
)
