/*
 * Reducer run when the receive-order flow throws: copies the state with showLoading false and
 * leaves the rest unchanged.
 */
package com.selnenia.huitong.features.driver.waybill.vm

internal object ReceiveOrderResetState : (WaybillDetailViewModel.State) -> WaybillDetailViewModel.State {

    override fun invoke(state: WaybillDetailViewModel.State): WaybillDetailViewModel.State {
        return state.copy(showLoading = false)
    }
}
