package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.network.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class EditInfoResultCollector<T : BaseResponse<String>>(
    private val viewModel: CareerInformationViewModel
) :
    FlowCollector<Result<T>> {

    /**
     * A failed Result does nothing here, so showLoading is left as it was.
     */
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            val response = value.getOrThrow()
            viewModel.setState(EditInfoResultClearSubmitting)
            // Code 0 sends Success and code 1 goes to handleSubmitApiError; any other code only
            // clears showLoading.
            when (response.code) {
                0 -> viewModel.setEffect(EditInfoSuccessEffect)
                1 -> viewModel.handleSubmitApiError(response)
            }
        }
    }
}
