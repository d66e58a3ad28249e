/*
 * Serializable record whose string flag is read as a Boolean.
 */
package com.selnenia.huitong.features.common.user.models

import kotlinx.serialization.Serializable

@Serializable
data class AutoLoginApiModel(
    val canAutoLogin: String,
    val phoneNo: String,
    val version: String
) {
    /**
     * Only the exact string "1" counts as true; "true", " 1" or empty give false.
     */
    fun canAutoLogin(): Boolean {
        return canAutoLogin == "1"
    }
}
