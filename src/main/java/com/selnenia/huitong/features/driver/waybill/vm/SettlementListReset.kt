package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.State

/**
 * Lowers the loading flag raised by SettlementListLoading; all other fields stay unchanged.
 */
internal object SettlementListReset : (State) -> State {
    override fun invoke(state: State): State = state.copy(
        showLoading = false
    )
}
