/*
 * Models a reply holding just a status code and an optional message.
 */
package com.selnenia.huitong.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NoDataResponse(
    @SerialName("status") val code: Int = 0,
    @SerialName("message") val msg: String? = ""
){
    /**
     * An absent status decodes as 0, which counts as success.
     */
    fun isSuccessful() = code == 0
}
