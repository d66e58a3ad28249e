/*
 * One subscription switch entry with a nullable id and driverId, where enabled is an Int flag.
 */
package com.selnenia.huitong.features.driver.pushsettings.models

import kotlinx.serialization.Serializable

@Serializable
data class SavePushSubscriptionRequest(
    val id: Long?,
    val driverId: Long?,
    val switchType: Int,
    val enabled: Int
)
