package com.selnenia.huitong.features.driver.waybill.vm

import kotlinx.coroutines.flow.FlowCollector
import com.selnenia.huitong.features.driver.waybill.models.SettlementModel

/** Stops settlement progress when the request fails. */
internal suspend fun FlowCollector<Result<SettlementModel>>.settlementListError(
    viewModel: WaybillDetailViewModel,
    e: Throwable,
) {
    // Only showLoading is cleared; waybillId and settlementModel keep whatever the last success stored.
    viewModel.setState { copy(showLoading = false) }
}
