/*
 * Deferred call whose run passes the stored image path to handleOcrRoadOpLicense.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal class HandleRoadOperatingLicenseFailure(private val viewModel: VehicleAuthViewModel, private val imgPath: String) {
    fun run() {
        viewModel.handleOcrRoadOpLicense(imgPath)
    }
}
