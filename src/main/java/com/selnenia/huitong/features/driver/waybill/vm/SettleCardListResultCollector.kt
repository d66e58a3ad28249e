/*
 * Handles each Result of the settle-card list request: a success stores the page's dataList in
 * state and asks the screen to show a dialog with it, while a failure only clears loading.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import kotlinx.coroutines.flow.FlowCollector

internal class SettleCardListResultCollector(private val model: WaybillDetailViewModel) : FlowCollector<Result<Page<SettleCardApiModel>>> {

    override suspend fun emit(value: Result<Page<SettleCardApiModel>>) {
        if (value.isSuccess) {
            // This cannot throw, because isSuccess was checked above.
            val response = value.getOrThrow()
            model.setState { copy(
                showLoading = false,
                settleCardList = response.dataList
            ) }
            model.setEffect {
                WaybillDetailViewModel.Effect.ShowSettleCardDialog(
                    settleCardList = response.dataList,
                )
            }
        }
        // A Result is either a success or a failure, so only one of these branches runs for each
        // value.
        if(value.exceptionOrNull() != null) {
            model.setState { copy(showLoading = false) }
        }
    }
}
