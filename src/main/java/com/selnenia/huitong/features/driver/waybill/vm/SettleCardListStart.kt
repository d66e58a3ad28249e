/*
 * Runs when the settle card list flow starts and passes SettleCardListLoadingState to the model's
 * setState, which sets the loading flag. Its collector is typed for Results that hold a Page of
 * SettleCardApiModel.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

internal class SettleCardListStart(private val model: WaybillViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<Page<SettleCardApiModel>>>) {
        model.setState(SettleCardListLoadingState)
    }
}
