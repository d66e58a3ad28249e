/*
 * Runs when the confirm-settlement flow starts and passes ConfirmSettlementLoadingState to the
 * model's setState, which sets the loading flag.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.network.NoDataResponse
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmSettlementStart(private val model: WaybillViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<NoDataResponse>>) {
        model.setState(ConfirmSettlementLoadingState)
    }
}
