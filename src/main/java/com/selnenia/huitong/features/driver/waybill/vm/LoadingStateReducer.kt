package com.selnenia.huitong.features.driver.waybill.vm

/**
 * Only sets isLoading, and every other state field is copied unchanged.
 */
internal object LoadingStateReducer : (WaybillDetailViewModel.State) -> WaybillDetailViewModel.State {
    override fun invoke(state: WaybillDetailViewModel.State): WaybillDetailViewModel.State = state.copy(isLoading = true)
}
