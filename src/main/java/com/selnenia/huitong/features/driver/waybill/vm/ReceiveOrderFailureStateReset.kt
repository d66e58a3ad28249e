package com.selnenia.huitong.features.driver.waybill.vm

/**
 * 接单失败状态重置
 */
internal object ReceiveOrderFailureStateReset : (WaybillViewModel.State) -> WaybillViewModel.State {
    
    override fun invoke(state: WaybillViewModel.State): WaybillViewModel.State {
        // Only sets showLoading to false, like the success and error resets.
        return state.copy(showLoading = false)
    }
    
}
