/*
 * Decodes a bank branch from JSON keys branchBankCode and branchBankName, defaulting each missing
 * value to an empty string.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankBranchApiModel(
    @SerialName("branchBankCode")
    val code: String = "",
    @SerialName("branchBankName")
    val name: String = ""
)
