/*
 * Turns a push preference API model into page content by checking the text fields first and then
 * mapping each subscription to a SubSetting.
 */
package com.selnenia.huitong.features.driver.pushsettings.models

/** 将推送字段映射为页面所需结构；任一必填为空时返回 null。 */
fun DriverPushPreferenceApiModel.toPushSettingsContent(): PushSettingsContent? {
    // Blank text counts as missing, so a name of only spaces also returns null.
    val mainName = pushMainName?.takeIf { it.isNotBlank() } ?: return null
    val mainDesc = pushMainDesc?.takeIf { it.isNotBlank() } ?: return null
    // One subscription without a name or description rejects the whole page instead of being
    // dropped; an empty list passes.
    if (subscriptions.any { it.switchName.isNullOrBlank() || it.switchDesc.isNullOrBlank() }) return null
    // orEmpty below never substitutes because nulls were rejected above; enabled is true only for
    // 1, so 2 maps to false.
    return PushSettingsContent(
        mainName = mainName,
        mainDescription = mainDesc,
        subSettings = subscriptions.map { m ->
            SubSetting(
                switchType = m.switchType,
                name = m.switchName.orEmpty(),
                description = m.switchDesc.orEmpty(),
                enabled = m.enabled == 1,
                id = m.id,
                driverId = m.driverId,
            )
        },
    )
}
