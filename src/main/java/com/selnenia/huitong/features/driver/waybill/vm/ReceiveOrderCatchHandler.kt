package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.network.NoDataResponse
import kotlinx.coroutines.flow.FlowCollector

// Catch block of the receive-order flow: clears the in-flight flag when the request throws.
internal class ReceiveOrderCatchHandler(

    private val model: WaybillDetailViewModel,
): suspend (FlowCollector<Result<NoDataResponse>>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Result<NoDataResponse>>, e: Throwable) {

        // Only the state is reset. The exception is neither rethrown nor emitted, and no effect is
        // sent.
        model.setState(ReceiveOrderResetState)
    }
}
