/*
 * Decodes a single id field with kotlinx.serialization; an absent id decodes to its declared
 * default.
 */
package com.selnenia.huitong.features.driver.order.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class QrGrabInfoApiModel(
    @SerialName("id")
    val id:String = ""
)
