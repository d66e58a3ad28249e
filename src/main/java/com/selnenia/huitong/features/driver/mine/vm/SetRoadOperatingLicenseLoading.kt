/*
 * Its run applies the ClearRoadOperatingLicenseLoading reducer, which turns loading on, through
 * setState.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal class SetRoadOperatingLicenseLoading(private val viewModel: VehicleAuthViewModel) {
    fun run() {
        viewModel.setState(ClearRoadOperatingLicenseLoading)
    }
}
