/*
 * Reducer for a successful receive-order request: copies the state with showLoading false and
 * keeps every other field.
 */
package com.selnenia.huitong.features.driver.waybill.vm

internal object ReceiveOrderSuccessState : (WaybillDetailViewModel.State) -> WaybillDetailViewModel.State {

    override fun invoke(state: WaybillDetailViewModel.State): WaybillDetailViewModel.State {
        return state.copy(showLoading = false)
    }
}
