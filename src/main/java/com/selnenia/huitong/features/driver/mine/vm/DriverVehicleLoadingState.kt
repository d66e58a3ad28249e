/*
 * Reducer that sets showLoading to true and leaves every other field of the state as it was.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object DriverVehicleLoadingState : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State): VehicleAuthViewModel.State {
        return state.copy(showLoading = true)
    }
}
