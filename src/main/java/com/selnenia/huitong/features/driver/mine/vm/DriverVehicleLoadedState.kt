/*
 * Reducer that copies a fetched detail's id, vehicleNo, examineResult and four image paths into
 * the state. DriverVehicleCollector applies it right after DriverVehicleEmptyState.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleCertDetailApiModel

/**
 * Same field mapping as VehicleDetailLoadedState. showLoading is left unchanged, so apply it after a
 * reducer that clears loading.
 */
internal class DriverVehicleLoadedState(
    private val detail: VehicleCertDetailApiModel
) : (VehicleAuthViewModel.State) -> VehicleAuthViewModel.State {
    override fun invoke(state: VehicleAuthViewModel.State): VehicleAuthViewModel.State {
        // Each path comes from its own convert2VehicleCertDetail call on the same detail.
        // drivingLicenseFront, drivingLicenseAttachment, roadTransportLicense and
        // roadTransOperatingLicense go to mVlf, mVla, mRoad and mPermit, in that order.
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
