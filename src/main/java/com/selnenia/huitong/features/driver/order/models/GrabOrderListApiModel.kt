/*
 * Holds one page of grab orders decoded with kotlinx.serialization; each order fills its flags and
 * unit labels from numeric codes when the payload leaves them out.
 */
package com.selnenia.huitong.features.driver.order.models

import com.selnenia.huitong.features.common.models.Address
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode to an empty list and zero paging values.
 */
@Serializable
data class GrabOrderListApiModel(
    val dataList: List<Order> = listOf(),
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0
) {
    /**
     * isSteelOrder and oneLoadMultiUnload are true only when their source code is 1. A value
     * present in the input replaces any computed default, and defaults can read only parameters
     * declared above them.
     */
    @Serializable
    data class Order(
        val steelOrderFlag: Int = 0,
        val isSteelOrder: Boolean = (steelOrderFlag == 1),
        val cargoType: Int = 0,
        val cargoTypeName: String = "",
        val endCityName: String = "",
        val endCountyName: String = "",
        val freightUnit: Int = 0,
        val cleanForm: Int = 0,
        val cargoUnit: String = when (freightUnit) {
            1 -> "吨"
            2 -> "件"
            3 -> "立方"
            else -> ""
        },
        val priceUnit: String = when {
            // This branch takes precedence over freightUnit, so freightUnit 2 with cleanForm 5
            // gives "/车", not "/件". freightUnit codes other than 1–3 give an empty label.
            cleanForm == 5 -> "/车"
            else -> when (freightUnit) {
                1 -> "/吨"
                2 -> "/件"
                3 -> "/立方"
                else -> ""
            }
        },
        val id: String = "",
        val number: Double = 0.00,
        val distance: String = "",
        val orderDistance: String = "",
        val orderNo: String = "",
        val orderType: String = "",
        val sendDate: Long = 0L,
        val startCityName: String = "",
        val startCountyName: String = "",
        val status: Int = 0,
        val grabType: Int = 0,
        val bargain: Int = 0,
        val unitPriceIn: Double = 0.00,
        val vehicleType: String = "",
        val vehicleTypeName: String = "",
        val customerName: String = "",
        val multiReceive: Int = 0,
        val oneLoadMultiUnload: Boolean = (multiReceive == 1),
        val receiveAddrList: List<Address> = listOf()
    )
}
