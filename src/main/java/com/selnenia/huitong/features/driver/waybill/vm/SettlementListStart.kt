package com.selnenia.huitong.features.driver.waybill.vm

import kotlinx.coroutines.flow.FlowCollector
import com.selnenia.huitong.features.driver.waybill.models.SettlementModel

/** Stops settlement progress when the request starts. */
internal suspend fun FlowCollector<Result<SettlementModel>>.settlementListStart(
    viewModel: WaybillDetailViewModel
) {
    viewModel.setState { copy(showLoading = false) }
}

/**
 * Only raises the loading flag; the collector or the error handler lowers it again.
 */
internal suspend fun settlementListStart(
    model: WaybillViewModel,
    collector: FlowCollector<Result<SettlementModel>>
) {
    model.setState(SettlementListLoading)
}
