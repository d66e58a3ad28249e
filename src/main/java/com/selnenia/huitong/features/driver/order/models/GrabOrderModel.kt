/*
 * Holds one grab-order offer; freightUnitText and priceUnit default to labels computed from
 * freightUnit and cleanForm, so those fields are declared first, and an explicit argument skips
 * the derivation.
 */
package com.selnenia.huitong.features.driver.order.models

data class GrabOrderModel(
    val orderId: String = "",
    val isBiddingOrder: Boolean = false,
    val reduceFlag: Boolean = false,
    val ruleType: Int = 0,
    val orderGrabId: String = "",
    val vehicleId: String = "",
    val vehicleNo: String = "",
    val remainOrderNum: String = "",
    val remainGrabOrderNum: String = "",
    val cleanForm: Int = 0,
    val freightUnit: Int = 0,
    val freightUnitText: String = when (freightUnit) {
        1 -> "吨"
        2 -> "件"
        3 -> "立方"
        else -> ""
    },
    val unitPrice: Double = 0.0,
    val vehicleList: List<VehicleModel> = emptyList(),
    val priceUnit: String = if (cleanForm == 5) "/车" else {
        when (freightUnit) {
            1 -> "/吨"
            2 -> "/件"
            3 -> "/立方"
            else -> ""
        }
    }
)
