/*
 * Holds one waybill's fee summary for kotlinx.serialization; every property has an empty or zero
 * default, so absent keys still decode.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class HistoryWaybillFeeApiModel(
    val cleanName: String = "",
    val transNo: String = "",
    val driverTotal: Double = 0.0,
    val fee: List<Fee> = emptyList()
) {
    /**
     * One line item of the fee list, decoded with the same defaults.
     */
    @Serializable
    data class Fee(
        val feeMoney: Double = 0.0,
        val feeName: String = "",
        val feeSign: Int = 0
    )
}
