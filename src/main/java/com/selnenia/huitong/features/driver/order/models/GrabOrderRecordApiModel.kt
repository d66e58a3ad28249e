/*
 * Holds one grab-order record decoded from JSON with kotlinx.serialization, with defaults for
 * absent fields. cargoUnit and priceUnit default to labels derived from freightUnit and cleanForm,
 * so they are only computed when the JSON omits them; supplied values are kept as given.
 */
package com.selnenia.huitong.features.driver.order.models

import kotlinx.serialization.Serializable

/**
 * 抢单记录接口 Model
 */

@Serializable
data class GrabOrderRecordApiModel(
    val cleanForm: Int = 0,
    val createBy: String = "",
    val createTime: Long = 0L,
    val delFlag: Int = 0,
    val distance: String = "",
    val driverId: String = "",
    val driverName: String = "",
    val driverPhone: String = "",
    val endCityName: String = "",
    val endCountyName: String = "",
    val endProvinceName: String = "",
    val freightUnit: Int = 0,
    //1吨2件3立方
    val cargoUnit: String = when (freightUnit) {
        /**
         * The label is chosen from freightUnit as already decoded; any code outside 1 to 3,
         * including the default 0, leaves cargoUnit empty.
         */
        1 -> "吨"
        2 -> "件"
        3 -> "立方"
        else -> ""
    },
    val priceUnit: String = if(cleanForm == 5) "/车" else when (freightUnit) {
        // These branches run only when cleanForm is not 5; for example, cleanForm 5 with
        // freightUnit 1 still yields "/车", not "/吨".
        1 -> "/吨"
        2 -> "/件"
        // freightUnit 3 yields "/立方", matching the cargoUnit label "立方" with a leading slash.
        3 -> "/立方"
        else -> ""
    },
    val goodsType: String = "",
    val goodsTypeName: String = "",
    val grabId: String = "",
    val grabRule: Int = 0,
    val grabStatus: Int = -1,
    val reduceFlag: Boolean? = null,
    val id: String = "",
    val minPrice: String = "",
    val showMinPriceFlag: Boolean = false,
    val multiReceive: Int = 0,
    val number: Double = 0.0,
    val offerPrice: Double = 0.0,
    val orderId: String = "",
    val orderNo: String = "",
    val periodOfValidity:Long = 0,
    val remark: String = "",
    val sendDate: Long = 0L,
    val sendTime: Long = 0L,
    val startCityName: String = "",
    val startCountyName: String = "",
    val startProvinceName: String = "",
    val status: Int = 0,
    val failStatus: Int = 0,
    val tranTotal: String = "",
    val unitPriceIn : Double = 0.0,
    val updateBy: String = "",
    val updateTime: Long = 0L,
    val userId: String = "",
    val vehicleId: String = "",
    val vehicleLength: String = "",
    val vehicleNo: String = "",
    val vehicleType: String = ""
)
