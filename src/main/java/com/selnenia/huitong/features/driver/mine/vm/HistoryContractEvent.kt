/*
 * Events for the contract history list: first load, refresh and loading more items.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEvent

// region UiEvent

sealed class HistoryContractEvent : UiEvent {
    data object Init : HistoryContractEvent()
    data object Refresh : HistoryContractEvent()
    data object LoadMore : HistoryContractEvent()
}

// endregion
