/*
 * Passes a failed grab-order list request's exception to model.handleGetOrderListError; an
 * UnknownHostException, raised when a host name cannot be resolved, goes the same way.
 */
package com.selnenia.huitong.features.driver.order.vm

import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun
    (FlowCollector<Result<GrabOrderListApiModel>>).handleGetOrderListFailure(
    model: GrabOrderViewModel,
    e: Throwable
) {
    if (e is UnknownHostException) {
        model.handleGetOrderListError(e)
    } else {
        model.handleGetOrderListError(e)
    }
}
