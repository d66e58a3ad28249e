package com.selnenia.huitong.features.driver.waybill.vm

/**
 * 接单错误状态重置
 */
internal object ReceiveOrderErrorStateReset : (WaybillViewModel.State) -> WaybillViewModel.State {
    
    override fun invoke(state: WaybillViewModel.State): WaybillViewModel.State {
        // Makes the same change as the success and failure resets: showLoading becomes false.
        return state.copy(showLoading = false)
    }
    
}
