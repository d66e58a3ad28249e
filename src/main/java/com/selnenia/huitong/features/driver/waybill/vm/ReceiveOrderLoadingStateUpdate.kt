package com.selnenia.huitong.features.driver.waybill.vm

/**
 * 接单加载中状态更新类
 */
internal object ReceiveOrderLoadingStateUpdate : (WaybillViewModel.State) -> WaybillViewModel.State {
    
    override fun invoke(state: WaybillViewModel.State): WaybillViewModel.State {
        // Only showLoading changes; the list and page state stay untouched.
        return state.copy(showLoading = true)
    }
    
}
