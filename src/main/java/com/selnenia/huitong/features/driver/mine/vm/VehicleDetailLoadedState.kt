package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleCertDetailApiModel

/**
 * Reducer that copies a fetched certification detail into the screen state. showLoading is left as
 * it was, so a caller that needs loading cleared must apply another reducer.
 */
internal class VehicleDetailLoadedState(
    private val detail: VehicleCertDetailApiModel
) : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State): VehicleAuthViewModel.State {
        return state.copy(
            vehicleId = detail.id, vehicleNo = detail.vehicleNo,
            examineResult = detail.examineResult,
            mVlfPath = detail.convert2VehicleCertDetail().drivingLicenseFront,
            mVlaPath = detail.convert2VehicleCertDetail().drivingLicenseAttachment,
            mRoadPath = detail.convert2VehicleCertDetail().roadTransportLicense,
            mPermitPath = detail.convert2VehicleCertDetail().roadTransOperatingLicense,
        )
    }
}
