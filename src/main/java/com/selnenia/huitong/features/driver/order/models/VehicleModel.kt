package com.selnenia.huitong.features.driver.order.models

/**
 * @Description 车辆列表单个model
 */

data class VehicleModel(
    val vehicleId: String = "",
    val vehicleNo: String = "",
    val isDefault: Boolean = false,
)
