/*
 * Serializable record of one payee entry; every field has an empty-string or zero default, so JSON
 * missing those keys still decodes.
 */
package com.selnenia.huitong.features.driver.waybill.models

import kotlinx.serialization.Serializable

@Serializable
data class SettlementApiModel(
    val appUserId: String = "",
    val carrAppUserId: String = "",
    val carrierName: String = "",
    val cleanType: Int = 0,
    val contactTel: String = "",
    val id: String = "",
    val ifDefault: Int = 0,
    val name: String = "",
    val objectId: String = ""
)
