/*
 * Holds serializable app version info, and the defaults fill any fields missing when decoding.
 */
package com.selnenia.huitong.features.driver.home.models

import kotlinx.serialization.Serializable

@Serializable
data class VersionApiModels(
    val downloadUrl: String = "",
    val forceUpdate: Int = 0,
    val version: String = "",
    val versionDesc: String = ""
)
