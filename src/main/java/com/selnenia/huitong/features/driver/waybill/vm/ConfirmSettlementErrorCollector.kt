package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.network.NoDataResponse
import kotlinx.coroutines.flow.FlowCollector

// Runs when the flow completes, whether or not it failed.
internal class ConfirmSettlementErrorCollector(private val model: WaybillDetailViewModel) : suspend (FlowCollector<Result<NoDataResponse>>, Throwable?) -> Unit {

    /**
     * The cause is ignored, so loading is cleared the same way after success or failure.
     */
    override suspend fun invoke(collector: FlowCollector<Result<NoDataResponse>>, cause: Throwable?) {
        model.setState { copy(showLoading = false) }
    }
}
