/*
 * One-off effects for the contract history screen, here a text message to display.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEffect

// region UiEffect

sealed class HistoryContractEffect : UiEffect {
    data class ShowToast(val message: String) : HistoryContractEffect()
}

// endregion
