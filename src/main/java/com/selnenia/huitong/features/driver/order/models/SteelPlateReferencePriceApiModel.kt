package com.selnenia.huitong.features.driver.order.models

import kotlinx.serialization.Serializable

/**
 * @Description 钢板参考价格实体类
 */
@Serializable
data class SteelPlateReferencePriceApiModel(
    val label: String = "",
    val unit: String = "",
    val value: String = "",
)
