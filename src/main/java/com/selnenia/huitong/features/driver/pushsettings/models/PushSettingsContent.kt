package com.selnenia.huitong.features.driver.pushsettings.models

/** 推送设置页内容。 */
data class PushSettingsContent(
    val mainName: String,
    val mainDescription: String,
    val subSettings: List<SubSetting>,
)
