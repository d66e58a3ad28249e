/*
 * Kotlinx-serializable record holding an id and a name, both required strings.
 */
package com.selnenia.huitong.features.common.user.models

import kotlinx.serialization.Serializable

@Serializable
data class AllOrgApiModel(
    val id: String,
    val name: String
)
