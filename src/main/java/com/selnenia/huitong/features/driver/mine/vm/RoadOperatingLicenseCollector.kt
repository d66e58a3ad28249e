/*
 * Collects the Result of one road operating license request for the image at imgPath. A success is
 * turned into a RoadOperatingLicenseLoaded reducer and applied through setState, and a failure
 * calls handleOcrRoadOpLicense with the same path.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.RoadOperatingLicenseApiModel

import kotlinx.coroutines.flow.FlowCollector

internal class RoadOperatingLicenseCollector(private val viewModel: VehicleAuthViewModel, private val imgPath: String) : FlowCollector<Result<RoadOperatingLicenseApiModel>> {
    override suspend fun emit(value: Result<RoadOperatingLicenseApiModel>) {
        if (value.isSuccess) {
            val item = value.getOrNull() as RoadOperatingLicenseApiModel
            viewModel.setState(RoadOperatingLicenseLoaded(item, imgPath))
        }
        // A Result is either success or failure, so exactly one of the two branches runs for each
        // emitted value.
        if (value.exceptionOrNull() != null) {
            viewModel.handleOcrRoadOpLicense(imgPath)
        }
    }
}
