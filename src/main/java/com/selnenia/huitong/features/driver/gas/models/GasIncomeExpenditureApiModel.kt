/*
 * Serializable record of one entry: an amount, the balance after it, a business type code, a
 * creation time, detail text, a station name and a transport number.
 */
package com.selnenia.huitong.features.driver.gas.models

import kotlinx.serialization.Serializable

@Serializable
data class GasIncomeExpenditureApiModel(
    val amount: Double = 0.0,
    val balanceAfter: Double = 0.0,
    val businessType: Int = 0,
    val createTime: String = "",
    val gasDetail: String = "",
    val stationName: String = "",
    val transportNo: String = ""
)
