/*
 * Reducer handed to setState: copies the State with showLoading switched on and every other field
 * kept.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel.State

internal object ClearRoadOperatingLicenseLoading : (State) -> State {
    override fun invoke(state: State): State {
        return state.copy(showLoading = true)
    }
}
