package com.selnenia.huitong.features.driver.order.vm

import kotlinx.coroutines.flow.FlowCollector

/** Hides the loading indicator when the grab-order flow fails. */
internal fun HideLoadingOnErrorCollector(
    model: GrabOrderViewModel,
): suspend FlowCollector<Result<Int>>.(Throwable) -> Unit = {
    model.setEffect(HideLoadingEffect)
}
