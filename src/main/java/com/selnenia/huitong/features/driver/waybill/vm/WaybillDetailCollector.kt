/*
 * Maps each detail result onto screen state: success switches to the content view and stores the
 * waybill model, while failure switches to the error view and keeps the previous detail.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import kotlinx.coroutines.flow.FlowCollector
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel

/** Applies detail data or marks loading as failed. */
internal class WaybillDetailCollector(
    private val viewModel: WaybillDetailViewModel,
) : FlowCollector<Result<WaybillApiModel>> {

    override suspend fun emit(value: Result<WaybillApiModel>) {
        value.onSuccess { model -> viewModel.setState { copy(loadingView = LoadingView.Content, waybillDetail = model) } }
        value.onFailure { viewModel.setState { copy(loadingView = LoadingView.Error) } }
    }
}
