/*
 * Applies each emitted OCR result for one image path to the view model: success clears loading and
 * stores the parsed license, its plate number and the path, while failure passes the path to
 * handleOcrVehicleLicenseReverse's sibling handleOcrVehicleLicense.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleLicenseApiModel
import kotlinx.coroutines.flow.FlowCollector

private class OcrVehicleLicenseCollector(
    private val model: VehicleAuthViewModel,
    private val imgPath: String,
) : FlowCollector<Result<VehicleLicenseApiModel>> {
    override suspend fun emit(value: Result<VehicleLicenseApiModel>) {
        if (value.isSuccess) {
            val licenseModel = value.getOrNull()!!
            model.setState {
                copy(
                    showLoading = false,
                    vehicleLicense = licenseModel,
                    vehicleNo = licenseModel.licensePlateNumber,
                    mVlfPath = imgPath
                )
            }
        }
        // Success and failure exclude each other, so exactly one branch runs per emission.
        if (value.exceptionOrNull() != null) {
            model.handleOcrVehicleLicense(imgPath)
        }
    }
}
