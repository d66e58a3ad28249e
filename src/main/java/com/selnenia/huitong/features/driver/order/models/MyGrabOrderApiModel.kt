/*
 * Holds one decoded page of a paged response: entries that carry only cargoType, plus the pageNum,
 * pageSize and total fields.
 */
package com.selnenia.huitong.features.driver.order.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys absent from the input decode to the declared defaults, which are an empty list or zero.
 */
@Serializable
data class MyGrabOrderApiModel(
    @SerialName("dataList")
    val dataList: List<Data> = emptyList(),
    @SerialName("pageNum")
    val pageNum: Int = 0,
    @SerialName("pageSize")
    val pageSize: Int = 0,
    @SerialName("total")
    val total: Int = 0
) {
    @Serializable
    data class Data(
        @SerialName("cargoType")
        val cargoType: Int = 0
    )
}
