/*
 * Describes one page of vehicle records for kotlinx.serialization decoding; every property has a
 * default, so absent JSON keys become empty strings, zeros or an empty list.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class VehicleListApiModel(
    val dataList: List<Data> = emptyList(),
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0,
) {
    /**
     * When the JSON has no default key, default is computed from the decoded isDefault, so "1"
     * gives true and anything else, including an empty string, gives false.
     */
    @Serializable
    data class Data(
        val appUserId: String = "",
        val carrierName: String = "",
        val checkStatus: Int = 0,
        val driverId: String = "",
        val drivingLicenseValidStatus: Int = 0,
        val examine: String = "",
        val examineResult: String = "",
        val id: String = "",
        val isCurrentDriverCreate: Int = 0,
        val isDefault: String = "",
        val default: Boolean = isDefault == "1", // 是否默认车辆
        val needTip: String = "",
        val ownerId: String = "",
        val periodOfValidity: Long = 0L,
        val transCertValidStatus: Int = 0,
        val vehicleId: String = "",
        val vehicleNo: String = "",
        val vehicleTotalLength: Double = 0.0,
    )
}
