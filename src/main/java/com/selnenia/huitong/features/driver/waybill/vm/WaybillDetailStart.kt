/*
 * Switches the detail screen to its loading view when the detail flow starts, without emitting to
 * the collector.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import kotlinx.coroutines.flow.FlowCollector
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel

/** Shows loading when the detail request starts. */
internal suspend fun FlowCollector<Result<WaybillApiModel>>.waybillDetailStart(
    viewModel: WaybillDetailViewModel
) {
    viewModel.setState { copy(loadingView = LoadingView.Loading) }
}
