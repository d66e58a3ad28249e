package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.State

/**
 * Applied when the settle-card Result holds an exception; it clears only the loading flag.
 */
internal object SettleCardListErrorReset : (State) -> State {
    override fun invoke(state: State): State = state.copy(
        showLoading = false
    )
}
