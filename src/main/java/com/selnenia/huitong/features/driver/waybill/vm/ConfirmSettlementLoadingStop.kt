/*
 * Returns a copy of the screen state with the loading flag cleared when the confirm-settlement
 * flow throws.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.State

internal object ConfirmSettlementLoadingStop : (State) -> State {
    override fun invoke(state: State) = state.copy(showLoading = false)
}
