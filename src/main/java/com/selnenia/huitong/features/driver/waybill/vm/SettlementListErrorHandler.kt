/*
 * Lowers only the loading flag through SettlementListReset when the settlement fetch fails; no
 * effect is sent, so no dialog opens.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.models.SettlementModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun settlementListErrorHandler(
    model: WaybillViewModel,
    collector: FlowCollector<Result<SettlementModel>>,
    e: Throwable
) {
    model.setState(SettlementListReset)
}
