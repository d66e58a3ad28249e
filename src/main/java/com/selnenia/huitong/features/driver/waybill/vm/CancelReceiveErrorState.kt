/*
 * Returns a copy of the screen state with the loading flag cleared after a failed cancel-receive
 * result.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.State

internal object CancelReceiveErrorState : (State) -> State {
    override fun invoke(state: State) = state.copy(showLoading = false)
}
