package com.selnenia.huitong.features.driver.mine.vm

/**
 * Clears loading before DriverVehicleLoadedState runs, because that reducer never touches
 * showLoading.
 */
internal object DriverVehicleEmptyState : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State): VehicleAuthViewModel.State {
        return state.copy(
            showLoading = false,
        )
    }
}
