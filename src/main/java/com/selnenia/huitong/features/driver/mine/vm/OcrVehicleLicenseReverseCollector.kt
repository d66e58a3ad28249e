/*
 * Applies each emitted OCR result for one image path to the view model: success clears loading and
 * stores the parsed reverse model with the path as mVlaPath, while failure passes the path to
 * handleOcrVehicleLicenseReverse.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleLicenseReverseApiModel
import kotlinx.coroutines.flow.FlowCollector

private class OcrVehicleLicenseReverseCollector(
    private val model: VehicleAuthViewModel,
    private val imgPath: String,
) : FlowCollector<Result<VehicleLicenseReverseApiModel>> {
    override suspend fun emit(value: Result<VehicleLicenseReverseApiModel>) {
        if (value.isSuccess) {
            // The result succeeded and its type is non-nullable, so this !! cannot throw.
            val licenseReverseModel = value.getOrNull()!!
            model.setState {
                copy(
                    showLoading = false,
                    vehicleLicenseReverse = licenseReverseModel,
                    mVlaPath = imgPath
                )
            }
        }
        if (value.exceptionOrNull() != null) {
            model.handleOcrVehicleLicenseReverse(imgPath)
        }
    }
}
