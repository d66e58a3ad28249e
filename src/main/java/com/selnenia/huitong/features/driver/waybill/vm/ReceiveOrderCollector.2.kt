package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.network.NoDataResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 接单流收集器
 * 处理接单结果的成功和失败情况
 */
internal class ReceiveOrderCollector(private val viewModel: WaybillViewModel) :
    FlowCollector<Result<NoDataResponse>> {

    override suspend fun emit(value: Result<NoDataResponse>) {
        if (value.isSuccess) {
            // The value is discarded; this call only confirms success.
            value.getOrThrow()
            // 接单成功
            viewModel.setState(ReceiveOrderSuccessStateReset)
            // Loading is cleared before the success effect is sent.
            viewModel.setEffect(ReceiveOrderSuccessEffect)
        }

        if (value.exceptionOrNull() != null) {
            // 接单失败
            viewModel.setState(ReceiveOrderErrorStateReset)
        }
    }

}
