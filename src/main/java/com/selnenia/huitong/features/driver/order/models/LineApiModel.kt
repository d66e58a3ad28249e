package com.selnenia.huitong.features.driver.order.models

import kotlinx.serialization.Serializable

 /**
 * 路线计划
 */
@Serializable
data class LineApiModel(
    val createBy: String = "",
    val createTime: Long = 0,
    val delFlag: Int = 0,
    val endCityCode: String = "",
    val endCityName: String = "",
    val endCountyCode: String = "",
    val endCountyName: String = "",
    val endProvinceCode: String = "",
    val endProvinceName: String = "",
    val id: String = "",
    val orgId: String = "",
    val orgSeq: String = "",
    val startCityCode: String = "",
    val startCityName: String = "",
    val startCountyCode: String = "",
    val startCountyName: String = "",
    val startProvinceCode: String = "",
    val startProvinceName: String = "",
    val updateTime: Long = 0,
    val userId: String = ""
)
