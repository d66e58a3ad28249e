/*
 * Collects the confirm-settlement Result. On success it clears the loading flag and then sends a
 * navigation effect built from the same event this collector was created with. Only the success
 * branch is handled here, so a failed Result changes neither the state nor the effects.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Event
import com.selnenia.huitong.network.NoDataResponse
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmSettlementResult(
    private val model: WaybillViewModel,
    private val event: Event.ConfirmSettlement
) : FlowCollector<Result<NoDataResponse>> {
    override suspend fun emit(value: Result<NoDataResponse>) {
        value.onSuccess {
            model.setState(ConfirmSettlementSuccessState)
            model.setEffect(ConfirmSettlementNavEffect(event))
        }
    }
}
