package com.selnenia.huitong.features.driver.waybill.vm

/**
 * 搜索运单加载中状态更新类
 */
internal object SearchWaybillLoadingStateUpdate : (WaybillViewModel.State) -> WaybillViewModel.State {
    
    override fun invoke(state: WaybillViewModel.State): WaybillViewModel.State {
        // Sets the same showLoading flag that receive-order uses.
        return state.copy(showLoading = true)
    }
    
}
