package com.selnenia.huitong.features.driver.order.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 订单规格信息
 */
@Serializable
data class OrderSpec(
    @SerialName("id")
    val id: String = "",
    @SerialName("orderId")
    val orderId: String = "",
    @SerialName("position")
    val position: String = "",           // 部位
    @SerialName("quantity")
    val quantity: String = "",           // 车载数量
    @SerialName("spec")
    val spec: String = "",               // 规格
    @SerialName("storehouse")
    val storehouse: String = "",         // 仓库
    @SerialName("normalAvgPriceLabel")
    val normalAvgPriceLabel: String = "",      // 定尺均价标签
    @SerialName("normalAvgPriceValue")
    val normalAvgPriceValue: String = "",      // 定尺均价值
    @SerialName("widthPriceLabel")
    val widthPriceLabel: String = "",          // 车载宽差标签
    @SerialName("widthPriceValue")
    val widthPriceValue: String = "",          // 车载宽差值
    @SerialName("lengthPriceLabel")
    val lengthPriceLabel: String = "",         // 车载长差标签
    @SerialName("lengthPriceValue")
    val lengthPriceValue: String = "",         // 车载长差值
    @SerialName("steelPriceLabel")
    val steelPriceLabel: String = "",          // 车载钢厂价标签
    @SerialName("steelPriceValue")
    val steelPriceValue: String = "",          // 车载钢厂价值
    @SerialName("priceLabel")
    val priceLabel: String = "",               // 价格标签
    @SerialName("priceValue")
    val priceValue: String = ""                // 价格值
)
