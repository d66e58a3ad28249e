package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import kotlinx.coroutines.flow.FlowCollector

internal class SettleCardListCollector(private val model: WaybillViewModel) :
    FlowCollector<Result<Page<SettleCardApiModel>>> {
    override suspend fun emit(value: Result<Page<SettleCardApiModel>>) {
        // A Result is either success or failure, so exactly one branch runs for each emitted
        // value.
        value.onSuccess { page: Page<SettleCardApiModel> ->
            model.setState(SettleCardListSuccessState(page))
            // The state is updated first, so the flag is already cleared and settleCardList replaced
            // when the dialog effect is sent.
            model.setEffect(SettleCardListShowDialog(page))
        }

        value.exceptionOrNull()?.also { e: Throwable ->
            model.setState(SettleCardListErrorReset)
        }
    }
}
