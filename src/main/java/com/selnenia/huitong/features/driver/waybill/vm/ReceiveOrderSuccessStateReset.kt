/*
 * Turns off the loading indicator after a successful receive-order call and leaves every other
 * state field unchanged.
 */
package com.selnenia.huitong.features.driver.waybill.vm

/**
 * 接单成功状态重置
 */
internal object ReceiveOrderSuccessStateReset : (WaybillViewModel.State) -> WaybillViewModel.State {
    
    override fun invoke(state: WaybillViewModel.State): WaybillViewModel.State {
        return state.copy(showLoading = false)
    }
    
}
