/*
 * Raises the detail screen's loading flag at the start of a receive-order flow, emitting nothing
 * to the collector.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import kotlinx.coroutines.flow.FlowCollector
import com.selnenia.huitong.network.NoDataResponse

/** Shows progress when receive starts. */
internal suspend fun FlowCollector<Result<NoDataResponse>>.receiveOrderStart(
    viewModel: WaybillDetailViewModel
) {
    viewModel.setState { copy(showLoading = true) }
}
