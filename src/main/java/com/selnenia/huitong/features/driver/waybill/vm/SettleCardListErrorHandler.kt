package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A failed settle-card fetch only clears the loading flag. No effect is emitted, and the
 * throwable is not read.
 */
internal suspend fun settleCardListErrorHandler(
    model: WaybillViewModel,
    collector: FlowCollector<Result<Page<SettleCardApiModel>>>,
    e: Throwable
) {
    model.setState(SettleCardListReset)
}
