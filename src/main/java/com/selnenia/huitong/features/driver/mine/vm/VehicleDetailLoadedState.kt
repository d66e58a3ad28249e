package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleCertDetailApiModel

/**
 * Reducer that copies a fetched certification detail into the screen state. isLoading is left as
 * it was, so a caller that needs loading cleared must apply another reducer.
 */
internal class VehicleDetailLoadedState(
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
