/*
 * Maps each submission result onto the view model: any successful response first clears the
 * loading flag, then code 0 raises the success effect and code 1 goes to
 * handleVehicleCertApiError.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleCertApiModel
import com.selnenia.huitong.network.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

private class SubmitCertCollector(
    private val model: VehicleAuthViewModel,
) : FlowCollector<Result<BaseResponse<VehicleCertApiModel>>> {
    override suspend fun emit(value: Result<BaseResponse<VehicleCertApiModel>>) {
        if (value.isSuccess) {
            val response = value.getOrNull()!!
            model.setState { copy(showLoading = false) }
            // Any other code raises no effect, with loading already cleared above.
            when (response.code) {
                0 -> {
                    model.setEffect { VehicleAuthViewModel.Effect.success }
                }

                1 -> {
                    model.handleVehicleCertApiError(response)
                }
            }
        }
    }
}
