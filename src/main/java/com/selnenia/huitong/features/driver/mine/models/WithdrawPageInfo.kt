/*
 * Bank name, card number, bank code and withdrawable balance, each defaulting to empty or zero.
 */
package com.selnenia.huitong.features.driver.mine.models

data class WithdrawPageInfo(
    val bankName: String = "",//银行
    val bankCardNo: String = "",//银行卡号
    val bankCode: String = "",//行号
    val withdrawBalance: Double = 0.0
)
