/*
 * Reducer that takes a certification response, clears loading and stores the vehicleId the
 * response returns.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleCertApiModel
import com.selnenia.huitong.network.BaseResponse

internal class VehicleIdState(
    private val response: BaseResponse<VehicleCertApiModel>
) : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State): VehicleAuthViewModel.State {
        // If data or its vehicleId is null, vehicleId becomes an empty string and replaces any
        // earlier value.
        return state.copy(showLoading = false, vehicleId = response.data?.vehicleId ?: "")
    }
}
