/*
 * Turns the loading indicator on before the confirmation flow yields a value.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.network.NoDataResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Has the shape of the action Flow.onStart takes.
 */
internal class ConfirmSettlementStartCollector(private val model: WaybillDetailViewModel) : suspend (FlowCollector<Result<NoDataResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<NoDataResponse>>) {
        model.setState { copy(showLoading = true) }
    }
}
