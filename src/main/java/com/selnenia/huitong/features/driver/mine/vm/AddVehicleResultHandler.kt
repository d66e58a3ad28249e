/*
 * Handles each add-vehicle Result: it clears the loading flag, then raises the success effect when
 * the response reports success.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.network.BaseResponse

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

internal class AddVehicleResultHandler(
    private val model: VehicleAuthViewModel,
) : FlowCollector<Result<BaseResponse<Int?>>> {

    override suspend fun emit(value: Result<BaseResponse<Int?>>) {
        // A failed Result is ignored, so the loading flag is left unchanged and no effect is
        // raised.
        value.onSuccess { response ->
            model.setState(AddVehicleResultSetNotLoading)
            if (response.isSuccessful()) {
                model.setEffect(AddVehicleSuccessEffect)
            }
        }
    }
}
