/*
 * Starting sets showLoading true, while failure forwards the image path to
 * handleOcrVehicleLicenseReverse.
 */
package com.selnenia.huitong.features.driver.mine.vm

private fun VehicleAuthViewModel.startOcrVehicleLicenseReverse() {
    setState { copy(showLoading = true) }
}

private fun VehicleAuthViewModel.failOcrVehicleLicenseReverse(imgPath: String) {
    handleOcrVehicleLicenseReverse(imgPath)
}
