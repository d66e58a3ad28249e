/*
 * Returns a copy of the screen state with the loading flag set while the settle card list is
 * loading.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.State

internal object SettleCardListLoadingState : (State) -> State {
    override fun invoke(state: State) = state.copy(showLoading = true)
}
