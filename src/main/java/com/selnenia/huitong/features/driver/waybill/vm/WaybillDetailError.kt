/*
 * Shows the error view when detail loading fails; the throwable is not inspected and nothing is
 * emitted.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import kotlinx.coroutines.flow.FlowCollector
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel

/** Shows an error state when detail loading fails. */
internal suspend fun FlowCollector<Result<WaybillApiModel>>.waybillDetailError(
    viewModel: WaybillDetailViewModel,
    e: Throwable,
) {
    // Any earlier waybillDetail stays in state.
    viewModel.setState { copy(loadingView = LoadingView.Error) }
}
