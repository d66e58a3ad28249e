package com.selnenia.huitong.features.driver.gas.models

/**
 * Money and balance are kept as text exactly as received and are never parsed to numbers here.
 */
data class TransactionRecordModel(
    val type: Int,              // 交易类型
    val money: String,          // 金额
    val gasStationName: String, // 所属油站名称
    val waybillNo: String,      // 关联的运单号
    val detail: String,         // 详情描述
    val time: String,           // 交易时间
    val balance: String         // 账户余额
)
