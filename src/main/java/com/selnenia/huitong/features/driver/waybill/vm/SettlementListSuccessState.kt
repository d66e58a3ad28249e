/*
 * Reducer for a successful settlement fetch: in one copy it lowers the loading flag and records
 * the waybill id and settlement, replacing earlier values.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.models.SettlementModel
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.State

internal class SettlementListSuccessState(
    private val waybillId: String,
    private val settlement: SettlementModel
): (State) -> State {
    override fun invoke(state: State): State = state.copy(
        showLoading = false,
        waybillId = waybillId,
        settlementModel = settlement
    )
}
