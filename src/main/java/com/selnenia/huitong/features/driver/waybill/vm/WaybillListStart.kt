package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * When waybills are already listed, viewState is left alone, so a later load keeps them on screen
 * instead of a full-screen loader.
 */
internal suspend fun waybillListStart(
    model: WaybillViewModel,
    collector: FlowCollector<Result<Page<WaybillApiModel>>>
) {
    // The full-screen loading state is shown only while no waybills are listed yet.
    if (model.uiState.value.page.dataList.isEmpty()) {
        model.setState(WaybillListLoading)
    }
}
