/*
 * Defines the event that requests bank branches for given primary bank, province and city codes.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEvent

sealed class BankBranchEvent : UiEvent {
    /**
     * 获取银行分行列表
     */
    data class GetBankBranchList(
        val primaryBankCode: String,
        val provinceCode: String,
        val cityCode: String,
    ) : BankBranchEvent()
}
