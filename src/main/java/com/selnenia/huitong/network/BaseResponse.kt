/*
 * Models a JSON reply, mapping result, status and message onto data, code and msg; a status of 0,
 * also its default when absent, means success.
 */
package com.selnenia.huitong.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<T>(
    @SerialName("result")
    val data: T? = null,
    @SerialName("status")
    val code: Int = 0,
    @SerialName("message")
    val msg: String? = ""
) {
    fun isSuccessful() = code == 0
} // BaseResponse
