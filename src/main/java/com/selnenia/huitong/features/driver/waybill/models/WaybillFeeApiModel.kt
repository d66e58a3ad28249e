/*
 * Holds a waybill's fee breakdown decoded with kotlinx.serialization; every property has a
 * default, so JSON missing any key still decodes to empty strings, zeros or an empty fee list.
 */
package com.selnenia.huitong.features.driver.waybill.models

import kotlinx.serialization.Serializable

/**
 * 运单费用 API 响应模型
 */
@Serializable
data class WaybillFeeApiModel(
    val cleanName: String = "",
    val cleanType: Int = 0,
    val customerTotal: Double = 0.0,
    val driverName: String = "",
    val driverTotal: Double = 0.0,
    val fee: List<Fee> = emptyList(),
    val transId: String = "",
    val transNo: String = "",
    val transStatus: Int = 0
) {
    /**
     * One fee entry; it must be serializable itself for the parent's fee list to decode.
     */
    @Serializable
    data class Fee(
        val feeId: String = "",
        val feeMoney: Double = 0.0,
        val feeName: String = "",
        val feeNum: Double = 0.0,
        val feePrice: Double = 0.0,
        val feeSign: Int = 0,
        val feeSource: Int = 0,
        val feeType: Int = 0
    )
}
