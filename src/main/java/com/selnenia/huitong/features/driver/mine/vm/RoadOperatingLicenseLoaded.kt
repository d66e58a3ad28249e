/*
 * Reducer built from one parsed license: copies the State with loading off, roadOpLicense set to
 * the item and mPermitPath set to the image path.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.RoadOperatingLicenseApiModel
import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel.State

internal class RoadOperatingLicenseLoaded(private val item: RoadOperatingLicenseApiModel, private val imgPath: String) : (State) -> State {
    override fun invoke(state: State): State {
        return state.copy(showLoading = false, roadOpLicense = item, mPermitPath = imgPath)
    }
}
