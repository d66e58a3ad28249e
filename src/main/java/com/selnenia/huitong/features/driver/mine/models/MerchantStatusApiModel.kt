/*
 * Holds one serializable integer merchant status; a missing field decodes as zero.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class MerchantStatusApiModel(
    val merchantStatus: Int = 0
)
