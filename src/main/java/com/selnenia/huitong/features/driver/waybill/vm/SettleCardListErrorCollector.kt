/*
 * Clears the loading indicator once the settle-card list flow ends, so a failure does not leave it
 * showing.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import kotlinx.coroutines.flow.FlowCollector

// Runs when the flow completes, whether or not it failed.
internal class SettleCardListErrorCollector(private val model: WaybillDetailViewModel) : suspend (FlowCollector<Result<Page<SettleCardApiModel>>>, Throwable?) -> Unit {

    /**
     * cause is ignored, so the same reset runs for a normal end, an exception or a cancellation.
     */
    override suspend fun invoke(collector: FlowCollector<Result<Page<SettleCardApiModel>>>, cause: Throwable?) {
        model.setState { copy(showLoading = false) }
    }
}
