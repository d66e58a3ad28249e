/*
 * Holds five string fields that kotlinx.serialization encodes and decodes, each under a key of the
 * same name.
 */
package com.selnenia.huitong.features.common.user.models

import kotlinx.serialization.Serializable

@Serializable
data class LoginApiModel(
    val authorUrl: String,
    val orgId: String,
    val token: String,
    val userId: String,
    val version: String,
)
