/*
 * Holds seven text fields of one waybill record as a plain data class that kotlinx.serialization
 * can encode and decode.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * Every field has an empty-string default, so a key absent from the input decodes to "" rather
 * than failing.
 */
@Serializable
data class HistoryWaybillEvaluateWaybillInfoApiModel(
    val customerName: String = "",
    val transportNo: String = "",
    val goodsTypeName: String = "",
    val sendGoodsAddress: String = "",
    val sendAddressDetail: String = "",
    val receiveGoodsAddress: String = "",
    val endAddressDetail: String = ""
)
