/*
 * Sets showLoading to true as the settle-card list flow starts, before any Result arrives.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Has the shape of the action Flow.onStart takes, and ignores the collector it is given.
 */
internal class SettleCardListStartCollector(private val model: WaybillDetailViewModel) : suspend (FlowCollector<Result<Page<SettleCardApiModel>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Page<SettleCardApiModel>>>) {
        model.setState { copy(showLoading = true) }
    }
}
