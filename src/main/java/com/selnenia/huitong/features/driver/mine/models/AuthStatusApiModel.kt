package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * 司机端【整体授权、认证状态】状态
 * */
@Serializable
data class AuthStatusApiModel(

    /**
     * 司机接单权限状态
     * */
    val driverAuthStatus: Int = 0,

    // 司机整体认证状态
    val entireAuthStatus: Int = 0,

    // 司机资质认证状态
    val status: Int = 0,

    // 实名认证状态
    val realNameStatus: Int = 0,

    // 车辆资质认证状态
    val velStatus: Int = 0,

    // 车辆行驶证状态
    val carStatus: Int = 0

)
