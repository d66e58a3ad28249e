package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleCertDetailApiModel

/**
 * Same field mapping as VehicleDetailLoadedState. isLoading is left unchanged, so apply it after a
 * reducer that clears loading.
 */
internal class DriverVehicleLoadedState(
    private val detail: VehicleCertDetailApiModel
) : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State): VehicleAuthViewModel.State {
        return state.copy(
            vehicleId = detail.id, plateNumber = detail.vehicleNo,
            reviewReason = detail.examineResult,
            ocrShowImgDrivingLicenseFront = detail.convert2VehicleCertDetail().drivingLicenseFront,
            ocrShowImgDrivingLicenseReverse = detail.convert2VehicleCertDetail().drivingLicenseAttachment,
            ocrShowImgRoadLicense = detail.convert2VehicleCertDetail().roadTransportLicense,
            ocrShowImgRoadOpLicense = detail.convert2VehicleCertDetail().roadTransOperatingLicense,
        )
    }
}
