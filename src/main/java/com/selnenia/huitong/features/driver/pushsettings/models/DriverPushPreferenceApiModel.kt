package com.selnenia.huitong.features.driver.pushsettings.models

import kotlinx.serialization.Serializable

/**
 * 司机推送总开关 + 已订阅项。
 */
@Serializable
data class DriverPushPreferenceApiModel(
    val pushEnabled: Int = 0,
    val pushMainName: String? = null,
    val pushMainDesc: String? = null,
    val subscriptions: List<DriverPushSubscriptionApiModel> = emptyList(),
)
