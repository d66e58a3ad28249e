/*
 * Reducer that puts the given image path into mRoadPath and clears loading. A loaded detail fills
 * that field from roadTransportLicense.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal class TransportCertOcrState(
    private val imgPath: String
) : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State): VehicleAuthViewModel.State {
        return state.copy(showLoading = false, mRoadPath = imgPath)
    }
}
