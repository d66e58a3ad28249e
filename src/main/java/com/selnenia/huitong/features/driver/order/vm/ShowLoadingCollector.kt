package com.selnenia.huitong.features.driver.order.vm

import kotlinx.coroutines.flow.FlowCollector

/** Shows the loading indicator when the grab-order flow starts. */
internal fun ShowLoadingCollector(
    model: GrabOrderViewModel,
): suspend FlowCollector<Result<Int>>.() -> Unit = {
    model.setEffect(ShowLoadingEffect)
}
