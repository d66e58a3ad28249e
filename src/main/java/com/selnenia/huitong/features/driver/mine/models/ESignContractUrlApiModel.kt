/*
 * Serializable wrapper for one signing URL, which is empty when the key is absent.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class ESignContractUrlApiModel(
    val signUrl: String = ""
)
