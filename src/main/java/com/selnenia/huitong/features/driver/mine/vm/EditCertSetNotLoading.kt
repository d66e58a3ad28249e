/*
 * Reducer that copies the state with showLoading false, used when the edit-certificate flow fails.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object EditCertSetNotLoading : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State) =
        state.copy(showLoading = false)
}
