/*
 * Reducer for setState that copies the state with showLoading false and leaves other fields
 * unchanged.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object AddVehicleResultSetNotLoading : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State) =
        state.copy(showLoading = false)
}
