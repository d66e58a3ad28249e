package com.selnenia.huitong.features.driver.pushsettings.models

/**
 * 推送订阅开关设置项
 */
data class SubSetting(
    val switchType: Int,
    val name: String,
    val description: String,
    val enabled: Boolean,
    val id: Long? = null,
    val driverId: Long? = null
)
