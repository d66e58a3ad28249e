/*
 * Returns a copy of the screen state with the loading flag set when a cancel-receive request
 * starts.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.State

internal object CancelReceiveLoadingState : (State) -> State {
    override fun invoke(state: State) = state.copy(showLoading = true)
}
