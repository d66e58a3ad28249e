/*
 * Serializable bank card record; every field has a default, so kotlinx.serialization decodes input
 * that omits any of them.
 */
package com.selnenia.huitong.features.driver.waybill.models

import kotlinx.serialization.Serializable

@Serializable
data class SettleCardApiModel(
    val bankCode: String = "",
    val bankName: String = "",
    val branchName: String = "",
    val cardNo: String = "",
    val id: String = "",
    val idCardNo: String = "",
    val phone: String = "",
)
