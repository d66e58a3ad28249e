/*
 * Sets the loading flag when the add-vehicle flow starts, handing the AddVehicleSetLoading reducer
 * to the view model's setState.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.network.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

// Runs when the add-vehicle request flow starts.
internal class AddVehicleLoadingCollector(
    private val model: VehicleAuthViewModel,
) : suspend (FlowCollector<Result<BaseResponse<Int?>>>) -> Unit {

    /**
     * The collector goes unused and nothing is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Result<BaseResponse<Int?>>>) {
        model.setState(AddVehicleSetLoading)
    }
}
