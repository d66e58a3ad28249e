/*
 * Reducer applied when a driver vehicle detail fetch fails: it only clears showLoading and leaves
 * every other field as it was.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object DriverVehicleFailedState : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State): VehicleAuthViewModel.State {
        return state.copy(showLoading = false)
    }
}
