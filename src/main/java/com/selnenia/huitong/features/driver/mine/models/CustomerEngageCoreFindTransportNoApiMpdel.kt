/*
 * Carries a transport number serialized under "transportNo", and uses the default when that key is
 * missing.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerEngageCoreFindTransportNoApiMpdel(
    @SerialName("transportNo")
    val transportNo: String = ""
)
