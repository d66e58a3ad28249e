package com.selnenia.huitong.features.driver.waybill.models

import kotlinx.serialization.Serializable

/**
 * 排队详情（队号 / 手机号 / 展示文本 / 卸货类型）。
 * `status` 缺省为 -1，其余字段缺省为 0 或空串。
 */
@Serializable
data class QueueDetailApiModel(
    val status: Int = -1,
    val queueNumber: Int = 0,
    val phone: String = "",
    val displayText: String = "",
    val unloadType: Int = 0,
)
