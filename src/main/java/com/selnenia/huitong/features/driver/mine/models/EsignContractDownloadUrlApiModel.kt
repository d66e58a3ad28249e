/*
 * Serializable holder for a contract download URL; it is an empty string when the field is
 * missing.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class EsignContractDownloadUrlApiModel(
    val downloadUrl: String = "",
)
