/*
 * Carries one bank card's details as a plain immutable value decoded from serialized data.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode to empty text or zero.
 */
@Serializable
data class BankCardApiModel(
    val bankCode: String = "",
    val bankIcon: Int = 0,
    val bankName: String = "",
    val branchName: String = "",
    val cardNo: String = "",
    val cardType: Int = 0,
    val cardStatus: Int = 0,
    val city: String = "",
    val id: String = "",
    val idCardNo: String = "",
    val province: String = ""
)
