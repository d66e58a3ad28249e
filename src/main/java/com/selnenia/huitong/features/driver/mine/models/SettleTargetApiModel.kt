/*
 * Holds one settlement target record decoded from API JSON with kotlinx.serialization. Each
 * property has a default, so a missing key decodes to an empty string, zero or false instead of
 * failing.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isDefault has no SerialName, so its JSON key is "isDefault". When that key is absent, it is
 * computed from ifDefault: ifDefault 1 gives true, and 0 or 2 give false.
 */
@Serializable
data class SettleTargetApiModel(
    @SerialName("appUserId")
    val appUserId: String = "",
    @SerialName("carrAppUserId")
    val carrAppUserId: String = "",
    @SerialName("carrierId")
    val carrierId: String = "",
    @SerialName("carrierName")
    val carrierName: String = "",
    @SerialName("cleanType")
    val cleanType: Int = 0,
    @SerialName("contactTel")
    val contactTel: String = "",
    @SerialName("createTime")
    val createTime: Long = 0,
    @SerialName("delFlag")
    val delFlag: Int = 0,
    @SerialName("id")
    val id: String = "",
    @SerialName("ifDefault")
    val ifDefault: Int = 0,
    // Falls back to the ifDefault flag when not given explicitly
    val isDefault: Boolean = ifDefault == 1,
    @SerialName("ifDefaultName")
    val ifDefaultName: String = "",
    @SerialName("name")
    val name: String = "",
    @SerialName("objectId")
    val objectId: String = "",
    @SerialName("updateTime")
    val updateTime: Long = 0
)
