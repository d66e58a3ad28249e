package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a failed waybill search by clearing the loading flag.
 */
internal suspend fun WaybillViewModel.searchWaybillCatch(
    collector: FlowCollector<Result<Page<WaybillApiModel>>>,
    cause: Throwable
) {
    // The failure is not re-emitted to collector; waybillList keeps its previous value.
    setState { copy(showLoading = false) }
}
