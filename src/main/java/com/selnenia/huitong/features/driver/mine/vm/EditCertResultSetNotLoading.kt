/*
 * Reducer that copies the state with showLoading false, applied once an edit-certificate Result
 * succeeds.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object EditCertResultSetNotLoading : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State) =
        state.copy(showLoading = false)
}
