/*
 * Turns the loading flag on when the edit-certificate flow starts, applying the EditCertSetLoading
 * reducer through the view model's setState.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleCertApiModel
import com.selnenia.huitong.network.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

// Runs when the edit-certificate request flow starts.
internal class EditCertLoadingCollector(
    private val model: VehicleAuthViewModel,
) : suspend (FlowCollector<Result<BaseResponse<VehicleCertApiModel>>>) -> Unit {

    /**
     * The collector goes unused and nothing is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Result<BaseResponse<VehicleCertApiModel>>>) {
        model.setState(EditCertSetLoading)
    }
}
