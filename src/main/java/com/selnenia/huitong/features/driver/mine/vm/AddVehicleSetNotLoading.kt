/*
 * Reducer that returns a state copy with showLoading false; the add-vehicle failure path uses it.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object AddVehicleSetNotLoading : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State) =
        state.copy(showLoading = false)
}
