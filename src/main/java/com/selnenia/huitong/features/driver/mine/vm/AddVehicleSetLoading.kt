/*
 * Reducer for setState that returns a copy of the state with showLoading set true.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object AddVehicleSetLoading : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State) =
        state.copy(showLoading = true)
}
