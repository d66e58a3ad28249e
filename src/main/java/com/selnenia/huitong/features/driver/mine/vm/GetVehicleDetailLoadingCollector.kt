/*
 * Start hook for the vehicle-detail flow with an empty body, so it emits nothing and changes no
 * loading state.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleCertDetailApiModel

import kotlinx.coroutines.flow.FlowCollector

internal class GetVehicleDetailLoadingCollector : suspend (FlowCollector<Result<VehicleCertDetailApiModel>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<VehicleCertDetailApiModel>>) {
    }
}
