/*
 * Extension for a grab-order detail collector that posts the loading-off effect, undoing
 * showGrabDetailLoading's loading-on effect.
 */
package com.selnenia.huitong.features.driver.order.vm

import com.selnenia.huitong.features.driver.order.models.GrabOrderModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun
    (FlowCollector<Result<GrabOrderModel>>).hideGrabDetailLoading(model: GrabOrderViewModel, e: Throwable) {
    model.setEffect(GrabOrderDetailLoadingOff)
}
