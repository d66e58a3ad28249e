/*
 * Handles each Result of the settlement-confirmation flow: a success clears loading and asks the
 * screen to open the shipping detail for the confirmed waybill, while a failure changes nothing
 * here.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.network.NoDataResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmSettlementResultCollector(private val model: WaybillDetailViewModel, private val settlement: WaybillDetailViewModel.Event.ConfirmSettlement) : FlowCollector<Result<NoDataResponse>>{

    override suspend fun emit(value: Result<NoDataResponse>) {
        if (value.isSuccess) {
            model.setState { copy(showLoading = false) }
            model.setEffect {
                // isPoundSend comes from the view model's current state at emit time, not from the
                // event.
                WaybillDetailViewModel.Effect.NavToShippingDetail(
                    waybillId = settlement.waybillId,
                    isPoundSend = model.uiState.value.waybillDetail.isPoundSend,
                )
            }
        }
    }
}
