package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.State

/**
 * Clears only the loading flag; every other State field keeps its value.
 */
internal object SettleCardListReset : (State) -> State {
    override fun invoke(state: State): State = state.copy(
        showLoading = false
    )
}
