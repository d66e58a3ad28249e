package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.State

/**
 * Raises the loading flag; settlementListStart applies this when the settlement fetch begins.
 */
internal object SettlementListLoading : (State) -> State {
    override fun invoke(state: State): State = state.copy(
        showLoading = true
    )
}
