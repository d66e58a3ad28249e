/*
 * Reducer applied by DriverVehicleFailureHandler. It only sets showLoading to false, the same
 * change DriverVehicleEmptyState makes.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object DriverVehicleResetState : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State): VehicleAuthViewModel.State {
        return state.copy(
            showLoading = false,
        )
    }
}
