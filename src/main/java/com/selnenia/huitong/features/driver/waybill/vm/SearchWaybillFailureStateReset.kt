package com.selnenia.huitong.features.driver.waybill.vm

/**
 * 搜索运单失败状态重置
 */
internal object SearchWaybillFailureStateReset : (WaybillViewModel.State) -> WaybillViewModel.State {
    
    override fun invoke(state: WaybillViewModel.State): WaybillViewModel.State {
        // Only clears showLoading; search results are not touched.
        return state.copy(showLoading = false)
    }
    
}
