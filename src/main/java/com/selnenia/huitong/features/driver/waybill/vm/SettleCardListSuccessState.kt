package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.State

/**
 * In one copy, replaces settleCardList with this page's dataList, dropping any earlier cards, and
 * clears the loading flag.
 */
internal class SettleCardListSuccessState(
    private val page: Page<SettleCardApiModel>
): (State) -> State {
    override fun invoke(state: State): State = state.copy(
        showLoading = false,
        settleCardList = page.dataList
    )
}
