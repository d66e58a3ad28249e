package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.State

/**
 * SettlementListCollector applies this when the Result is a failure; it clears the loading flag.
 */
internal object SettlementListErrorReset : (State) -> State {
    override fun invoke(state: State): State = state.copy(
        showLoading = false
    )
}
