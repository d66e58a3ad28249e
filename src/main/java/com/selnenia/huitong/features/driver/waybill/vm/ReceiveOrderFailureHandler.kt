/*
 * Clears the loading flag after a failed receive-order request by applying
 * ReceiveOrderFailureStateReset.
 */
package com.selnenia.huitong.features.driver.waybill.vm

/**
 * 接单失败处理器
 */
internal class ReceiveOrderFailureHandler(private val viewModel: WaybillViewModel) {

    /**
     * 处理接单失败
     */
    fun handle() {
        viewModel.setState(ReceiveOrderFailureStateReset)
    }

}
