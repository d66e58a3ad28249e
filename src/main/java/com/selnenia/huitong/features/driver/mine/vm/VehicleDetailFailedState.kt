/*
 * Failure reducer for VehicleDetailCollector: only showLoading is cleared, so earlier loaded
 * fields and paths stay in the state.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object VehicleDetailFailedState : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State): VehicleAuthViewModel.State {
        return state.copy(showLoading = false)
    }
}
