/*
 * Describes a paged list of income records decoded with kotlinx.serialization, where absent JSON
 * fields fall back to zero, empty or code-derived defaults.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class IncomeDetailApiModel(
    val dataList: List<Data> = emptyList(),
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0,
) {
    @Serializable
    data class Data(
        // 钱
        val money: Double = 0.0,
        val tradeTime: Long = 0L,
        // 类型（9 存入钱包 10 线下收款 32 银行卡打款）
        val tradeType: Int = 0,
        // 类型描述，默认按 tradeType 取值
        val tradeTypeDesc: String = when (tradeType) {
            /**
             * Applies only when the JSON omits tradeTypeDesc; for example tradeType 10 yields
             * 线下收款, and codes other than 9, 10 or 32 yield empty text.
             */
            9 -> "存入钱包"
            10 -> "线下收款"
            32 -> "银行卡打款"
            else -> ""
        }
    )
}
