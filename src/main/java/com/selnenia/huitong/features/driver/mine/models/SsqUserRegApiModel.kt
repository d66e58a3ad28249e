/*
 * Serializable record of account, registration type and task ID; every field has a default, so
 * absent JSON keys still decode.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class SsqUserRegApiModel(
    val account: String = "",
    val regType: Int = 0,
    val taskId: String = ""
)
