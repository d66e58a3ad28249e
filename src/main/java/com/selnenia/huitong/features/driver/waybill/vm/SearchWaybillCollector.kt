/*
 * Feeds waybill search results into WaybillViewModel state, storing the page on success, while
 * either outcome clears showLoading.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import kotlinx.coroutines.flow.FlowCollector

internal class SearchWaybillCollector(
    private val model: WaybillViewModel
) : FlowCollector<Result<Page<WaybillApiModel>>> {
    override suspend fun emit(value: Result<Page<WaybillApiModel>>) {
        value.onSuccess {
            model.setState {
                copy(showLoading = false, searchPage = it)
            }
        }

        // A failed result leaves searchPage unchanged and only stops the loading indicator.
        value.exceptionOrNull()?.apply {
            model.setState {
                copy(showLoading = false)
            }
        }
    }
}
