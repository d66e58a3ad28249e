/*
 * Turns each Result of a grab-order detail request into view-model updates: success stores the
 * detail in state, then posts the hide-loading and show-dialog effects in that order.
 */
package com.selnenia.huitong.features.driver.order.vm

import com.selnenia.huitong.features.driver.order.models.GrabOrderModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the grab-order detail flow.
 *
 * Success flow:
 *   [GrabOrderDetailStateSetter] -> [GrabOrderDetailHideLoadingOnSuccess] -> [GrabOrderDetailShowDialog]
 *
 * Error flow:
 *   [GrabOrderDetailHideLoadingOnError] -> [GrabOrderDetailLoadFailedToast]
 */
internal class GrabOrderDetailCollector(private val model: GrabOrderViewModel) :
    FlowCollector<Result<GrabOrderModel>> {
    override suspend fun emit(result: Result<GrabOrderModel>) {
        // 成功
        result.onSuccess { detail ->
            model.setState(GrabOrderDetailStateSetter(detail))
            model.setEffect(GrabOrderDetailHideLoadingOnSuccess)
            model.setEffect(GrabOrderDetailShowDialog(detail))
        }
        // 失败
        result.exceptionOrNull()?.let {
            // Failure leaves state untouched, so any detail stored earlier remains; loading is
            // hidden before the toast is posted.
            model.setEffect(GrabOrderDetailHideLoadingOnError)
            model.setEffect(GrabOrderDetailLoadFailedToast)
        }
    }
}
