/*
 * Reducer that copies the state with showLoading true when the edit-certificate flow starts.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object EditCertSetLoading : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State) =
        state.copy(showLoading = true)
}
