/*
 * Turns the Result of the receive-order request into view-model updates, for both the waybill
 * detail and the waybill list view models. On success each collector applies a state reducer and
 * then emits a one-off success effect. On failure it applies only a state reducer, so no effect is
 * sent.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.network.NoDataResponse
import kotlinx.coroutines.flow.FlowCollector

// Collects the receive-order result: on success also emits the success effect.
internal class ReceiveOrderCollector(

    private val model: WaybillDetailViewModel,
): FlowCollector<Result<NoDataResponse>> {

    override suspend fun emit(value: Result<NoDataResponse>) {

        value.onSuccess {

            model.setState(ReceiveOrderSuccessState)
            model.setEffect(ReceiveOrderSuccessEffect)
        }

        value.onFailure {

            model.setState(ReceiveOrderFailureState)
        }
    }
}

/**
 * 接单流收集器 (WaybillViewModel)
 * 处理接单结果的成功和失败情况
 */
internal class ReceiveOrderListCollector(private val viewModel: WaybillViewModel) :
    FlowCollector<Result<NoDataResponse>> {

    override suspend fun emit(value: Result<NoDataResponse>) {
        if (value.isSuccess) {
            value.getOrThrow()
            // 接单成功
            viewModel.setState(ReceiveOrderSuccessStateReset)
            viewModel.setEffect(ReceiveOrderListSuccessEffect)
        }

        // This check cannot overlap the success branch, because a Result holds an exception only
        // when it failed.
        if (value.exceptionOrNull() != null) {
            // 接单失败
            viewModel.setState(ReceiveOrderErrorStateReset)
        }
    }

}
