package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleCertDetailApiModel

import kotlinx.coroutines.flow.FlowCollector

internal class DriverVehicleCollector(
    private val model: VehicleAuthViewModel
) : FlowCollector<Result<VehicleCertDetailApiModel>> {
    override suspend fun emit(value: Result<VehicleCertDetailApiModel>) {
        // The order matters: the empty state clears showLoading, and the loaded state then fills in
        // the fields without resetting it.
        value.onSuccess { detail ->
            model.setState(DriverVehicleEmptyState)
            model.setState(DriverVehicleLoadedState(detail))
        }
        value.onFailure { model.setState(DriverVehicleFailedState) }
    }
}
