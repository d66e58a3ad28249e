/*
 * Clears the loading flag when the add-vehicle flow fails, passing the AddVehicleSetNotLoading
 * reducer to the view model's setState.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.network.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

// Runs when the add-vehicle request flow fails.
internal class AddVehicleCatchHandler(
    private val model: VehicleAuthViewModel,
) : suspend (FlowCollector<Result<BaseResponse<Int?>>>, Throwable) -> Unit {

    /**
     * The throwable is discarded and nothing is emitted to the collector, so downstream receives
     * no value.
     */
    override suspend fun invoke(collector: FlowCollector<Result<BaseResponse<Int?>>>, e: Throwable) {
        model.setState(AddVehicleSetNotLoading)
    }
}
