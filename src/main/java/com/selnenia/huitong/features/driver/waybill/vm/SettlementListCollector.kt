/*
 * Turns each settlement fetch Result into view-model updates: a success stores the settlement and
 * waybill id in State, then sends a dialog effect that also carries isPoundSend and unloadFlag,
 * which this collector keeps out of State; a failure only lowers the loading flag.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.models.SettlementModel
import kotlinx.coroutines.flow.FlowCollector

internal class SettlementListCollector(
    private val model: WaybillViewModel,
    private val waybillId: String,
    private val isPoundSend: Int,
    private val unloadFlag: Boolean
) :
    FlowCollector<Result<SettlementModel>> {
    override suspend fun emit(value: Result<SettlementModel>) {
        value.onSuccess { settlement: SettlementModel ->
            model.setState(
                SettlementListSuccessState(
                    waybillId = waybillId,
                    settlement = settlement
                )
            )
            // Sent after the state update, so the stored settlement already matches the dialog's.
            model.setEffect(
                SettlementListShowDialog(
                    waybillId = waybillId,
                    settlement = settlement,
                    isPoundSend = isPoundSend,
                    unloadFlag = unloadFlag
                )
            )
        }

        value.exceptionOrNull()?.also { e: Throwable ->
            model.setState(SettlementListErrorReset)
        }
    }
}
