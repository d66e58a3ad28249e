/*
 * Posts the loading-on effect; hideGrabDetailLoading or the detail collector's hide-loading
 * effects turn it off again.
 */
package com.selnenia.huitong.features.driver.order.vm

import com.selnenia.huitong.features.driver.order.models.GrabOrderModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun
    (FlowCollector<Result<GrabOrderModel>>).showGrabDetailLoading(model: GrabOrderViewModel) {
    model.setEffect(GrabOrderDetailLoadingOn)
}
