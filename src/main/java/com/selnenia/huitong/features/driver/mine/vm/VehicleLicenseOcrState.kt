/*
 * Reducer that stores the given image path as mVlfPath, the slot filled from drivingLicenseFront
 * on load, and clears loading.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal class VehicleLicenseOcrState(
    private val imgPath: String
) : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State): VehicleAuthViewModel.State {
        return state.copy(showLoading = false, mVlfPath = imgPath)
    }
}
