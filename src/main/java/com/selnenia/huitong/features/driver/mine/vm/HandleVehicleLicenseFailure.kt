/*
 * Deferred call whose run passes the stored image path to handleOcrVehicleLicense.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal class HandleVehicleLicenseFailure(private val viewModel: VehicleAuthViewModel, private val imgPath: String) {
    fun run() {
        viewModel.handleOcrVehicleLicense(imgPath)
    }
}
