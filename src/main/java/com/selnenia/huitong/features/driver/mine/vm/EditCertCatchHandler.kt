/*
 * Clears the loading flag when the edit-certificate flow throws, by passing the
 * EditCertSetNotLoading reducer to the view model's setState.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleCertApiModel
import com.selnenia.huitong.network.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

// Runs when the edit-certificate request flow fails.
internal class EditCertCatchHandler(
    private val model: VehicleAuthViewModel,
) : suspend (FlowCollector<Result<BaseResponse<VehicleCertApiModel>>>, Throwable) -> Unit {

    /**
     * The throwable is discarded and no value is emitted downstream.
     */
    override suspend fun invoke(collector: FlowCollector<Result<BaseResponse<VehicleCertApiModel>>>, e: Throwable) {
        model.setState(EditCertSetNotLoading)
    }
}
