package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.models.SettlementModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only raises the selection flag; the collector or the error handler lowers it again.
 */
internal suspend fun settlementListStart(
    model: WaybillViewModel,
    collector: FlowCollector<Result<SettlementModel>>
) {
    model.setState(SettlementListLoading)
}
