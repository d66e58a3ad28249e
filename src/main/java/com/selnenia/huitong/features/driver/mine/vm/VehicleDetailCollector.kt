package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleCertDetailApiModel

import kotlinx.coroutines.flow.FlowCollector

internal class VehicleDetailCollector(
    private val model: VehicleAuthViewModel
) : FlowCollector<Result<VehicleCertDetailApiModel>> {
    override suspend fun emit(value: Result<VehicleCertDetailApiModel>) {
        // The state is applied before the rejection effect is raised, so both describe the same
        // detail. Loading is cleared first, since the loaded-state reducer leaves it as it was.
        value.onSuccess { detail ->
            model.setState(DriverVehicleEmptyState)
            model.setState(VehicleDetailLoadedState(detail))
            // examine == 2: the review was rejected
            if (detail.examine == 2) {
                model.setEffect(VehicleDetailReviewRejectedEffect(detail))
            }
        }
        // A failure leaves earlier vehicle fields untouched and only stops loading.
        value.onFailure { model.setState(VehicleDetailFailedState) }
    }
}
