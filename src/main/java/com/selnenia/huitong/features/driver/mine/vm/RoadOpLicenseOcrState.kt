/*
 * Reducer that stores the given image path in mPermitPath and clears loading. A loaded detail
 * fills that field from roadTransOperatingLicense.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal class RoadOpLicenseOcrState(
    private val imgPath: String
) : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State): VehicleAuthViewModel.State {
        return state.copy(showLoading = false, mPermitPath = imgPath)
    }
}
