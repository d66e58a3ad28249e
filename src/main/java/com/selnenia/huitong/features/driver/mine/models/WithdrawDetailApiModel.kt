/*
 * Describes one page of withdrawal records, each with an amount, apply time and numeric review
 * status whose display text can default from that status.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * 提现明细
 */
@Serializable
data class WithdrawDetailApiModel(
    val dataList: List<Data> = emptyList(),
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0,
) {
    /**
     * The statusDesc default is derived from status only when the input omits statusDesc; a
     * supplied value is kept unchanged.
     */
    @Serializable
    data class Data(
        val amount: Double = 0.0, // 金额
        val applyTime: Long = 0, // 申请时间
        val status: Int = 0, /** 审核状态: 1-审核中, 2-已审核, 3-支付中, 4-已支付, 0-支付失败, -2-已驳回 */
        val statusDesc: String = when (status) {
            -2 -> "已驳回"
            0 -> "支付失败"
            1 -> "审核中"
            2 -> "已审核"
            3 -> "支付中"
            /**
             * Any other code, such as 5, falls to else and yields an empty description.
             */
            4 -> "已支付"
            else -> ""
        },
    )
}
