package com.selnenia.huitong.features.driver.waybill.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 违约详情
 *
 */
@Serializable()
data class DefaultDetailApiModel(
    val examineResult: String = "",
    val breachOfContractNo: String = "",
    val breachOfContractType: Int = 0,
    val cargoTypeName: String = "",
    val createTime: Long = 0,
    @SerialName("handerTime") val handlingTime: Long = 0,
    val customerName: String = "",
    val driverName: String = "",
    val endCityName: String = "",
    val endProvinceName: String = "",
    val goodsTypeName: String = "",
    val id: String = "",
    val orderNo: String = "",
    val originatorName: String = "",
    val remark: String = "",
    val startCityName: String = "",
    val startProvinceName: String = "",
    val status: Int = 0,
    val transportNo: String = "",
    val vehicleNo: String = ""
)
