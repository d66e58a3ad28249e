/*
 * Turns each grab-order Result into view-model effects. On success it hides loading, closes the
 * dialog, then posts a success effect with a message. On failure it hides loading and posts a
 * failure toast.
 */
package com.selnenia.huitong.features.driver.order.vm

import kotlinx.coroutines.flow.FlowCollector

internal class GrabOrderResultCollector(
    private val model: GrabOrderViewModel,
) : FlowCollector<Result<Int>> {
    override suspend fun emit(value: Result<Int>) {
        value.onSuccess {
            model.setEffect(HideLoadingAfterSuccessEffect)
            model.setEffect(CloseGrabOrderDialogEffect)
            // The order detail is read from the current state at emit time, not captured earlier.
            val order = model.uiState.value.grabOrderDetail
            val isBiddingOrder = order.isBiddingOrder
            // the success value is the expected waiting time in minutes for a negotiated order
            val message = if (isBiddingOrder) {
                // For bidding orders, ruleType 1 gets a fixed message; any other ruleType embeds
                // the minutes, so a value of 5 yields 预计5分钟后.
                when (order.ruleType) {
                    1 -> "报价成功"
                    else -> "抢单议价中，预计${it}分钟后告知您结果，请耐心等待"
                }
            } else {
                "抢单成功"
            }
            model.setEffect(GrabOrderSuccessEffect(isBiddingOrder, message))
        }
        value.onFailure {
            model.setEffect(HideLoadingAfterErrorEffect)
            model.setEffect(
                ErrorToastEffect(
                    if (
                        model.uiState.value.grabOrderDetail.isBiddingOrder
                    ) "报价失败" else "抢单失败"
                )
            )
        }
    }
}
