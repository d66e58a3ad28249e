package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.network.NoDataResponse
import kotlinx.coroutines.flow.FlowCollector

// Collects the receive-order result: on success also emits the success effect.
internal class ReceiveOrderCollector(

    private val model: WaybillDetailViewModel,
): FlowCollector<Result<NoDataResponse>> {

    override suspend fun emit(value: Result<NoDataResponse>) {

        value.onSuccess {

            // The in-flight flag is cleared first, then the one-off success effect is raised.
            model.setState(ReceiveOrderSuccessState)
            model.setEffect(ReceiveOrderSuccessEffect)
        }

        value.onFailure {

            // Failure only clears the flag and raises no effect.
            model.setState(ReceiveOrderFailureState)
        }
    }
}
