/*
 * Handles each settlement result: success stores the waybill id and model in state, then requests
 * the settle dialog as a one-off effect; failure only lowers the loading flag.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import kotlinx.coroutines.flow.FlowCollector
import com.selnenia.huitong.features.driver.waybill.models.SettlementModel

/** Opens the settlement dialog when settlement data arrives. */
internal class SettlementCollector(
    private val viewModel: WaybillDetailViewModel,
    private val waybillId: String,
) : FlowCollector<Result<SettlementModel>> {

    override suspend fun emit(value: Result<SettlementModel>) {
        value.onSuccess { model ->
            viewModel.setState { copy(showLoading = false, waybillId = waybillId, settlementModel = model) }
            viewModel.setEffect { WaybillDetailViewModel.Effect.ShowSettleDialog(waybillId, model) }
        }
        // Failure keeps any earlier settlementModel in state.
        value.onFailure { viewModel.setState { copy(showLoading = false) } }
    }
}
