/*
 * Decodes a transaction record with kotlinx.serialization, where every field has a default so
 * missing keys still decode, then maps it to a TransactionRecordModel for display.
 */
package com.selnenia.huitong.features.driver.gas.models

import com.selnenia.huitong.extensions.toFixedDecimal
import kotlinx.serialization.Serializable

@Serializable
data class TransactionRecordApiModel(
    val amount: Double = 0.0,
    val balanceAfter: Double = 0.0,
    val businessType: Int = 0,
    val createTime: String = "",
    val fuelType: Int = 0,
    val fuelVolume: Double = 0.0,
    val gasDetail: String = "",
    val id: String = "",
    val stationName: String = "",
    val transportNo: String = "",
    val unitPrice: Double = 0.0,
) {
    /**
     * Only amounts above zero get an explicit "+" before the formatted value, so zero shows
     * unsigned and negatives keep their own minus; the waybill and balance strings get fixed
     * Chinese labels.
     */
    fun convert() = TransactionRecordModel(
        type = businessType,
        money = if (amount>0) "+"+amount.toFixedDecimal() else amount.toFixedDecimal(),
        gasStationName = stationName,
        waybillNo = "运单："+ transportNo,
        detail = gasDetail,
        time = createTime,
        balance = "余额："+ balanceAfter.toFixedDecimal(),
    )
}
