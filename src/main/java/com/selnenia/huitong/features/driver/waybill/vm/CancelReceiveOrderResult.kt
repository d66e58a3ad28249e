/*
 * Collects each Result of the cancel-receive request. On success it first clears the loading flag
 * and then sends the RefreshList effect. On failure it only clears the loading flag, through
 * CancelReceiveErrorState.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.network.NoDataResponse
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

internal class CancelReceiveOrderResult(private val model: WaybillViewModel) :
    FlowCollector<Result<NoDataResponse>> {
    override suspend fun emit(value: Result<NoDataResponse>) {
        // A Result holds exactly one outcome, so only one of these two callbacks runs for each
        // emitted value.
        value.onSuccess { emitSuccess(it) }
        value.onFailure { emitFailure(it) }
    }

    private suspend fun emitSuccess(result: NoDataResponse) {
        model.setState(CancelReceiveSuccessState)
        model.setEffect(CancelReceiveRefreshEffect)
    }

    private suspend fun emitFailure(throwable: Throwable) {
        model.setState(CancelReceiveErrorState)
    }
}
