/*
 * Request body holding an integer push-enabled flag plus a list of per-switch subscription
 * entries.
 */
package com.selnenia.huitong.features.driver.pushsettings.models

import kotlinx.serialization.Serializable

@Serializable
data class SavePushPreferenceRequest(
    val pushEnabled: Int,
    val subscriptions: List<SavePushSubscriptionRequest>
)
