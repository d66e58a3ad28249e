package com.selnenia.huitong.features.driver.pushsettings.models

import kotlinx.serialization.Serializable

/**
 * 单个推送子设置（subscriptions 项）。
 */
@Serializable
data class DriverPushSubscriptionApiModel(
    val id: Long? = null,
    val driverId: Long? = null,
    val switchType: Int = 0,
    val switchName: String? = null,
    val switchDesc: String? = null,
    val enabled: Int = 0,
)
