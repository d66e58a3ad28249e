/*
 * Handles a vehicle-detail flow failure with an empty body: the throwable is swallowed, nothing is
 * emitted and no state changes.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleCertDetailApiModel

import kotlinx.coroutines.flow.FlowCollector

internal class GetVehicleDetailCatchHandler :
    suspend (FlowCollector<Result<VehicleCertDetailApiModel>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<VehicleCertDetailApiModel>>, e: Throwable) {
    }
}
