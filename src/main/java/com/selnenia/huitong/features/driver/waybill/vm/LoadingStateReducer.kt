package com.selnenia.huitong.features.driver.waybill.vm

/**
 * Only sets showLoading, and every other state field is copied unchanged.
 */
internal object LoadingStateReducer : (WaybillDetailViewModel.State) -> WaybillDetailViewModel.State {
    override fun invoke(state: WaybillDetailViewModel.State): WaybillDetailViewModel.State = state.copy(showLoading = true)
}
