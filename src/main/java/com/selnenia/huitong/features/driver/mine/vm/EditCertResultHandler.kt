/*
 * Handles each edit-certificate Result: on success it clears loading, then the response code picks
 * either an error report or the success effect.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.network.BaseResponse
import com.selnenia.huitong.features.driver.mine.models.VehicleCertApiModel

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

internal class EditCertResultHandler(
    private val model: VehicleAuthViewModel,
) : FlowCollector<Result<BaseResponse<VehicleCertApiModel>>> {

    override suspend fun emit(value: Result<BaseResponse<VehicleCertApiModel>>) {
        // Failed Results are skipped; for any code other than 0 or 1, only the loading flag
        // changes.
        value.onSuccess { response ->
            model.setState(EditCertResultSetNotLoading)
            // Code 0 is success, code 1 carries a certification error.
            when (response.code) {
                1 -> model.handleVehicleCertApiError(response)
                0 -> model.setEffect(EditCertSuccessEffect)
            }
        }
    }
}
