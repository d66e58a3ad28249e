/*
 * Events for the card-binding screen, as a sealed UiEvent hierarchy, so a `when` over them can
 * cover every case without an else branch.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEvent

sealed class CardBindingEvent : UiEvent {

    data object GetCardBindingInfo : CardBindingEvent()

    /**
     * Bank, province, city and branch each travel as a display name plus a code.
     */
    data class SaveCardInfo(
        val bankName: String,
        val bankCode: String,
        val provinceName: String,
        val provinceCode: String,
        val cityName: String,
        val cityCode: String,
        val bankBranchName: String,
        val bankBranchCode: String,
        val cardNo: String
    ) : CardBindingEvent()

    data class ChangeToEditMode(val isEditMode: Boolean) : CardBindingEvent()
}
