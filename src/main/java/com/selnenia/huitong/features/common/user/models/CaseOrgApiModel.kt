/*
 * Serializable three-string record; each field falls back to empty when missing during decoding.
 */
package com.selnenia.huitong.features.common.user.models

import kotlinx.serialization.Serializable

@Serializable
data class CaseOrgApiModel(
    val orgId: String = "",
    val token: String = "",
    val userId: String = ""
)
