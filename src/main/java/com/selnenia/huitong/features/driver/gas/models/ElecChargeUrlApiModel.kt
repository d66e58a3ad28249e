/*
 * Serializable model holding one h5LoginUrl string, which has no default, so it must be present
 * when decoding.
 */
package com.selnenia.huitong.features.driver.gas.models

import kotlinx.serialization.Serializable

@Serializable
data class ElecChargeUrlApiModel(
    val h5LoginUrl: String
)
